/*
 * Wraps the ProfileInfo/GpfInfo reply, whose Response is a single GpfAdvance object rather than a
 * list.
 */
package app.response;

import app.model.GpfAdvance;

public class GpfInfoResponse {
    /**
     * Stays 0 if the JSON has no StatusCode key.
     */
    public int StatusCode;
    public String ErrorMessage;
    public GpfAdvance Response;

    public GpfInfoResponse(int statusCode, String errorMessage, GpfAdvance response) {
        this.StatusCode = statusCode;
        this.ErrorMessage = errorMessage;
        this.Response = response;
    }

    public int getStatusCode() { return StatusCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public GpfAdvance getResponse() { return Response; }
}
