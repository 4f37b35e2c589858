package com.ralladex.vrmu.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in API server: the search endpoints (search/api/SearchApi), computed from the catalogues:
 * videos from catalog/video.json, songs, albums, MVs and singers from catalog/music.json (none when
 * that file is absent). A keyword matches an item whose title or name, or singer, contains it,
 * ignoring case.
 * <ul>
 * <li>GET configs/hotword/list (page, limit): SearchWord {id, word} from video.json's "hotwords".</li>
 * <li>GET search/guessing?keyword: at most 10 Guessing {id, type, typeText, title}; type is
 * video, music, album, mv or singer (the app's ResourceTypeEnum names in lower case).</li>
 * <li>GET search/video, search/music, search/singer, search/album, search/mv, search/live
 * (keyword, pageNo, pageSize): {"data":[...],"pagination":{...}}; live finds nothing.</li>
 * </ul>
 */
public class SearchRoutes implements Routes {
    private static final String P = "/group-app/";
    /** type, typeText, catalogue area, catalogue key, title field. */
    private static final String[][] SOURCES = {
            {"video", "视频", "video", "videos", "title"},
            {"music", "单曲", "music", "songs", "name"},
            {"singer", "歌手", "music", "singers", "name"},
            {"album", "专辑", "music", "albums", "name"},
            {"mv", "MV", "music", "mvs", "name"},
    };

    @Override
    public void register(StubServer server) {
        server.get(P + "configs/hotword/list", req -> Paging.slice(Catalog.list("video", "hotwords"),
                req.intParam("page", 1), req.intParam("limit", 10)));
        server.get(P + "search/guessing", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (String[] source : SOURCES) {
                for (JsonObject item : matches(source, req.param("keyword"))) {
                    if (out.size() == 10) return out;
                    JsonObject guessing = new JsonObject();
                    guessing.add("id", item.get("id"));
                    guessing.addProperty("type", source[0]);
                    guessing.addProperty("typeText", source[1]);
                    guessing.add("title", item.get(source[4]));
                    out.add(guessing);
                }
            }
            return out;
        });
        for (String[] source : SOURCES) {
            server.get(P + "search/" + source[0], req -> Paging.page(matches(source, req.param("keyword")), req));
        }
        server.get(P + "search/live", req -> Paging.page(new ArrayList<>(), req));
    }

    private static boolean contains(JsonElement text, String key) {
        return text != null && !text.isJsonNull() && text.getAsString().toLowerCase(Locale.ROOT).contains(key);
    }

    /** The items of a source whose title or singer contains the keyword; none for a blank keyword. */
    private static List<JsonObject> matches(String[] source, String keyword) {
        List<JsonObject> out = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return out;
        }
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        for (JsonObject item : Catalog.list(source[2], source[3])) {
            if (contains(item.get(source[4]), key) || contains(item.get("singer"), key)) {
                out.add(item);
            }
        }
        return out;
    }
}
