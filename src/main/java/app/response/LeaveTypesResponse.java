/*
 * Result of Leaves/EmployeeLeaveTypes: a list of LeaveType entries for the employee, plus the
 * status code and error text.
 */
package app.response;

import app.model.LeaveType;

import java.util.List;

public class LeaveTypesResponse {
    public int StatusCode;
    public String ErrorMessage;
    /**
     * A JSON null or missing key leaves this null, not an empty list.
     */
    public List<LeaveType> Response;

    public LeaveTypesResponse(int statusCode, String errorMessage, List<LeaveType> response) {
        this.StatusCode = statusCode;
        this.ErrorMessage = errorMessage;
        this.Response = response;
    }

    public int getStatusCode() { return StatusCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public List<LeaveType> getResponse() { return Response; }
}
