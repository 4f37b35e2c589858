/*
 * Answers the music requests (classifies, home page, paged lists, details, comments, praises and
 * favourites) from the "music" catalogue, keeping comments, praises and each user's favourite
 * records in Store and copying catalogue items before adding per-user flags.
 */
package com.ralladex.vrmu.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in API server: the music endpoints (music/api/MusicApi), data in catalog/music.json.
 * <ul>
 * <li>GET /group-app/classify?type=N: the classifies of type N from the "classifies" object of any
 * area's catalogue (music: 1 album, 2 song, 3 singer, 7 MV; video: 4, 6, 9, 100); live.json's
 * "classifies" list is type 5.</li>
 * <li>GET music/home/index-v2: MusicHome {albums, mvs, musics, singers}.</li>
 * <li>GET music, music/album, music/mv, music/singer (cid 0 = all, sort 1 = most viewed, 2 = newest,
 * pageNo, pageSize): {"data":[...],"pagination":{...}}.</li>
 * <li>GET music/detail (and music/play): MusicDetail with the play URLs per quality;
 * music/lyric-content: the lyric text as data; music/album/detail, music/mv/detail,
 * music/singer/detail; my/music (login).</li>
 * <li>GET music/comment?id&type (1 song, 2 album, 3 MV), POST music/comment/publish (login),
 * music/comment/like, music/album/like (login, once per user).</li>
 * <li>POST music/favorite/create {id,type} (1 song, 2 album, 3 MV, 4 singer) gives the favourite
 * record {id}; music/favorite/remove {ids:[record ids]}; GET //music/favorite/{music,album,singer,mv}
 * (login): the liked items, newest first, each with favoriteId. Items read by a logged-in user
 * carry isFavorite = their favourite record id (0 = not liked).</li>
 * </ul>
 */
public class MusicRoutes implements Routes {
    private static final String P = "/group-app/";
    private static final String[] CLASSIFY_AREAS = {"music", "video", "live", "singer", "home"};
    private static final String[] FAVORITE_KEYS = {"", "songs", "albums", "mvs", "singers"};

