package com.ralladex.vrmu.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in API server: the video endpoints (video/api/VideoApi), data in catalog/video.json.
 * The ad place 3 (video home banner and quick entries) is HomeRoutes' get-by-page, and the classify
 * strips (type 6 video, 4 documentary, 100 programme, 9) come from "classifies" through the shared
 * GET /group-app/classify.
 * <ul>
 * <li>GET video/home (pageNo, pageSize): the recommended videos, {"data":[Video],"pagination"}.</li>
 * <li>GET video/list (type, classifyId, programId, sortType 1 = newest, 2 = most viewed, pageNo,
 * pageSize): videos matching every filter that is sent; classifyId 0 = all.</li>
 * <li>GET program/list (type, classifyId, sortType, pageNo, pageSize): the programmes, same rules.</li>
 * <li>GET video/detail?id (of video.json or singer.json's videos): VideoDetail {video, program,
 * recommendVideo, isFavorite "1"/"0"}. The play
 * URLs are in the detail; the app gates play by login and, for feeSetting 1, by VIP.</li>
 * <li>POST video/collect?vid, video/download-add?vid (login): kept per user.</li>
 * <li>GET configs/ad/list (page, place, num): the first num banners of ad place "page" (no caller
 * in the app uses it).</li>
 * <li>GET video/comment/list?id (pageNo, pageSize): newest first. POST video/comment/add
 * {videoId, content} (login, content not empty) gives the Comment; POST video/comment/praise {id}
 * (login, once per user).</li>
 * </ul>
 */
public class VideoRoutes implements Routes {
    private static final String P = "/group-app/";

    @Override
    public void register(StubServer server) {
        server.get(P + "video/home", req -> {
            List<JsonObject> recommended = new ArrayList<>();
            for (JsonObject video : Catalog.list("video", "videos")) {
                if (video.get("recommend").getAsBoolean()) recommended.add(video);
            }
            return Paging.page(recommended, req);
        });
        server.get(P + "video/list", req -> Paging.page(sorted(filter(Catalog.list("video", "videos"), req,
                "type", "classifyId", "programId"), req), req));
        server.get(P + "program/list", req -> Paging.page(sorted(filter(Catalog.list("video", "programs"), req,
                "type", "classifyId"), req), req));
        server.get(P + "video/detail", req -> detail(req.user(), req.longParam("id", 0)));
        server.post(P + "video/collect", req -> {
            Store.get().set(req.requireUser(), "videoFavorites").add(String.valueOf(video(req.longParam("vid", 0)).get("id")));
            return null;
        });
        server.post(P + "video/download-add", req -> {
            Store.get().set(req.requireUser(), "videoDownloads").add(String.valueOf(video(req.longParam("vid", 0)).get("id")));
            return null;
        });
        server.get(P + "configs/ad/list", req -> {
            List<JsonObject> banners = new ArrayList<>();
            for (JsonElement banner : HomeRoutes.ads(req.param("page")).getAsJsonArray("banner")) {
                banners.add(banner.getAsJsonObject());
            }
            return Paging.slice(banners, 1, req.intParam("num", 10));
        });
        server.get(P + "video/comment/list", req -> Paging.page(comments(req.user(), req.longParam("id", 0)), req));
        server.post(P + "video/comment/add", VideoRoutes::addComment);
        server.post(P + "video/comment/praise", req -> {
            User user = req.requireUser();
            String id = String.valueOf(req.longParam("id", 0));
            if (!Store.get().set(user, "videoCommentPraised").add(id)) {
                throw new ApiError(400, "您已经点赞过了");
            }
            Map<String, Integer> praises = Store.get().map(null, "videoCommentPraises");
            praises.merge(id, 1, Integer::sum);
            return null;
        });
    }

