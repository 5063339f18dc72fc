/*
 * Pairs a leave type's Leave_Type_Id with its Leave_Type_Name. This is kept apart from the id
 * field, which neither constructor sets, so id stays 0 until setId is called.
 */
package app.model;

public class LeaveType {
    public int id,
            Leave_Type_Id;
    /**
     * The name is a String stored as given, and nothing here ties it to the numeric id.
     */
    public String Leave_Type_Name;

    public LeaveType(){}

    public LeaveType(int leave_Type_Id,
                     String leave_Type_Name) {
        Leave_Type_Id = leave_Type_Id;
        Leave_Type_Name = leave_Type_Name;
    }

    public int getId() {
        return id;
    }

    public int getLeave_Type_Id() {
        return Leave_Type_Id;
    }

    public String getLeave_Type_Name() {
        return Leave_Type_Name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeave_Type_Id(int leave_Type_Id) {
        Leave_Type_Id = leave_Type_Id;
    }

    public void setLeave_Type_Name(String leave_Type_Name) {
        Leave_Type_Name = leave_Type_Name;
    }
}