    @Override
    public void register(StubServer server) {
        server.get(P + "classify", req -> classify(req.param("type")));
        server.get(P + "music/home/index-v2", req -> {
            User user = req.user();
            JsonObject home = new JsonObject();
            home.add("albums", items(user, 2, first(Catalog.list("music", "albums"), 6)));
            home.add("mvs", items(user, 3, first(Catalog.list("music", "mvs"), 4)));
            home.add("musics", items(user, 1, first(Catalog.list("music", "songs"), 6)));
            home.add("singers", items(user, 4, first(Catalog.list("music", "singers"), 6)));
            return home;
        });
        server.get(P + "music", req -> list(req, "songs", 1));
        server.get(P + "music/album", req -> list(req, "albums", 2));
        server.get(P + "music/mv", req -> list(req, "mvs", 3));
        server.get(P + "music/singer", req -> list(req, "singers", 4));
        server.get(P + "music/detail", MusicRoutes::songDetail);
        server.get(P + "music/play", MusicRoutes::songDetail);
        server.get(P + "music/lyric-content", req -> {
            JsonObject song = find("songs", req.longParam("id", 0));
            return song.has("lyric") ? song.get("lyric").getAsString() : "";
        });
        server.get(P + "music/album/detail", req -> {
            User user = req.user();
            long id = req.longParam("id", 0);
            JsonObject album = item(user, 2, find("albums", id));
            album.addProperty("isPraise", user != null && Store.get().set(user, "music.albumPraise").contains(String.valueOf(id)) ? 1 : 0);
            album.addProperty("praises", album.get("praises").getAsInt() + Store.get().set(null, "music.albumPraise." + id).size());
            List<JsonObject> musics = new ArrayList<>();
            for (JsonObject song : Catalog.list("music", "songs")) {
                if (song.get("albumId").getAsLong() == id) musics.add(song);
            }
            album.add("musics", items(user, 1, musics));
            album.add("recommendAlbums", items(user, 2, others(Catalog.list("music", "albums"), id, 4)));
            addComments(user, album, 2, id);
            return album;
        });
        server.get(P + "music/mv/detail", req -> {
            User user = req.user();
            long id = req.longParam("id", 0);
            JsonObject mv = item(user, 3, find("mvs", id));
            mv.add("recommendMvs", items(user, 3, others(Catalog.list("music", "mvs"), id, 4)));
            addComments(user, mv, 3, id);
            return mv;
        });
        server.get(P + "music/singer/detail", req -> {
            User user = req.user();
            long id = req.longParam("id", 0);
            JsonObject singer = item(user, 4, find("singers", id));
            singer.add("musics", items(user, 1, bySinger("songs", id)));
            singer.add("albums", items(user, 2, bySinger("albums", id)));
            singer.add("mvs", items(user, 3, bySinger("mvs", id)));
            return singer;
        });
        server.get(P + "my/music", req -> {
            User user = req.requireUser();
            JsonObject self = new JsonObject();
            self.addProperty("avatar", user.avatar);
            self.addProperty("nickName", user.nickName);
            self.addProperty("level", user.level);
            self.add("albums", items(user, 2, first(Catalog.list("music", "albums"), 6)));
            return self;
        });
        server.get(P + "music/comment", req -> {
            List<JsonObject> list = new ArrayList<>();
            int type = req.intParam("type", 0);
            long id = req.longParam("id", 0);
            for (JsonObject comment : comments()) {
                if (comment.get("resourceType").getAsInt() == type && comment.get("resourceId").getAsLong() == id) {
                    list.add(praised(req.user(), comment));
                }
            }
            return Paging.page(list, req);
        });
        server.post(P + "music/comment/publish", req -> {
            User user = req.requireUser();
            String content = req.param("content");
            if (content == null || content.trim().isEmpty()) {
                throw new ApiError(409, "评论内容不能为空");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", Store.get().nextId());
            comment.addProperty("resourceType", req.intParam("resourceType", 0));
            comment.addProperty("resourceId", req.longParam("resourceId", 0));
            comment.addProperty("content", content);
            comment.addProperty("userNickName", user.nickName);
            comment.addProperty("userAvatar", user.avatar);
            comment.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            comment.addProperty("praises", 0);
            comments().add(0, comment);
            return praised(user, comment);
        });
        server.post(P + "music/comment/like", req -> {
            long id = req.longParam("id", 0);
            User user = req.user();
            for (JsonObject comment : comments()) {
                if (comment.get("id").getAsLong() == id) {
                    if (user != null) Store.get().set(user, "music.commentPraise").add(String.valueOf(id));
                    synchronized (comment) {
                        comment.addProperty("praises", comment.get("praises").getAsInt() + 1);
                    }
                    return true;
                }
            }
            throw new ApiError(404, "评论不存在");
        });
        server.post(P + "music/album/like", req -> {
            User user = req.requireUser();
            String id = String.valueOf(req.longParam("id", 0));
            find("albums", Long.parseLong(id));
            if (!Store.get().set(user, "music.albumPraise").add(id)) {
                throw new ApiError(400, "您已经点赞过了");
            }
            Store.get().set(null, "music.albumPraise." + id).add(String.valueOf(user.id));
            return true;
        });
        server.post(P + "music/favorite/create", req -> {
            User user = req.requireUser();
            int type = req.intParam("type", 0);
            long id = req.longParam("id", 0);
            if (type < 1 || type >= FAVORITE_KEYS.length) {
                throw new ApiError(400, "不支持的收藏类型");
            }
            find(FAVORITE_KEYS[type], id);
            Map<String, JsonObject> favorites = favorites(user);
            synchronized (favorites) {
                Long existing = favoriteId(user, type, id);
                JsonObject record = new JsonObject();
                record.addProperty("id", existing != 0 ? existing : Store.get().nextId());
                record.addProperty("type", type);
                record.addProperty("resourceId", id);
                favorites.put(record.get("id").getAsString(), record);
                return record;
            }
        });
        server.post(P + "music/favorite/remove", req -> {
            User user = req.requireUser();
            JsonElement ids = req.json().get("ids");
            if (ids == null || !ids.isJsonArray()) {
                throw new ApiError(400, "请选择要删除的收藏");
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                favorites(user).remove(id.getAsString());
            }
            return true;
        });
        server.get(P + "/music/favorite/music", req -> favoriteList(req, 1));
        server.get(P + "/music/favorite/album", req -> favoriteList(req, 2));
        server.get(P + "/music/favorite/mv", req -> favoriteList(req, 3));
        server.get(P + "/music/favorite/singer", req -> favoriteList(req, 4));
    }

    static JsonArray classify(String type) {
        for (String area : CLASSIFY_AREAS) {
            JsonElement classifies = Catalog.load(area).get("classifies");
            if (classifies != null && classifies.isJsonObject() && classifies.getAsJsonObject().has(String.valueOf(type))) {
                return classifies.getAsJsonObject().get(String.valueOf(type)).getAsJsonArray();
            }
            // a plain list is the area's own type (live: 5)
            if (classifies != null && classifies.isJsonArray() && "live".equals(area) && "5".equals(type)) {
                return classifies.getAsJsonArray();
            }
        }
        return new JsonArray();
    }

    private static Object songDetail(Req req) {
        JsonObject song = item(req.user(), 1, find("songs", req.longParam("id", 0)));
        song.remove("lyric");
        song.addProperty("comments", count(1, song.get("id").getAsLong()));
        return song;
    }

    /** One page of a catalogue list, filtered by classify (cid 0 = all) and sorted. */
    private static Object list(Req req, String key, int type) {
        long cid = req.longParam("cid", 0);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject item : Catalog.list("music", key)) {
            if (cid == 0 || item.get("cid").getAsLong() == cid) all.add(item);
        }
        int sort = req.intParam("sort", 0);
        if (sort == 1 && !all.isEmpty() && all.get(0).has("views")) {
            all.sort(Comparator.comparingLong((JsonObject o) -> o.get("views").getAsLong()).reversed());
        } else if (sort == 2) {
            Collections.reverse(all);
        }
        int pageNo = req.intParam("pageNo", 1);
        int pageSize = req.intParam("pageSize", 10);
        return Reply.data(items(req.user(), type, Paging.slice(all, pageNo, pageSize)))
                .put("pagination", Paging.pagination(all.size(), pageNo, pageSize));
    }

