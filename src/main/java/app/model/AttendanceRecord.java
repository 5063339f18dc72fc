/*
 * Holds one attendance row made of a date, a time in, a time out and a total-hours value, all kept
 * as plain strings with no parsing or checks.
 */
package app.model;

public class AttendanceRecord {
    /**
     * Neither constructor sets id, so it stays 0 until setId is called.
     */
    public int id;
    /**
     * The strings are stored as given, and Total_Hour_s_ is not worked out from Time_In and
     * Time_Out here.
     */
    public String Date,
            Time_In,
            Time_Out,
            Total_Hour_s_;
    public AttendanceRecord(){}

    public AttendanceRecord(String date,
                            String time_In,
                            String time_Out,
                            String total_Hour_s_) {
        Date = date;
        Time_In = time_In;
        Time_Out = time_Out;
        Total_Hour_s_ = total_Hour_s_;
    }

    public String getDate() {
        return Date;
    }

    public int getId() {
        return id;
    }

    public String getTime_In() {
        return Time_In;
    }

    public String getTime_Out() {
        return Time_Out;
    }

    public String getTotal_Hour_s_() {
        return Total_Hour_s_;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime_In(String time_In) {
        Time_In = time_In;
    }

    public void setTime_Out(String time_Out) {
        Time_Out = time_Out;
    }

    public void setTotal_Hour_s_(String total_Hour_s_) {
        Total_Hour_s_ = total_Hour_s_;
    }
}
