package com.ralladex.vrmu.stub.server;

/**
 * Stand-in API server: one endpoint. Returns the envelope's {@code data} value (any object Gson
 * can write, a JsonElement, or null); StubServer wraps it as {"code":200,"message":"success",
 * "data":...}. Return a {@link Raw} to send a body as it is. Throw {@link ApiError} for an error
 * envelope.
 */
public interface Handler {
    Object handle(Req req) throws Exception;
}