    /** Keeps the items whose fields equal each filter that the request sends (a classifyId of 0 means all). */
    private static List<JsonObject> filter(List<JsonObject> all, Req req, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : all) {
            boolean keep = true;
            for (String key : keys) {
                String want = req.param(key);
                if (want == null || want.isEmpty() || ("classifyId".equals(key) && "0".equals(want))) continue;
                JsonElement have = item.get(key);
                keep &= have != null && !have.isJsonNull() && want.equals(have.getAsString());
            }
            if (keep) out.add(item);
        }
        return out;
    }

    /** sortType 1: newest first (publishTime or createTime); 2: most viewed first; else catalogue order. */
    private static List<JsonObject> sorted(List<JsonObject> items, Req req) {
        int sortType = req.intParam("sortType", 0);
        if (sortType == 1) {
            items.sort(Comparator.comparing((JsonObject o) -> o.has("publishTime")
                    ? o.get("publishTime").getAsString() : o.get("createTime").getAsString()).reversed());
        } else if (sortType == 2) {
            items.sort(Comparator.comparingLong((JsonObject o) -> o.get("views").getAsLong()).reversed());
        }
        return items;
    }

    /** A video of video.json, or a singer video (the singer page's 回放视频 rows open it here). */
    static JsonObject video(long id) {
        for (JsonObject video : Catalog.list("video", "videos")) {
            if (video.get("id").getAsLong() == id) return video;
        }
        for (JsonObject video : Catalog.list("singer", "videos")) {
            if (video.get("id").getAsLong() == id) return SingerRoutes.asVideo(video);
        }
        throw new ApiError(404, "视频不存在");
    }

    private static JsonObject detail(User user, long id) {
        JsonObject video = video(id);
        JsonObject detail = new JsonObject();
        detail.add("video", video);
        JsonElement programId = video.get("programId");
        if (programId != null && !programId.isJsonNull()) {
            for (JsonObject program : Catalog.list("video", "programs")) {
                if (program.get("id").getAsLong() == programId.getAsLong()) detail.add("program", program);
            }
        }
        JsonArray recommend = new JsonArray();
        for (JsonObject other : Catalog.list("video", "videos")) {
            if (recommend.size() < 6 && other.get("type").equals(video.get("type")) && other.get("id").getAsLong() != id) {
                recommend.add(other);
            }
        }
        detail.add("recommendVideo", recommend);
        boolean favorite = user != null && Store.get().set(user, "videoFavorites").contains(String.valueOf(id));
        detail.addProperty("isFavorite", favorite ? "1" : "0");
        return detail;
    }

    /** The posted comments of a video (newest first), then the catalogue's (highest id first), with praises and isPraise. */
    private static List<JsonObject> comments(User user, long videoId) {
        List<JsonObject> all = new ArrayList<>();
        List<Object> posted = Store.get().list(null, "videoComments");
        for (int i = posted.size() - 1; i >= 0; i--) {
            JsonObject comment = (JsonObject) posted.get(i);
            if (comment.get("videoId").getAsLong() == videoId) all.add(comment);
        }
        List<JsonObject> seeded = new ArrayList<>();
        for (JsonObject comment : Catalog.list("video", "comments")) {
            if (comment.get("videoId").getAsLong() == videoId) seeded.add(comment);
        }
        seeded.sort(Comparator.comparingLong((JsonObject o) -> o.get("id").getAsLong()).reversed());
        all.addAll(seeded);
        Map<String, Integer> praises = Store.get().map(null, "videoCommentPraises");
        Set<String> praised = user == null ? null : Store.get().set(user, "videoCommentPraised");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject comment : all) {
            JsonObject copy = comment.deepCopy();
            String id = copy.get("id").getAsString();
            copy.addProperty("praises", copy.get("praises").getAsInt() + praises.getOrDefault(id, 0));
            copy.addProperty("isPraise", praised != null && praised.contains(id) ? 1 : 0);
            out.add(copy);
        }
        return out;
    }

    private static Object addComment(Req req) {
        User user = req.requireUser();
        long videoId = req.longParam("videoId", 0);
        video(videoId);
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(409, "评论内容不能为空");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", Store.get().nextId());
        comment.addProperty("videoId", videoId);
        comment.addProperty("content", content);
        comment.addProperty("userNickName", user.nickName);
        comment.addProperty("userAvatar", user.avatar);
        comment.addProperty("praises", 0);
        comment.addProperty("isPraise", 0);
        comment.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        Store.get().list(null, "videoComments").add(comment);
        return comment;
    }
}
