/*
 * Holds the attendance-sheet reply, where StatusCode and ErrorMessage report the outcome and
 * Response lists AttendanceRecord entries.
 */
package app.response;

import app.model.AttendanceRecord;

import java.util.List;

public class AttendanceResponse {
    public int StatusCode;
    public String ErrorMessage;
    /**
     * Field names match the JSON keys exactly, because default Gson maps keys by field name.
     */
    public List<AttendanceRecord> Response;

    public AttendanceResponse(int statusCode, String errorMessage, List<AttendanceRecord> response) {
        this.StatusCode = statusCode;
        this.ErrorMessage = errorMessage;
        this.Response = response;
    }

    public int getStatusCode() { return StatusCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public List<AttendanceRecord> getResponse() { return Response; }
}
