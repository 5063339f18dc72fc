/*
 * Envelope for Payslip/NursingMess, whose Response is one MessDeduction object for the requested
 * month and year.
 */
package app.response;

import app.model.MessDeduction;

public class NursingMessResponse {
    public int StatusCode;
    public String ErrorMessage;
    /**
     * Null when the reply carries no Response value.
     */
    public MessDeduction Response;

    public NursingMessResponse(int statusCode, String errorMessage, MessDeduction response) {
        this.StatusCode = statusCode;
        this.ErrorMessage = errorMessage;
        this.Response = response;
    }

    public int getStatusCode() { return StatusCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public MessDeduction getResponse() { return Response; }
}
