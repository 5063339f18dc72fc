/*
 * Holds the Payslip/PayBasicInfo reply: an EmployeeProfile for the chosen pay period, plus the
 * status code and error text.
 */
package app.response;

import app.model.EmployeeProfile;

public class PayBasicInfoResponse {
    public int StatusCode;
    public String ErrorMessage;
    /**
     * Null when the server sends no Response value.
     */
    public EmployeeProfile Response;

    public PayBasicInfoResponse(int statusCode, String errorMessage, EmployeeProfile response) {
        this.StatusCode = statusCode;
        this.ErrorMessage = errorMessage;
        this.Response = response;
    }

    public int getStatusCode() { return StatusCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public EmployeeProfile getResponse() { return Response; }
}
