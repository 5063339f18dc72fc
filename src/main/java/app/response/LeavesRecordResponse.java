/*
 * Envelope for Leaves/LeavesRecord, holding a list of LeaveApplication entries with the usual
 * status code and error message.
 */
package app.response;

import app.model.LeaveApplication;

import java.util.List;

public class LeavesRecordResponse {
    public int StatusCode;
    public String ErrorMessage;
    /**
     * Null rather than an empty list when the JSON has no Response key, so check it for null
     * before iterating.
     */
    public List<LeaveApplication> Response;

    public LeavesRecordResponse(int statusCode, String errorMessage, List<LeaveApplication> response) {
        this.StatusCode = statusCode;
        this.ErrorMessage = errorMessage;
        this.Response = response;
    }

    public int getStatusCode() { return StatusCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public List<LeaveApplication> getResponse() { return Response; }
}
