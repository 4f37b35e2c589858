/*
 * Answers the live-area requests from the "live" catalogue plus per-user and per-room state kept
 * in Store, and hands room events (joins, gifts, mutes, announcements) to the in-process IM
 * objects rather than to a messaging service.
 */
package com.ralladex.vrmu.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMGroupStore;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMManager;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in API server: the live area (live.api.LiveApi and LiveRoomApi; the categories (type 5
 * in "classifies") are served by MusicRoutes, the gift list,
 * /group-app/live/room/get-gift, is served by AccountRoutes). Data: catalog/live.json (categories,
 * lives with their record status 0 notice / 1 live / 2 stopped / 3 replay, programs, artists, seed
 * viewers, rich list, comments, the phones of the room managers).
 * <p>
 * State in Store: favourites ("live.fav.1" programs, "live.fav.2" lives), comments and their
 * praises, follows, the viewers of each room, muted users and rooms, coins spent (also as the
 * sender's usage records, PayRoutes.spent). Room events that
 * the backend pushes through the IM service (join 200/201, gift 400/401, mute
 * 1000/2000 and unmute 1001/2001, announcement 9999, the type the chat list shows as a system notice) go to the in-process IM stand-in as group
 * system messages, and mutes are also set on the IM group.
 */
public class LiveRoutes implements Routes {
    private static final String P = "/group-app/";
    private static final Gson GSON = new Gson();

    private StubServer server;

    @Override
    public void register(StubServer s) {
        server = s;
        s.get(P + "live/record/list", req -> Paging.page(lives(null), req));
        s.get(P + "live/record/v2/list", req -> Paging.page(lives(req.param("classifyId")), req));
        s.get(P + "live/notice/list", req -> Paging.page(byStatus(0), req));
        s.get(P + "live/record/getByProId", req -> firstOfProgram(req.longParam("id", 0)));
        s.get(P + "live/notice/detail", this::noticeDetail);
        s.get(P + "live/record/detail", this::recordDetail);
        s.get(P + "live/program/detail", this::programDetail);
        s.get(P + "live/program/list", req -> Paging.page(programs(), req));
        s.get(P + "live/artist/dynamic", this::artistDynamic);
        s.get(P + "live/rank/send-coin", this::richList);
        s.get(P + "live/favorite/list", req -> Paging.page(favLives(req.requireUser()), req));
        s.get(P + "live/favorite/list-program", req -> Paging.page(favPrograms(req.requireUser()), req));
        s.post(P + "live/favorite/save", req -> {
            Store.get().set(req.requireUser(), "live.fav." + req.intParam("type", 2)).add(String.valueOf(req.longParam("id", 0)));
            return null;
        });
        s.get(P + "live/comment/list", req -> Paging.page(comments(req.user(), req.intParam("type", 1), req.longParam("id", 0)), req));
        s.post(P + "live/comment/add", this::addComment);
        s.post(P + "live/comment/praise", this::praiseComment);

        s.get(P + "live/room/entry", this::entry);
        s.get(P + "live/room/exit", this::exit);
        s.get(P + "live/room/get-viewer", req -> viewers(req.longParam("id", 0), null));
        s.get(P + "live/room/get-viewer-by-admin", req -> {
            requireManager(req);
            return Paging.page(viewers(req.longParam("id", 0), req.param("nickName")), req);
        });
        s.get(P + "live/room/get-artist", req -> artistsOf(live(req.longParam("id", 0))));
        s.post(P + "live/room/praises", LiveRoutes::praiseRoom);
        s.post(P + "live/room/praise", LiveRoutes::praiseRoom);
        s.post(P + "live/room/praises-artist", LiveRoutes::praiseArtist);
        s.post(P + "live/room/praise-artist", LiveRoutes::praiseArtist);
        s.post(P + "live/room/send-gift", this::sendGift);
        s.post(P + "live/room/send-sys-msg", req -> {
            requireManager(req);
            JsonObject msg = new JsonObject();
            msg.addProperty("type", 9999);
            msg.addProperty("text", req.param("content"));
            push(req.param("recordId"), msg);
            return null;
        });
        s.post(P + "live/room/shutup", req -> mute(req, true, false));
        s.post(P + "live/room/cancel-shutup", req -> mute(req, false, false));
        s.post(P + "live/room/shutup-all", req -> mute(req, true, true));
        s.post(P + "live/room/cancel-shutup-all", req -> mute(req, false, true));
        s.get(P + "userExt/get", this::userExt);
        s.get(P + "user/artist/getByAid", req -> {
            JsonObject artist = artistByUserId(req.param("id"));
            JsonObject out = new JsonObject();
            out.addProperty("name", artist != null ? artist.get("name").getAsString() : "主播");
            return out;
        });
        // The upload token is only a label built from the user id and a counter, and upload()
        // checks merely that some token is present, unlike the real form-upload service, which
        // rejects a token it did not sign.
        s.get(P + "live/qiniu/get-up-token", req -> "qiniu-" + req.requireUser().id + "-" + Store.get().nextId());
        s.post("/", this::upload);
    }

    // ---- catalogue

    private static List<JsonObject> allLives() {
        return Catalog.list("live", "lives");
    }

    static JsonObject live(long id) {
        for (JsonObject o : allLives()) {
            if (o.get("id").getAsLong() == id) {
                return o;
            }
        }
        throw new ApiError(404, "直播不存在");
    }

    /** Lives and replays (not notices) of a category, or of all when classifyId is null or "0". */
    private static List<JsonObject> lives(String classifyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : allLives()) {
            if (o.get("recordStatus").getAsInt() != 0
                    && (classifyId == null || "0".equals(classifyId) || classifyId.equals(o.get("classifyId").getAsString()))) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<JsonObject> byStatus(int status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : allLives()) {
            if (o.get("recordStatus").getAsInt() == status) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject firstOfProgram(long programId) {
        for (JsonObject o : allLives()) {
            if (o.get("programId").getAsLong() == programId) {
                return o;
            }
        }
        return null;
    }

    private static List<JsonObject> programs() {
        return Catalog.list("live", "programs");
    }

    private static JsonObject program(long id) {
        for (JsonObject o : programs()) {
            if (o.get("id").getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject artist(long id) {
        for (JsonObject o : Catalog.list("live", "artists")) {
            if (o.get("id").getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject artistByUserId(String userId) {
        for (JsonObject o : Catalog.list("live", "artists")) {
            if (o.get("userId").getAsString().equals(userId)) {
                return o;
            }
        }
        return null;
    }

    private static List<JsonObject> artistsOf(JsonObject item) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : item.getAsJsonArray("artistIds")) {
            JsonObject artist = artist(id.getAsLong());
            if (artist != null) {
                out.add(artist);
            }
        }
        return out;
    }

    private static List<JsonObject> livesOfProgram(long programId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : allLives()) {
            if (o.get("programId").getAsLong() == programId) {
                out.add(o);
            }
        }
        return out;
    }

    private static String favFlag(User user, int type, long id) {
        return user != null && Store.get().set(user, "live.fav." + type).contains(String.valueOf(id)) ? "1" : "0";
    }

    private static JsonObject programWithFlag(JsonObject program, User user) {
        JsonObject out = program.deepCopy();
        out.addProperty("isFavorite", favFlag(user, 1, program.get("id").getAsLong()));
        return out;
    }

    // ---- lists and details

    private Object noticeDetail(Req req) {
        User user = req.user();
        JsonObject record = live(req.longParam("id", 0));
        JsonObject out = new JsonObject();
        out.add("record", record);
        out.addProperty("isFavorite", favFlag(user, 2, record.get("id").getAsLong()));
        out.addProperty("buyVIPTips", Catalog.load("live").get("buyVIPTips").getAsString());
        JsonObject program = program(record.get("programId").getAsLong());
        out.add("program", program == null ? null : programWithFlag(program, user));
        out.add("artists", GSON.toJsonTree(artistsOf(record)));
        return out;
    }

    /** A replay: payed is true for a free replay or a VIP user (the app itself checks the VIP). */
    private Object recordDetail(Req req) {
        User user = req.user();
        JsonObject record = live(req.longParam("id", 0));
        JsonObject out = new JsonObject();
        out.add("record", record);
        long programId = record.get("programId").getAsLong();
        JsonObject program = program(programId);
        if (program != null) {
            JsonObject p = new JsonObject();
            p.addProperty("id", programId);
            p.addProperty("title", program.get("title").getAsString());
            p.addProperty("cover", program.get("cover").getAsString());
            p.addProperty("updates", program.get("recordNum").getAsInt());
            p.addProperty("totals", program.get("recordNum").getAsInt());
            out.add("program", p);
        }
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject o : byStatus(3)) {
            if (o.get("id").getAsLong() != record.get("id").getAsLong()) {
                videos.add(o);
            }
        }
        out.add("videos", GSON.toJsonTree(videos));
        String fav = favFlag(user, 2, record.get("id").getAsLong());
        out.addProperty("isFavorite", fav);
        out.addProperty("favorited", "1".equals(fav));
        out.addProperty("payed", record.get("feeSetting").getAsInt() == 0 || user != null && user.vipType > 0);
        out.addProperty("buyVIPTips", Catalog.load("live").get("buyVIPTips").getAsString());
        return out;
    }

    private Object programDetail(Req req) {
        User user = req.user();
        long id = req.longParam("id", 0);
        JsonObject program = program(id);
        if (program == null) {
            throw new ApiError(404, "节目不存在");
        }
        JsonObject out = new JsonObject();
        out.addProperty("isFavorite", favFlag(user, 1, id));
        out.add("program", programWithFlag(program, user));
        out.add("artists", GSON.toJsonTree(artistsOf(program)));
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement liveId : program.getAsJsonArray("liveIds")) {
            videos.add(live(liveId.getAsLong()));
        }
        out.add("videos", GSON.toJsonTree(videos));
        out.add("commentList", GSON.toJsonTree(Paging.slice(comments(user, 1, id), 1, 10)));
        return out;
    }

    private Object artistDynamic(Req req) {
        long id = req.longParam("id", 0);
        JsonObject artist = artist(id);
        if (artist == null) {
            throw new ApiError(404, "艺人不存在");
        }
        int pageSize = req.intParam("pageSize", 10);
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject o : allLives()) {
            for (JsonElement a : o.getAsJsonArray("artistIds")) {
                if (a.getAsLong() == id && records.size() < pageSize) {
                    records.add(o);
                }
            }
        }
        List<JsonObject> programs = new ArrayList<>();
        for (JsonObject o : programs()) {
            for (JsonElement a : o.getAsJsonArray("artistIds")) {
                if (a.getAsLong() == id) {
                    programs.add(programWithFlag(o, req.user()));
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("artist", artist);
        out.add("records", GSON.toJsonTree(records));
        out.add("programs", GSON.toJsonTree(programs));
        return out;
    }

    /** The seed rich list plus the users who sent gifts here, by coins spent, top "limit". */
    private Object richList(Req req) {
        List<JsonObject> rows = new ArrayList<>(Catalog.list("live", "rich"));
        Map<String, Long> spent = Store.get().map(null, "live.spent");
        for (Map.Entry<String, Long> e : spent.entrySet()) {
            User user = Store.get().userById(Long.parseLong(e.getKey()));
            JsonObject row = new JsonObject();
            row.addProperty("nickName", user.nickName);
            row.addProperty("avatar", user.avatar);
            row.addProperty("coin", e.getValue());
            row.addProperty("vipType", user.vipType);
            row.addProperty("level", user.level);
            row.addProperty("sex", user.sex);
            rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.get("coin").getAsLong(), a.get("coin").getAsLong()));
        return new ArrayList<>(rows.subList(0, Math.min(rows.size(), req.intParam("limit", 10))));
    }

    private static List<JsonObject> favLives(User user) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> ids = Store.get().set(user, "live.fav.2");
        for (JsonObject o : allLives()) {
            if (ids.contains(o.get("id").getAsString())) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<JsonObject> favPrograms(User user) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> ids = Store.get().set(user, "live.fav.1");
        for (JsonObject o : programs()) {
            if (ids.contains(o.get("id").getAsString())) {
                out.add(programWithFlag(o, user));
            }
        }
        return out;
    }

    // ---- comments (type 1: program, 2: live or replay)

    private static List<JsonObject> commentStore(int type, long id) {
        List<JsonObject> list = Store.get().list(null, "live.comments." + type + "." + id);
        synchronized (list) {
            if (list.isEmpty()) {
                for (JsonObject seed : Catalog.list("live", "comments")) {
                    if (seed.get("resourceType").getAsInt() == type && seed.get("resourceId").getAsLong() == id) {
                        JsonObject c = seed.deepCopy();
                        c.addProperty("id", Store.get().nextId());
                        c.addProperty("createTime", "2026-12-01 12:00");
                        list.add(c);
                    }
                }
            }
        }
        return list;
    }

    /** Newest first, each with the caller's praise flag. */
    private static List<JsonObject> comments(User user, int type, long id) {
        List<JsonObject> out = new ArrayList<>();
        Set<String> praised = user == null ? null : Store.get().set(user, "live.commentPraises");
        for (JsonObject c : commentStore(type, id)) {
            JsonObject copy = c.deepCopy();
            copy.addProperty("praisesString", copy.get("praises").getAsString());
            copy.addProperty("isPraise", praised != null && praised.contains(c.get("id").getAsString()) ? 1 : 0);
            out.add(0, copy);
        }
        return out;
    }

    private Object addComment(Req req) {
        User user = req.requireUser();
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(409, "评论内容不能为空");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", Store.get().nextId());
        c.addProperty("resourceType", req.intParam("resourceType", 1));
        c.addProperty("resourceId", req.longParam("resourceId", 0));
        c.addProperty("content", content);
        c.addProperty("userNickName", user.nickName);
        c.addProperty("userAvatar", user.avatar);
        c.addProperty("praises", 0);
        c.addProperty("praisesString", "0");
        c.addProperty("isPraise", 0);
        c.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        commentStore(req.intParam("resourceType", 1), req.longParam("resourceId", 0)).add(c);
        return c;
    }

    private Object praiseComment(Req req) {
        User user = req.requireUser();
        String id = String.valueOf(req.longParam("id", 0));
        if (!Store.get().set(user, "live.commentPraises").add(id)) {
            return null;
        }
        for (String key : new String[]{"1", "2"}) {
            for (JsonObject o : allLives()) {
                bumpPraise(Store.get().list(null, "live.comments." + key + "." + o.get("id").getAsString()), id);
            }
            for (JsonObject o : programs()) {
                bumpPraise(Store.get().list(null, "live.comments." + key + "." + o.get("id").getAsString()), id);
            }
        }
        return null;
    }

    private static void bumpPraise(List<JsonObject> list, String id) {
        for (JsonObject c : list) {
            if (c.get("id").getAsString().equals(id)) {
                c.addProperty("praises", c.get("praises").getAsInt() + 1);
            }
        }
    }

    // ---- the room

    private static Set<String> roomViewers(long id) {
        return Store.get().set(null, "live.viewers." + id);
    }

    private static boolean isManager(User user) {
        if (user == null) {
            return false;
        }
        for (JsonElement phone : Catalog.load("live").getAsJsonArray("managers")) {
            if (phone.getAsString().equals(user.phone)) {
                return true;
            }
        }
        return false;
    }

    private static void requireManager(Req req) {
        if (!isManager(req.requireUser())) {
            throw new ApiError(403, "没有权限");
        }
    }

    private static boolean mutedAll(long id) {
        return Store.get().set(null, "live.mutedRooms").contains(String.valueOf(id));
    }

    private static boolean muted(long id, long userId) {
        return Store.get().set(null, "live.muted." + id).contains(String.valueOf(userId));
    }

    private Object entry(Req req) {
        User user = req.user();
        JsonObject live = live(req.longParam("id", 0));
        long id = live.get("id").getAsLong();
        JsonObject record = new JsonObject();
        for (String key : new String[]{"cover", "fee", "feeSetting", "groupId", "isVr", "recordStatus", "rtmpPullUrl", "title", "views", "userId"}) {
            record.add(key, live.get(key));
        }
        record.addProperty("id", String.valueOf(id));
        record.addProperty("isJoin", 1);
        record.addProperty("videoLayout", 0);
        record.addProperty("planStartTime", 1766232000000L);
        record.addProperty("planEndTime", 1766239200000L);
        record.addProperty("coins", String.valueOf(anchorCoins(id)));
        JsonObject out = new JsonObject();
        out.add("record", record);
        out.addProperty("managerStatus", isManager(user));
        out.addProperty("talkStatus", user != null && muted(id, user.id));
        out.addProperty("groupTalkStatus", mutedAll(id));
        out.addProperty("systemTips", Catalog.load("live").get("systemTips").getAsString());
        if (user != null && roomViewers(id).add(String.valueOf(user.id))) {
            JsonObject msg = new JsonObject();
            msg.addProperty("type", user.vipType > 0 ? 201 : 200);
            msg.add("sender", chatUser(user));
            msg.addProperty("users", userCount(id));
            push(String.valueOf(id), msg);
        }
        return out;
    }

    private Object exit(Req req) {
        User user = req.requireUser();
        long id = req.longParam("id", 0);
        roomViewers(id).remove(String.valueOf(user.id));
        return null;
    }

    private static int userCount(long id) {
        return Catalog.list("live", "viewers").size() + roomViewers(id).size();
    }

    private static long anchorCoins(long id) {
        Long coins = Store.get().<Long>map(null, "live.roomCoins").get(String.valueOf(id));
        return coins == null ? 0 : coins;
    }

    private static JsonObject chatUser(User user) {
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(user.id));
        u.addProperty("nickName", user.nickName);
        u.addProperty("avatar", user.avatar);
        u.addProperty("level", user.level);
        u.addProperty("vipType", user.vipType);
        return u;
    }

    /** Seed viewers and the users in the room, by coins sent; nickName filters (admin search). */
    private static List<JsonObject> viewers(long id, String nickName) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject seed : Catalog.list("live", "viewers")) {
            out.add(seed.deepCopy());
        }
        Map<String, Long> sent = Store.get().map(null, "live.sent." + id);
        for (String userId : roomViewers(id)) {
            User user = Store.get().userById(Long.parseLong(userId));
            JsonObject v = new JsonObject();
            v.addProperty("id", user.id);
            v.addProperty("nickName", user.nickName);
            v.addProperty("avatar", user.avatar);
            v.addProperty("level", Integer.parseInt(user.level));
            v.addProperty("vipType", user.vipType);
            Long coins = sent.get(userId);
            v.addProperty("sendCoins", coins == null ? 0 : coins);
            v.addProperty("sendGifts", Store.get().<Long>map(null, "live.sentGifts." + id).getOrDefault(userId, 0L));
            out.add(v);
        }
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject v : out) {
            v.addProperty("talkStatus", muted(id, v.get("id").getAsLong()));
            if (nickName == null || nickName.isEmpty() || v.get("nickName").getAsString().contains(nickName)) {
                result.add(v);
            }
        }
        result.sort((a, b) -> Long.compare(b.get("sendCoins").getAsLong(), a.get("sendCoins").getAsLong()));
        return result;
    }

    private static Object praiseRoom(Req req) {
        Store.get().<Long>map(null, "live.praises").merge(String.valueOf(req.longParam("id", 0)), 1L, Long::sum);
        return null;
    }

    private static Object praiseArtist(Req req) {
        Store.get().<Long>map(null, "live.artistPraises").merge(String.valueOf(req.longParam("id", 0)), 1L, Long::sum);
        return null;
    }

    /** The gift of the list that AccountRoutes serves (catalog/account.json "gifts"). */
    private static JsonObject gift(long giftId) {
        for (String area : new String[]{"account", "live"}) {
            for (JsonObject g : Catalog.list(area, "gifts")) {
                if (g.get("id").getAsLong() == giftId) {
                    return g;
                }
            }
        }
        throw new ApiError(404, "礼物不存在");
    }

    /** Takes fee * num coins from the sender (400 "余额不足" when he has too few), with a usage record. */
    private Object sendGift(Req req) {
        User user = req.requireUser();
        long recordId = req.longParam("recordId", 0);
        live(recordId);
        JsonObject gift = gift(req.longParam("giftId", 0));
        int num = Math.max(1, req.intParam("num", 1));
        long cost = (long) gift.get("fee").getAsInt() * num;
        int left;
        synchronized (user) {
            if (user.coin < cost) {
                throw new ApiError(400, "余额不足");
            }
            user.coin -= cost;
            user.sendGifts = String.valueOf(Long.parseLong(user.sendGifts) + num);
            left = user.coin;
        }
        PayRoutes.spent(user, cost, "送出" + num + "个" + gift.get("name").getAsString());
        String uid = String.valueOf(user.id);
        Store.get().<Long>map(null, "live.spent").merge(uid, cost, Long::sum);
        Store.get().<Long>map(null, "live.sent." + recordId).merge(uid, cost, Long::sum);
        Store.get().<Long>map(null, "live.sentGifts." + recordId).merge(uid, (long) num, Long::sum);
        Store.get().<Long>map(null, "live.roomCoins").merge(String.valueOf(recordId), cost, Long::sum);
        JsonObject msg = new JsonObject();
        msg.addProperty("type", gift.has("isSpecial") && gift.get("isSpecial").getAsInt() == 1 ? 401 : 400);
        msg.addProperty("text", "送出了" + gift.get("name").getAsString());
        msg.add("sender", chatUser(user));
        msg.add("liveGift", gift);
        push(String.valueOf(recordId), msg);
        JsonObject out = new JsonObject();
        out.addProperty("coin", left);
        return out;
    }

    /** Mutes or unmutes one viewer (userId) or the whole room, and tells the room. */
    private Object mute(Req req, boolean on, boolean all) {
        requireManager(req);
        long id = req.longParam("id", 0);
        String roomId = String.valueOf(id);
        JsonObject msg = new JsonObject();
        if (all) {
            Set<String> rooms = Store.get().set(null, "live.mutedRooms");
            if (on) {
                rooms.add(roomId);
            } else {
                rooms.remove(roomId);
            }
            setImSilence(roomId, null, on);
            msg.addProperty("type", on ? 2000 : 2001);
        } else {
            String userId = String.valueOf(req.longParam("userId", 0));
            Set<String> users = Store.get().set(null, "live.muted." + id);
            if (on) {
                users.add(userId);
            } else {
                users.remove(userId);
            }
            setImSilence(roomId, userId, on);
            msg.addProperty("type", on ? 1000 : 1001);
            JsonObject receiver = new JsonObject();
            receiver.addProperty("id", userId);
            msg.add("receiver", receiver);
        }
        push(roomId, msg);
        return null;
    }

    private Object userExt(Req req) {
        String userId = req.param("userId");
        User user = req.user();
        JsonObject out = new JsonObject();
        out.addProperty("id", userId);
        out.addProperty("isFollow", user != null && Store.get().set(user, "follows").contains(userId));
        JsonObject artist = artistByUserId(userId);
        out.addProperty("fans", artist != null ? artist.get("acceptGifts").getAsInt() : 0);
        return out;
    }

    /** The record upload (Qiniu form upload, POST / of its host: token and file): keeps the file, answers {"hash","key"}. */
    private Object upload(Req req) {
        byte[] file = req.file("file");
        if (file == null || req.param("token") == null) {
            throw new ApiError(400, "no file or token");
        }
        // The hash mixes the content's hashCode with a fresh id, so the same bytes uploaded twice
        // get two different hashes, whereas the real upload service derives the hash from the file
        // content alone.
        String hash = Integer.toHexString(java.util.Arrays.hashCode(file)) + Store.get().nextId();
        server.putFile("record/" + hash + ".mp4", file);
        JsonObject out = new JsonObject();
        out.addProperty("hash", hash);
        // The key is always the generated hash and any key field in the form is ignored, unlike
        // the real upload service, which stores the file under the key the client names and falls
        // back to the hash only when none is given.
        out.addProperty("key", hash);
        return Raw.json(out.toString());
    }

    // ---- IM pushes (the backend's group system messages)

    private static void push(String groupId, JsonObject message) {
        if (groupId == null) {
            return;
        }
        message.addProperty("timestamp", System.currentTimeMillis());
        byte[] data = message.toString().getBytes(StandardCharsets.UTF_8);
        try {
            TIMManager.getInstance().deliver(groupId, "admin",
                    new TIMGroupSystemElem(TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CUSTOM_INFO, groupId, data));
        } catch (RuntimeException | LinkageError e) {
            // no app (and no IM stand-in) in this process: the server runs alone
            StubServer.log("  IM push skipped: " + e);
        }
    }

    private static void setImSilence(String groupId, String userId, boolean on) {
        try {
            synchronized (TIMGroupStore.class) {
                if (userId == null) {
                    TIMGroupStore.member(groupId, "admin", true);
                    TIMGroupStore.find(groupId).silenceAll = on;
                    TIMGroupStore.find(groupId).silenceAllBy = "admin";
                } else {
                    TIMGroupStore.member(groupId, userId, true).silenceUntil = on ? System.currentTimeMillis() + 86400000L : 0;
                }
            }
        } catch (LinkageError e) {
            StubServer.log("  IM silence skipped: " + e);
        }
    }
}
