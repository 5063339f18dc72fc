/*
 * Carries the Payslip/NetAmount reply for one month and year as a single SalarySummary object,
 * alongside StatusCode and ErrorMessage.
 */
package app.response;

import app.model.SalarySummary;

public class NetAmountResponse {
    public int StatusCode;
    public String ErrorMessage;
    /**
     * Stays null when the JSON omits Response.
     */
    public SalarySummary Response;

    public NetAmountResponse(int statusCode, String errorMessage, SalarySummary response) {
        this.StatusCode = statusCode;
        this.ErrorMessage = errorMessage;
        this.Response = response;
    }

    public int getStatusCode() { return StatusCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public SalarySummary getResponse() { return Response; }
}
