/*
 * Holds one leave request: its LeaveId, leave type name, status, start and end dates, number of
 * days, pay, reason, remarks, and the applied-on and created-on stamps. Dates and stamps are
 * strings kept as given. LeaveDays is supplied by the caller, not computed from StartDate and
 * EndDate. Getters and setters read and write the public fields directly, with no checks.
 */
package app.model;

public class LeaveApplication {
    /**
     * id and LeaveId are separate ints. The constructor fills only LeaveId, so id stays 0 until
     * setId is called.
     */
    public int id,
            LeaveId;
    public String Leave_Type_Name,
                   Status,
                   StartDate,
                   EndDate,
                   Pay,
                   Reason,
                   Remarks,
                   AppliedOn,
                   CreatedOn;
    /**
     * LeaveDays is a boxed Double, which allows fractional counts such as 0.5 and may be null.
     * Unboxing null throws NullPointerException.
     */
    public Double LeaveDays;

    public LeaveApplication(){}

    /**
     * Takes eleven arguments, nine of them Strings. Swapped strings such as startDate and endDate
     * still compile, so callers must follow this order exactly.
     */
    public LeaveApplication(int leaveId,
                            String leave_Type_Name,
                            String status,
                            String startDate,
                            String endDate,
                            Double leaveDays,
                            String pay,
                            String reason,
                            String remarks,
                            String appliedOn,
                            String createdOn
                            ) {
        LeaveId = leaveId;
        Leave_Type_Name = leave_Type_Name;
        // Status is free text, and no allowed value or transition is enforced here.
        Status = status;
        StartDate = startDate;
        EndDate = endDate;
        LeaveDays = leaveDays;
        Pay = pay;
        Reason = reason;
        Remarks = remarks;
        AppliedOn = appliedOn;
        CreatedOn = createdOn;
    }

    public String getAppliedOn() {
        return AppliedOn;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getEndDate() {
        return EndDate;
    }

    public int getId() {
        return id;
    }

    public Double getLeaveDays() {
        return LeaveDays;
    }

    public int getLeaveId() {
        return LeaveId;
    }

    public String getLeave_Type_Name() {
        return Leave_Type_Name;
    }

    public String getPay() {
        return Pay;
    }

    public String getReason() {
        return Reason;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setAppliedOn(String appliedOn) {
        AppliedOn = appliedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeaveDays(Double leaveDays) {
        LeaveDays = leaveDays;
    }

    public void setLeaveId(int leaveId) {
        LeaveId = leaveId;
    }

    public void setLeave_Type_Name(String leave_Type_Name) {
        Leave_Type_Name = leave_Type_Name;
    }

    public void setPay(String pay) {
        Pay = pay;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
