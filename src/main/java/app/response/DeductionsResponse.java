/*
 * Carries the Payslip/Deductions result as a list of Deduction items together with the server's
 * status code and error text.
 */
package app.response;

import app.model.Deduction;

import java.util.List;

public class DeductionsResponse {
    public int StatusCode;
    public String ErrorMessage;
    public List<Deduction> Response;

    /**
     * When Gson decodes, it sets the fields directly without calling this constructor.
     */
    public DeductionsResponse(int statusCode, String errorMessage, List<Deduction> response) {
        this.StatusCode = statusCode;
        this.ErrorMessage = errorMessage;
        this.Response = response;
    }

    public int getStatusCode() { return StatusCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public List<Deduction> getResponse() { return Response; }
}
