package com.ralladex.vrmu.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in API server: the singer areas (liveSinger.api.LiveSingerApi and allSinger.api.AllSingerApi;
 * their ad places 5 and 6 come through HomeRoutes from catalog/singer.json's "ads"; the sender coin
 * ranking, live/rank/send-coin, is LiveRoutes'). Data: catalog/singer.json.
 * <ul>
 * <li>Lives: live/record/live pages the lives of live.json, all of them (as LiveRoutes) or those
 * listed for the anchorType (101 singers, 103001 / 103002 the contest's two lists).</li>
 * <li>Videos: video/dynamic/index (also under the //video path the app sends) pages the singer
 * videos by anchorType or videoType, qryType 0 recommended, 1 most played, 2 newest; detail,
 * comments (paged, newest first, post), praise (resourceType 1 likes the video, 2 praises a
 * comment, each once per user).</li>
 * <li>Singers: homePage (counts, works, tip tiers, isFollow), homePage/list (posts), listAll (videos),
 * follow / cancelFollow (the user's "follows" set, as LiveRoutes keeps it, and the singer's fans),
 * taFollow (the follows of userId, paged, with the record id of a live the singer is in now).</li>
 * <li>Tips (video/dynamic/tip, body {taUserId, coin} for a singer, {dynamicId, coin} for a video):
 * the coins are taken from the user (with a usage record, PayRoutes.spent); too few give 400
 * "余额不足" as the live gifts do; the tier's
 * hot score and the coins go to the singer (and the video); the reply is the balance left.</li>
 * <li>Rankings: video/dynamic/rank ({hot: type 1 rows, charm: type 2 rows, week}), rank/hot and
 * rank/charm (by hot score, by charm plus coins received), live/rank/receive-coin (singers by coins
 * received).</li>
 * <li>Contest: user/rankingList (rows of the anchorType, by seed votes plus votes cast),
 * user/vote/record (login; 1 to the tickets left today, else 400), user/vote/qryTicketNum
 * (ticketsPerDay less the votes the user cast today).</li>
 * </ul>
 */
public class SingerRoutes implements Routes {
    private static final String P = "/group-app/";

    @Override
    public void register(StubServer s) {
        s.get(P + "live/record/live", req -> Paging.page(lives(req.param("anchorType")), req));
        s.get(P + "video/dynamic/index", req -> Paging.page(videoRows(req), req));
        s.get(P + "/video/dynamic/index", req -> Paging.page(videoRows(req), req));
        s.get(P + "video/dynamic/detail", this::detail);
        s.get(P + "video/dynamic/comment/list", req -> Paging.page(comments(req.user(), req.param("id")), req));
        s.post(P + "video/dynamic/comment/save", this::addComment);
        s.post(P + "video/dynamic/praise", SingerRoutes::praise);
        s.get(P + "video/dynamic/homePage", this::homePage);
        s.get(P + "video/dynamic/homePage/list", req -> Paging.page(dynamics(req.param("id")), req));
        s.get(P + "video/dynamic/listAll", req -> Paging.page(singerVideos(req.param("id")), req));
        s.post(P + "video/dynamic/tip", SingerRoutes::tip);
        s.post(P + "user/follow/follow", req -> follow(req, true));
        s.post(P + "user/follow/cancelFollow", req -> follow(req, false));
        s.get(P + "user/follow/taFollow", this::followList);
        s.get(P + "video/dynamic/rank", req -> rank());
        s.get(P + "video/dynamic/rank/hot", req -> limit(hotRank(1), req));
        s.get(P + "video/dynamic/rank/charm", req -> limit(charmRank(2), req));
        s.get(P + "live/rank/receive-coin", req -> limit(receiveCoinRank(), req));
        s.get(P + "user/rankingList", req -> Paging.page(contestRows(req.param("anchorType")), req));
        s.post(P + "user/vote/record", SingerRoutes::vote);
        s.get(P + "user/vote/qryTicketNum", req -> {
            User user = Store.get().userById(req.longParam("uid", 0));
            return ticketsLeft(user != null ? user : req.requireUser());
        });
    }

    private static List<JsonObject> limit(List<JsonObject> all, Req req) {
        int limit = req.intParam("limit", all.size());
        return new ArrayList<>(all.subList(0, Math.max(0, Math.min(limit, all.size()))));
    }

    // ---- catalogue and state

    private static JsonObject catalog() {
        return Catalog.load("singer");
    }

    private static List<JsonObject> singers() {
        return Catalog.list("singer", "singers");
    }

    private static JsonObject singer(String userId) {
        for (JsonObject o : singers()) {
            if (o.get("userId").getAsString().equals(userId)) {
                return o;
            }
        }
        throw new ApiError(404, "歌手不存在");
    }

    private static List<JsonObject> videos() {
        return Catalog.list("singer", "videos");
    }

    private static JsonObject video(String id) {
        for (JsonObject o : videos()) {
            if (o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        throw new ApiError(404, "视频不存在");
    }

    /** A global counter of the singer areas (scores and coins added by tips, praises of comments). */
    private static long count(String name, String key) {
        Long value = Store.get().<Long>map(null, "singer." + name).get(key);
        return value == null ? 0 : value;
    }

    private static void add(String name, String key, long amount) {
        Store.get().<Long>map(null, "singer." + name).merge(key, amount, Long::sum);
    }

    private static Set<String> fans(String singerId) {
        return Store.get().set(null, "singer.fans." + singerId);
    }

    private static boolean follows(User user, String singerId) {
        return user != null && Store.get().set(user, "follows").contains(singerId);
    }

    // ---- lives and videos

    private static List<JsonObject> lives(String anchorType) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement ids = anchorType == null || anchorType.isEmpty() ? null : catalog().getAsJsonObject("anchorLives").get(anchorType);
        for (JsonObject live : Catalog.list("live", "lives")) {
            boolean listed = false;
            if (ids != null) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    listed |= id.getAsLong() == live.get("id").getAsLong();
                }
            }
            if (ids == null ? live.get("recordStatus").getAsInt() != 0 : listed) {
                JsonObject row = live.deepCopy();
                row.addProperty("users", live.get("views").getAsInt());
                out.add(row);
            }
        }
        return out;
    }

    /** Rows of video/dynamic/index: fields of both LiveSingerVideo and LiveingAll. */
    private static List<JsonObject> videoRows(Req req) {
        String type = req.param("anchorType");
        if (type == null || type.isEmpty()) {
            type = req.param("videoType");
        }
        int qryType = req.intParam("qryType", -1);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos()) {
            if ((type == null || type.isEmpty() || type.equals(v.get("type").getAsString()))
                    && (qryType != 0 || v.get("recommend").getAsInt() == 1)) {
                list.add(v);
            }
        }
        if (qryType == 1) {
            list.sort(Comparator.comparingLong((JsonObject v) -> v.get("views").getAsLong()).reversed());
        } else if (qryType == 2) {
            list.sort(Comparator.comparingLong((JsonObject v) -> v.get("publishTime").getAsLong()).reversed());
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : list) {
            JsonObject row = new JsonObject();
            row.addProperty("id", v.get("id").getAsString());
            row.addProperty("cover", v.get("cover").getAsString());
            row.addProperty("title", v.get("title").getAsString());
            row.addProperty("artistName", singer(v.get("userId").getAsString()).get("nickName").getAsString());
            row.addProperty("views", v.get("views").getAsInt());
            row.addProperty("living", false);
            row.addProperty("videoLayout", v.get("videoLayout").getAsInt());
            out.add(row);
        }
        return out;
    }

    private static JsonObject dynamicOf(User user, JsonObject v) {
        String id = v.get("id").getAsString();
        JsonObject singer = singer(v.get("userId").getAsString());
        JsonObject d = new JsonObject();
        for (String key : new String[]{"id", "userId", "title", "cover", "fileUrl", "publishTime", "views"}) {
            d.add(key, v.get(key));
        }
        d.add("avatar", singer.get("avatar"));
        d.add("nickName", singer.get("nickName"));
        d.addProperty("isFollow", follows(user, singer.get("userId").getAsString()) ? 1 : 0);
        d.addProperty("isPraises", user != null && Store.get().set(user, "singer.likes").contains(id) ? 1 : 0);
        d.addProperty("tipCoins", v.get("tipCoins").getAsLong() + count("videoCoins", id));
        d.addProperty("dynamicHotScore", v.get("dynamicHotScore").getAsLong() + count("videoHot", id));
        d.addProperty("dynamicReceivedCoins", v.get("dynamicReceivedCoins").getAsLong() + count("videoCoins", id));
        return d;
    }

    private Object detail(Req req) {
        JsonObject v = video(req.param("id"));
        JsonObject dynamic = dynamicOf(req.user(), v);
        JsonObject ext = new JsonObject();
        ext.add("dynamicHotScore", dynamic.get("dynamicHotScore"));
        ext.add("dynamicReceivedCoins", dynamic.get("dynamicReceivedCoins"));
        JsonArray recommend = new JsonArray();
        for (JsonObject o : videos()) {
            if (recommend.size() < 4 && !o.get("id").equals(v.get("id")) && o.get("type").equals(v.get("type"))) {
                JsonObject r = new JsonObject();
                for (String key : new String[]{"id", "cover", "title", "views"}) {
                    r.add(key, o.get(key));
                }
                recommend.add(r);
            }
        }
        JsonObject out = new JsonObject();
        out.add("dynamic", dynamic);
        out.add("dynamicUserExt", ext);
        out.add("recommend", recommend);
        out.add("tipConfig", catalog().get("tipConfig"));
        return out;
    }

    // ---- comments and praises

    private static List<JsonObject> comments(User user, String videoId) {
        video(videoId);
        List<JsonObject> all = new ArrayList<>(Store.get().<JsonObject>list(null, "singer.comments." + videoId));
        Collections.reverse(all);
        JsonElement seed = catalog().getAsJsonObject("comments").get(videoId);
        if (seed != null) {
            for (JsonElement e : seed.getAsJsonArray()) {
                all.add(e.getAsJsonObject());
            }
        }
        Set<String> praised = user == null ? Collections.emptySet() : Store.get().set(user, "singer.praises");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : all) {
            JsonObject row = c.deepCopy();
            String id = c.get("id").getAsString();
            row.addProperty("praises", c.get("praises").getAsLong() + count("commentPraises", id));
            row.addProperty("isPraise", praised.contains(id) ? 1 : 0);
            out.add(row);
        }
        return out;
    }

    private Object addComment(Req req) {
        User user = req.requireUser();
        String videoId = req.param("resourceId");
        video(videoId);
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(409, "请输入评论内容");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", Store.get().nextId());
        c.addProperty("userId", String.valueOf(user.id));
        c.addProperty("userNickName", user.nickName);
        c.addProperty("userAvatar", user.avatar);
        c.addProperty("content", content);
        c.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        c.addProperty("praises", 0);
        Store.get().<JsonObject>list(null, "singer.comments." + videoId).add(c);
        JsonObject out = c.deepCopy();
        out.addProperty("isPraise", 0);
        return out;
    }

    private static Object praise(Req req) {
        User user = req.requireUser();
        String id = req.param("resourceId");
        if (req.intParam("resourceType", 0) == 1) {
            video(id);
            if (!Store.get().set(user, "singer.likes").add(id)) {
                throw new ApiError(400, "您已经喜欢过了");
            }
            add("videoHot", id, 1);
        } else {
            if (!Store.get().set(user, "singer.praises").add(id)) {
                throw new ApiError(400, "您已经点赞过了");
            }
            add("commentPraises", id, 1);
        }
        return null;
    }

    // ---- singers, follows and tips

    private Object homePage(Req req) {
        String id = req.param("id");
        JsonObject singer = singer(id);
        User user = req.user();
        JsonObject out = new JsonObject();
        for (String key : new String[]{"avatar", "nickName", "describes", "follows"}) {
            out.add(key, singer.get(key));
        }
        out.addProperty("hotScore", singer.get("hotScore").getAsLong() + count("hot", id));
        out.addProperty("charmScore", singer.get("charmScore").getAsLong() + count("coins", id));
        out.addProperty("dynamicHotScore", singer.get("dynamicHotScore").getAsLong() + count("hot", id));
        out.addProperty("dynamicReceivedCoins", singer.get("dynamicReceivedCoins").getAsLong() + count("coins", id));
        out.addProperty("fans", singer.get("fans").getAsInt() + fans(id).size());
        out.addProperty("isFollow", follows(user, id) ? 1 : 0);
        JsonArray opus = new JsonArray();
        for (JsonObject v : videos()) {
            if (v.get("userId").getAsString().equals(id)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", v.get("id").getAsLong());
                o.add("title", v.get("title"));
                o.add("cover", v.get("cover"));
                opus.add(o);
            }
        }
        out.add("opus", opus);
        out.add("tipConfig", catalog().get("tipConfig"));
        return out;
    }

    private static List<JsonObject> dynamics(String singerId) {
        JsonObject singer = singer(singerId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : Catalog.list("singer", "dynamics")) {
            if (d.get("userId").getAsString().equals(singerId)) {
                JsonObject row = d.deepCopy();
                row.add("avatar", singer.get("avatar"));
                row.add("nickName", singer.get("nickName"));
                out.add(row);
            }
        }
        return out;
    }

    /** A singer's videos as common.model.Video rows. */
    private static List<JsonObject> singerVideos(String singerId) {
        singer(singerId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : videos()) {
            if (v.get("userId").getAsString().equals(singerId)) {
                out.add(asVideo(v));
            }
        }
        return out;
    }

    /** A singer video as common.model.Video (and video/detail's VideoInfo: its file plays). */
    static JsonObject asVideo(JsonObject v) {
        JsonObject row = new JsonObject();
        row.addProperty("id", v.get("id").getAsLong());
        for (String key : new String[]{"cover", "title", "totalTime", "views", "videoLayout"}) {
            row.add(key, v.get(key));
        }
        row.add("videoUrlS", v.get("fileUrl"));
        row.addProperty("describes", "");
        row.addProperty("publishTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(v.get("publishTime").getAsLong())));
        return row;
    }

    private static Object follow(Req req, boolean on) {
        User user = req.requireUser();
        String singerId = req.param("userId");
        if (singerId == null || singerId.isEmpty()) {
            throw new ApiError(400, "userId missing");
        }
        if (on) {
            Store.get().set(user, "follows").add(singerId);
            fans(singerId).add(String.valueOf(user.id));
        } else {
            Store.get().set(user, "follows").remove(singerId);
            fans(singerId).remove(String.valueOf(user.id));
        }
        return null;
    }

    private Object followList(Req req) {
        User user = Store.get().userById(req.longParam("userId", 0));
        if (user == null) {
            user = req.requireUser();
        }
        List<String> ids = new ArrayList<>(Store.get().set(user, "follows"));
        Collections.sort(ids);
        List<JsonObject> rows = new ArrayList<>();
        for (String taUserId : ids) {
            JsonObject row = new JsonObject();
            row.addProperty("id", user.id + "-" + taUserId);
            row.addProperty("userId", String.valueOf(user.id));
            row.addProperty("taUserId", taUserId);
            row.addProperty("nickName", user.nickName);
            row.addProperty("avatar", user.avatar);
            String name = null;
            String avatar = null;
            for (JsonObject s : singers()) {
                if (s.get("userId").getAsString().equals(taUserId)) {
                    name = s.get("nickName").getAsString();
                    avatar = s.get("avatar").getAsString();
                }
            }
            row.addProperty("taArtistName", name != null ? name : "用户" + taUserId);
            row.addProperty("taAvatar", avatar != null ? avatar : "{base}/files/avatar.png");
            row.addProperty("isFollow", 1);
            row.addProperty("isFollowMe", 0);
            for (JsonObject live : Catalog.list("live", "lives")) {
                if (live.get("recordStatus").getAsInt() == 1 && taUserId.equals(live.get("userId").getAsString())) {
                    row.addProperty("taRecordId", live.get("id").getAsString());
                    break;
                }
            }
            rows.add(row);
        }
        return Paging.page(rows, req);
    }

    private static Object tip(Req req) {
        User user = req.requireUser();
        int coin = req.intParam("coin", 0);
        if (coin <= 0) {
            throw new ApiError(400, "打赏金币有误");
        }
        String videoId = req.param("dynamicId");
        String singerId;
        if (videoId != null && !videoId.isEmpty() && !"0".equals(videoId)) {
            singerId = video(videoId).get("userId").getAsString();
        } else {
            videoId = null;
            singerId = singer(req.param("taUserId")).get("userId").getAsString();
        }
        long score = coin;
        for (JsonElement tier : catalog().getAsJsonArray("tipConfig")) {
            if (tier.getAsJsonObject().get("coin").getAsInt() == coin) {
                score = tier.getAsJsonObject().get("score").getAsLong();
            }
        }
        int left;
        synchronized (user) {
            if (user.coin < coin) {
                throw new ApiError(400, "余额不足");
            }
            user.coin -= coin;
            left = user.coin;
        }
        PayRoutes.spent(user, coin, "打赏" + singer(singerId).get("nickName").getAsString());
        add("hot", singerId, score);
        add("coins", singerId, coin);
        if (videoId != null) {
            add("videoHot", videoId, score);
            add("videoCoins", videoId, coin);
        }
        JsonObject out = new JsonObject();
        out.addProperty("coin", left);
        return out;
    }

    // ---- rankings

    private static JsonObject rankRow(JsonObject singer, long score, int type) {
        JsonObject row = new JsonObject();
        row.add("userId", singer.get("userId"));
        row.add("avatar", singer.get("avatar"));
        row.add("nickName", singer.get("nickName"));
        row.addProperty("score", score);
        row.addProperty("type", type);
        return row;
    }

    private static List<JsonObject> hotRank(int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : singers()) {
            String id = s.get("userId").getAsString();
            out.add(rankRow(s, s.get("hotScore").getAsLong() + count("hot", id), type));
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("score").getAsLong()).reversed());
        return out;
    }

    private static List<JsonObject> charmRank(int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : singers()) {
            String id = s.get("userId").getAsString();
            out.add(rankRow(s, s.get("charmScore").getAsLong() + count("coins", id), type));
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("score").getAsLong()).reversed());
        return out;
    }

    /** The ranking board: hot rows typed 1 (top row layout), charm rows typed 2 (list row layout). */
    private static JsonObject rank() {
        JsonObject out = new JsonObject();
        out.add("hot", toArray(hotRank(1)));
        out.add("charm", toArray(charmRank(2)));
        out.add("week", catalog().get("week"));
        return out;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static List<JsonObject> receiveCoinRank() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : singers()) {
            String id = s.get("userId").getAsString();
            JsonObject row = new JsonObject();
            row.add("avatar", s.get("avatar"));
            row.add("artistName", s.get("nickName"));
            row.addProperty("coin", String.valueOf(s.get("dynamicReceivedCoins").getAsLong() + count("coins", id)));
            out.add(row);
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> Long.parseLong(o.get("coin").getAsString())).reversed());
        return out;
    }

    // ---- the all-singer contest

    private static Map<String, Long> votes(String anchorType) {
        return Store.get().map(null, "singer.votes." + anchorType);
    }

    private static List<JsonObject> contestRows(String anchorType) {
        JsonElement seed = anchorType == null ? null : catalog().getAsJsonObject("contest").get(anchorType);
        List<JsonObject> out = new ArrayList<>();
        if (seed != null) {
            for (JsonElement e : seed.getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                Long cast = votes(anchorType).get(row.get("artistId").getAsString());
                row.addProperty("coin", row.get("coin").getAsLong() + (cast == null ? 0 : cast));
                out.add(row);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("coin").getAsLong()).reversed());
        return out;
    }

    private static Map<String, Integer> ticketsUsed(User user) {
        return Store.get().map(user, "singer.ticketsUsed");
    }

    private static int ticketsLeft(User user) {
        Integer used = ticketsUsed(user).get(LocalDate.now().toString());
        return Math.max(0, catalog().get("ticketsPerDay").getAsInt() - (used == null ? 0 : used));
    }

    private static Object vote(Req req) {
        User user = req.requireUser();
        String anchorType = req.param("anchorType");
        String artistId = req.param("artistId");
        int number = req.intParam("vote_ticket_number", 0);
        boolean known = false;
        for (JsonObject row : contestRows(anchorType)) {
            known |= row.get("artistId").getAsString().equals(artistId);
        }
        if (!known) {
            throw new ApiError(404, "歌手不在榜单中");
        }
        if (number <= 0) {
            throw new ApiError(400, "请选择投票数");
        }
        synchronized (user) {
            if (number > ticketsLeft(user)) {
                throw new ApiError(400, "今天的票数不足");
            }
            ticketsUsed(user).merge(LocalDate.now().toString(), number, Integer::sum);
        }
        votes(anchorType).merge(artistId, (long) number, Long::sum);
        return Reply.data(null).message("投票成功");
    }
}
