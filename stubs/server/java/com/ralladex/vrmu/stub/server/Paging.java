package com.ralladex.vrmu.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in API server: pages a list as the app's list models expect (pages start at 1):
 * {@code Paging.page(list, req)} (reads pageNo, default 1, and pageSize, default 10) or
 * {@code page(list, pageNo, pageSize)} gives the reply
 * {"code":200,...,"data":[...],"pagination":{"pageNo":1,"pageSize":10,"total":23,"pages":3,"more":1}}
 * (common.model.Pagination: more > 0 = another page exists; total = all items).
 * Other forms: {@code slice(list, pageNo, pageSize)} (a copy of the page's items),
 * {@code pagination(total, pageNo, pageSize)} (that object only), {@code more(...)} (1 or 0);
 * e.g. the home modules put "more" beside their list.
 */
public final class Paging {
    private Paging() {
    }

    public static Reply page(List<?> all, Req req) {
        return page(all, req.intParam("pageNo", 1), req.intParam("pageSize", 10));
    }

    public static Reply page(List<?> all, int pageNo, int pageSize) {
        return Reply.data(slice(all, pageNo, pageSize)).put("pagination", pagination(all.size(), pageNo, pageSize));
    }

    public static <T> List<T> slice(List<T> all, int pageNo, int pageSize) {
        if (pageSize <= 0) {
            pageSize = 10;
        }
        int from = (Math.max(pageNo, 1) - 1) * pageSize;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    public static int more(int total, int pageNo, int pageSize) {
        if (pageSize <= 0) {
            pageSize = 10;
        }
        return (long) Math.max(pageNo, 1) * pageSize < total ? 1 : 0;
    }

    public static JsonObject pagination(int total, int pageNo, int pageSize) {
        if (pageSize <= 0) {
            pageSize = 10;
        }
        JsonObject p = new JsonObject();
        p.addProperty("pageNo", Math.max(pageNo, 1));
        p.addProperty("pageSize", pageSize);
        p.addProperty("total", total);
        p.addProperty("pages", (total + pageSize - 1) / pageSize);
        p.addProperty("more", more(total, pageNo, pageSize));
        return p;
    }
}
