/*
 * Carries a response string, a status code and an error message; the fields are public, so the
 * getters and setters only read and write them, with no checks.
 */
package app.model;

public class ApiResponse {

    public String Response;
    /**
     * StatusCode is a boxed Integer, so it stays null until set rather than defaulting to 0.
     */
    public Integer StatusCode;
    public String ErrorMessage;

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public String getResponse() {
        return Response;
    }

    public Integer getStatusCode() {
        return StatusCode;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public void setResponse(String response) {
        Response = response;
    }

    public void setStatusCode(Integer statusCode) {
        StatusCode = statusCode;
    }
}
