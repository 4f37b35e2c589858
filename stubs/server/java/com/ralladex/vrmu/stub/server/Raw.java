package com.ralladex.vrmu.stub.server;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in API server: a reply body sent as it is, without the envelope.
 * {@code Raw.json("{...}")}, {@code Raw.bytes(data, "audio/wav")}.
 */
public class Raw {
    public final byte[] body;
    public final String contentType;

    public Raw(byte[] body, String contentType) {
        this.body = body;
        this.contentType = contentType;
    }

    public static Raw json(String json) {
        return new Raw(json.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    public static Raw bytes(byte[] body, String contentType) {
        return new Raw(body, contentType);
    }
}
