/*
 * Envelope that Gson decodes from the Payslip/Allowances reply: a status code, an error text and,
 * in Response, a list of WageItem entries.
 */
package app.response;

import app.model.WageItem;

import java.util.List;

public class AllowancesResponse {
    public int StatusCode;
    public String ErrorMessage;
    /**
     * Left null, not empty, when the JSON has no Response key.
     */
    public List<WageItem> Response;

    public AllowancesResponse(int statusCode, String errorMessage, List<WageItem> response) {
        this.StatusCode = statusCode;
        this.ErrorMessage = errorMessage;
        this.Response = response;
    }

    public int getStatusCode() { return StatusCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public List<WageItem> getResponse() { return Response; }
}
