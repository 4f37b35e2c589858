package com.ralladex.vrmu.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in API server: a success envelope with more than {@code data}, for replies whose entity
 * reads other top-level fields or the message:
 * {@code return Reply.data(list).put("pagination", p).message("发送成功");} gives
 * {"code":200,"message":"发送成功","data":[...],"pagination":{...}}.
 */
public class Reply {
    final Object data;
    String message = "success";
    final Map<String, Object> extra = new LinkedHashMap<>();

    private Reply(Object data) {
        this.data = data;
    }

    public static Reply data(Object data) {
        return new Reply(data);
    }

    public Reply message(String message) {
        this.message = message;
        return this;
    }

    public Reply put(String key, Object value) {
        extra.put(key, value);
        return this;
    }
}
