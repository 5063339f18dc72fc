/*
 * Decoded ProfileInfo/OfficialInfo reply, carrying a single EmployeeServiceDetails object in
 * Response together with the status code and error text.
 */
package app.response;

import app.model.EmployeeServiceDetails;

public class OfficialInfoResponse {
    public int StatusCode;
    public String ErrorMessage;
    /**
     * Left null if the JSON has no Response key.
     */
    public EmployeeServiceDetails Response;

    public OfficialInfoResponse(int statusCode, String errorMessage, EmployeeServiceDetails response) {
        this.StatusCode = statusCode;
        this.ErrorMessage = errorMessage;
        this.Response = response;
    }

    public int getStatusCode() { return StatusCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public EmployeeServiceDetails getResponse() { return Response; }
}
