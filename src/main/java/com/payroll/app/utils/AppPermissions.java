package com.payroll.app.utils;

import android.Manifest;

public class AppPermissions {

    /**
     * Asked for before a pay slip is saved as a PDF; PaySlipActivity checks entries 0 to 4.
     */
    public static final String[] REQUIRED = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE
    };
}
