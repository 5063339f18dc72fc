/*
 * Decoded login reply, in which Response holds the HospitalInfo object and the other two fields
 * carry the status and error text set by the server.
 */
package app.response;

import app.model.HospitalInfo;

public class LoginResponse {
    public int StatusCode;
    public String ErrorMessage;
    /**
     * Null if the reply has no Response key.
     */
    public HospitalInfo Response;

    public LoginResponse(int statusCode, String errorMessage, HospitalInfo response) {
        this.StatusCode = statusCode;
        this.ErrorMessage = errorMessage;
        this.Response = response;
    }

    public int getStatusCode() { return StatusCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public HospitalInfo getResponse() { return Response; }
}
