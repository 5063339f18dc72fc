/*
 * Reply to a leave creation; unlike the other envelopes, Response is a plain int, which reads as 0
 * when the JSON leaves it out.
 */
package app.response;

public class CreateLeaveResponse {
    public int StatusCode;
    public String ErrorMessage;
    public int Response;

    public CreateLeaveResponse(int statusCode, String errorMessage, int response) {
        this.StatusCode = statusCode;
        this.ErrorMessage = errorMessage;
        this.Response = response;
    }

    public int getStatusCode() { return StatusCode; }
    public String getErrorMessage() { return ErrorMessage; }
    public int getResponse() { return Response; }
}
