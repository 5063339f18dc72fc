/*
 * Decoded ProfileInfo/PersonalInfo reply, with one PersonalInfo object in Response next to
 * StatusCode and ErrorMessage.
 */
package app.response;

import app.model.PersonalInfo;

public class PersonalInfoResponse {
    public int StatusCode;
    public String ErrorMessage;
    /**
     * Stays null when the JSON omits Response.
     */
    public PersonalInfo Response;

    public PersonalInfoResponse(int statusCode, String errorMessage, PersonalInfo response) {
        this.StatusCode = statusCode;
        this.ErrorMessage = errorMessage;
        this.Response = response;
    }

    public int getStatusCode() { return StatusCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public PersonalInfo getResponse() { return Response; }
}
