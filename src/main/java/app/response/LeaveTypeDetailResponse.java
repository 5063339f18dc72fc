/*
 * Decoded reply of Leaves/LeaveTypeDetailForEmployee: one LeavePolicy for the requested
 * leaveTypeId, with StatusCode and ErrorMessage describing the outcome.
 */
package app.response;

import app.model.LeavePolicy;

public class LeaveTypeDetailResponse {
    public int StatusCode;
    public String ErrorMessage;
    /**
     * Null when the server sends no Response value.
     */
    public LeavePolicy Response;

    public LeaveTypeDetailResponse(int statusCode, String errorMessage, LeavePolicy response) {
        this.StatusCode = statusCode;
        this.ErrorMessage = errorMessage;
        this.Response = response;
    }

    public int getStatusCode() { return StatusCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public LeavePolicy getResponse() { return Response; }
}
