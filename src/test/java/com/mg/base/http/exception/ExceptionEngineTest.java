/*
 * Checks how ExceptionEngine.handleException turns HTTP and transport failures into the status and
 * message of an ApiException.
 */
package com.mg.base.http.exception;

import static org.junit.Assert.assertEquals;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

public class ExceptionEngineTest {

    /**
     * Wraps a status and body in a Retrofit error response, which is the form a failed call
     * reports as an HttpException.
     */
    private static HttpException httpError(int status, String body) {
        return new HttpException(Response.error(status,
                ResponseBody.create(body, MediaType.parse("application/json"))));
    }

    @Test
    public void httpErrorKeepsItsStatus() {
        // A non-JSON body carries no code, so the HTTP status 502 is kept and the message is the
        // generic one.
        ApiException ex = ExceptionEngine.handleException(httpError(502, "<html>Bad gateway</html>"));
        assertEquals(502, ex.getStatus());
        assertEquals("Network error, please try again later", ex.getMessage());
    }

    @Test
    public void errorBodyWithCodeWins() {
        // A JSON error body with a code and a message replaces both: status 400 becomes 1003, and
        // the body's message is used.
        ApiException ex = ExceptionEngine.handleException(httpError(400, "{\"code\":1003,\"message\":\"key expired\"}"));
        assertEquals(1003, ex.getStatus());
        assertEquals("key expired", ex.getMessage());
    }

    @Test
    public void transportFailures() {
        // Connection refusals and timeouts have no HTTP status, so each gets the engine's own
        // status constant and message.
        ApiException connect = ExceptionEngine.handleException(new ConnectException("refused"));
        assertEquals(ExceptionEngine.CONNECT_ERROR, connect.getStatus());
        assertEquals("Network connection error, please try again later", connect.getMessage());
        ApiException timeout = ExceptionEngine.handleException(new SocketTimeoutException());
        assertEquals(ExceptionEngine.TIME_OUT_ERROR, timeout.getStatus());
        assertEquals("Connection timed out, please try again later", timeout.getMessage());
    }
}