    private static Object favoriteList(Req req, int type) {
        User user = req.requireUser();
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : favorites(user).values()) {
            if (record.get("type").getAsInt() == type) records.add(record);
        }
        records.sort(Comparator.comparingLong((JsonObject o) -> o.get("id").getAsLong()).reversed());
        List<JsonObject> liked = new ArrayList<>();
        for (JsonObject record : records) {
            JsonObject item = find(FAVORITE_KEYS[type], record.get("resourceId").getAsLong()).deepCopy();
            item.remove("lyric");
            item.remove("cid");
            item.addProperty("favoriteId", record.get("id").getAsLong());
            item.addProperty("isFavorite", record.get("id").getAsLong());
            liked.add(item);
        }
        return Paging.page(liked, req);
    }

    private static Map<String, JsonObject> favorites(User user) {
        return Store.get().map(user, "music.favorites");
    }

    /** The favourite record id of the user for this item, or 0. */
    private static long favoriteId(User user, int type, long id) {
        if (user == null) return 0;
        for (JsonObject record : favorites(user).values()) {
            if (record.get("type").getAsInt() == type && record.get("resourceId").getAsLong() == id) {
                return record.get("id").getAsLong();
            }
        }
        return 0;
    }

    private static JsonObject item(User user, int type, JsonObject item) {
        JsonObject copy = item.deepCopy();
        copy.addProperty("isFavorite", favoriteId(user, type, copy.get("id").getAsLong()));
        copy.remove("cid");
        return copy;
    }

    private static JsonArray items(User user, int type, List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject item : list) {
            JsonObject copy = item(user, type, item);
            if (type == 1) copy.remove("lyric");
            out.add(copy);
        }
        return out;
    }

    private static JsonObject find(String key, long id) {
        for (JsonObject item : Catalog.list("music", key)) {
            if (item.get("id").getAsLong() == id) return item;
        }
        throw new ApiError(404, "内容不存在");
    }

    private static List<JsonObject> bySinger(String key, long singerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : Catalog.list("music", key)) {
            if (item.get("singerId").getAsLong() == singerId) out.add(item);
        }
        return out;
    }

    private static List<JsonObject> first(List<JsonObject> list, int n) {
        return list.subList(0, Math.min(n, list.size()));
    }

    private static List<JsonObject> others(List<JsonObject> list, long id, int n) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : list) {
            if (item.get("id").getAsLong() != id && out.size() < n) out.add(item);
        }
        return out;
    }

    /** The comments, seeded from the catalogue on first use (again after Store.reset()). */
    private static List<JsonObject> comments() {
        List<JsonObject> comments = Store.get().list(null, "music.comments");
        synchronized (MusicRoutes.class) {
            if (Store.get().set(null, "music.seeded").add("comments")) {
                for (JsonObject comment : Catalog.list("music", "comments")) {
                    comments.add(comment.deepCopy());
                }
            }
        }
        return comments;
    }

    /** A copy of the comment with isPraise: 1 when this user praised it. */
    private static JsonObject praised(User user, JsonObject comment) {
        JsonObject copy;
        synchronized (comment) {
            copy = comment.deepCopy();
        }
        boolean praised = user != null && Store.get().set(user, "music.commentPraise").contains(copy.get("id").getAsString());
        copy.addProperty("isPraise", praised ? 1 : 0);
        copy.remove("resourceType");
        copy.remove("resourceId");
        return copy;
    }

    private static int count(int type, long id) {
        int n = 0;
        for (JsonObject comment : comments()) {
            if (comment.get("resourceType").getAsInt() == type && comment.get("resourceId").getAsLong() == id) n++;
        }
        return n;
    }

    /** The first page of comments inside a detail, as MusicAlbum and MusicMvDetail read them. */
    private static void addComments(User user, JsonObject detail, int type, long id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : comments()) {
            if (comment.get("resourceType").getAsInt() == type && comment.get("resourceId").getAsLong() == id) list.add(comment);
        }
        JsonArray page = new JsonArray();
        for (JsonObject comment : Paging.slice(list, 1, 10)) page.add(praised(user, comment));
        detail.add("commentList", page);
        detail.addProperty("commentMore", Paging.more(list.size(), 1, 10));
        detail.addProperty("comments", list.size());
    }
}
