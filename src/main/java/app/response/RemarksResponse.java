/*
 * Envelope for Payslip/Remarks, holding one MonthlyRemarks object for the requested month and
 * year.
 */
package app.response;

import app.model.MonthlyRemarks;

public class RemarksResponse {
    public int StatusCode;
    public String ErrorMessage;
    /**
     * Null if the reply has no Response key.
     */
    public MonthlyRemarks Response;

    public RemarksResponse(int statusCode, String errorMessage, MonthlyRemarks response) {
        this.StatusCode = statusCode;
        this.ErrorMessage = errorMessage;
        this.Response = response;
    }

    public int getStatusCode() { return StatusCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public MonthlyRemarks getResponse() { return Response; }
}
