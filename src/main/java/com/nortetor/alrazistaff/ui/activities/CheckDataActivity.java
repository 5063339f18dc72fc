/*
 * Sets up a vertical RecyclerView, then hands this activity to CheckDataTask and starts it,
 * leaving all data work to that task.
 */
package com.nortetor.alrazistaff.ui.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.PersonalInfo;
import app.ui.callbacks.CheckDataTask;

import com.nortetor.alrazistaff.R;

public class CheckDataActivity extends AppCompatActivity{

    public RecyclerView dataList;

    /**
     * Neither personalInfo nor officialInfoCount is written in this class, so they keep null and 0
     * unless another class sets them.
     */
    public PersonalInfo personalInfo = null;

    public Context context;

    public int officialInfoCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_check_data);

        dataList = findViewById(R.id.rvData);
        dataList.setHasFixedSize(true);
        dataList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        context = this;

        // The task is created only after dataList and context are set.
        CheckDataTask checkDataTask = new CheckDataTask(this);
        checkDataTask.execute();

    }


}
