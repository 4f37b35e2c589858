package com.ralladex.vrmu.stub.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in API server: the account endpoints (account/api/AccountApi), the gift list
 * (live/api/LiveRoomApi get-gift) and the picture upload; data in catalog/account.json.
 * SMS codes are written to the log (Store.newSmsCode); types: 1 login, 2 register, 3 new password.
 * Error codes: 401 no or wrong token; 409 with the message for a refusal (bad input, phone not
 * registered, wrong password, wrong SMS code, phone already registered): the app shows the message
 * of a 409 (BaseActivity.doApiFailure).
 * <ul>
 * <li>POST /user/login/forapp (phone, type SMS|PWD, code|password) and POST /user/regist/forappv2
 * (phone, code, password[, nickname]): account.entities.LoginEntity {"user":{...},"token":"..."}.</li>
 * <li>POST /group-app/configs/safecode/send-sms-code (phone, type), POST .../verify-sms-code
 * (phone, code, type; data true), GET .../draw-pattern-code (data {"imgUrl"}).</li>
 * <li>POST /user/password/reset (phone, code, password).</li>
 * <li>POST /group-app/user/detail, POST /group-app/live/qcloud/register (gives tlserImSign),
 * POST /group-app/user/update/save (head, nname, sex): the user (account.model.AccountInfo).</li>
 * <li>POST /group-app/configs/upload/img (multipart part "file"): {"url"} on this server.</li>
 * <li>POST /group-app/user/feedback/save (content, at least 10 characters): data true.</li>
 * <li>GET /group-app/user/message/get-list (pageNo, pageSize): data [AccountMessage] and a
 * top-level "pagination".</li>
 * <li>GET /group-app/configs/nationcode: [AccountAreaEntity.Area].</li>
 * <li>GET /group-app/configs/appUpgrade/get-upgrade (versionCode = the app's version name):
 * common.model.Version of catalog "upgrade" when it is newer, else {} (no apkUrl). Tests may
 * publish a newer one: {@code Store.get().map(null, "upgrade").put("versionName", "1.1.0")}.</li>
 * <li>GET /group-app/user/regist/List (id): message = coins given at registration, "0" (only a
 * paid order gives coins).</li>
 * <li>GET /group-app/live/room/get-gift: [live.model.LiveGift].</li>
 * </ul>
 */
public class AccountRoutes implements Routes {
    private static final String SMS_LOGIN = "1";
    private static final String SMS_REGISTER = "2";
    private static final String SMS_PASSWORD = "3";

    @Override
    public void register(StubServer server) {
        Store store = Store.get();
        JsonObject catalog = Catalog.load("account");

        server.post("/user/login/forapp", req -> {
            User user = registered(req.param("phone"));
            if ("SMS".equals(req.param("type"))) {
                checkCode(user.phone, SMS_LOGIN, req.param("code"));
            } else if (!user.password.equals(req.param("password"))) {
                throw new ApiError(409, "密码错误");
            }
            return login(user);
        });
        server.post("/user/regist/forappv2", req -> {
            String phone = phone(req);
            if (store.userByPhone(phone) != null) {
                throw new ApiError(409, "该手机号已注册");
            }
            String password = req.param("password");
            if (password == null || password.isEmpty()) {
                throw new ApiError(409, "请输入密码");
            }
            checkCode(phone, SMS_REGISTER, req.param("code"));
            return login(store.createUser(phone, password, req.param("nickname"))).message("注册成功");
        });
        server.post("/group-app/configs/safecode/send-sms-code", req -> {
            String phone = phone(req);
            String type = req.param("type");
            if (SMS_REGISTER.equals(type) && store.userByPhone(phone) != null) {
                throw new ApiError(409, "该手机号已注册");
            } else if (!SMS_REGISTER.equals(type)) {
                registered(phone);
            }
            store.newSmsCode(phone, type);
            return Reply.data(null).message("验证码已发送");
        });
        server.post("/group-app/configs/safecode/verify-sms-code", req -> {
            String phone = phone(req);
            if (!store.checkSmsCode(phone, req.param("type"), req.param("code"))) {
                throw new ApiError(409, "验证码错误");
            }
            return true;
        });
        server.get("/group-app/configs/safecode/draw-pattern-code", req -> {
            Map<String, String> data = new HashMap<>();
            data.put("imgUrl", "{base}/files/cover.png");
            return data;
        });
        server.post("/user/password/reset", req -> {
            User user = registered(req.param("phone"));
            String password = req.param("password");
            if (password == null || password.isEmpty()) {
                throw new ApiError(409, "请输入密码");
            }
            checkCode(user.phone, SMS_PASSWORD, req.param("code"));
            synchronized (user) {
                user.password = password;
            }
            return Reply.data(null).message("密码修改成功");
        });
        server.post("/group-app/user/detail", Req::requireUser);
        server.post("/group-app/live/qcloud/register", req -> {
            User user = req.requireUser();
            synchronized (user) {
                user.isTlser = "1";
                if (user.tlserImSign == null) {
                    user.tlserImSign = "sig-" + user.id + "-" + Long.toHexString(System.nanoTime());
                }
            }
            return user;
        });
        server.post("/group-app/user/update/save", req -> {
            User user = req.requireUser();
            String nickName = req.param("nname");
            if (nickName != null && nickName.trim().isEmpty()) {
                throw new ApiError(409, "昵称不能为空");
            }
            synchronized (user) {
                if (req.param("head") != null) {
                    user.avatar = req.param("head");
                    user.icon = user.avatar;
                }
                if (nickName != null) {
                    user.nickName = nickName.trim();
                }
                if (req.param("sex") != null) {
                    user.sex = req.intParam("sex", user.sex);
                }
            }
            return user;
        });
        server.post("/group-app/configs/upload/img", req -> {
            req.requireUser();
            byte[] file = req.file("file");
            if (file == null || file.length == 0) {
                throw new ApiError(409, "请选择图片");
            }
            String name = req.fileName("file");
            String ext = name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : ".jpg";
            Map<String, String> data = new HashMap<>();
            data.put("url", server.putFile("upload/" + store.nextId() + ext, file));
            return data;
        });
        server.post("/group-app/user/feedback/save", req -> {
            String content = req.param("content") == null ? "" : req.param("content").trim();
            if (content.length() < 10) {
                throw new ApiError(409, "反馈内容不能少于10个字");
            }
            store.<String>list(req.user(), "feedback").add(content);
            return true;
        });
        server.get("/group-app/user/message/get-list", req -> {
            req.requireUser();
            return Paging.page(Catalog.list("account", "messages"), req);
        });
        server.get("/group-app/configs/nationcode", req -> catalog.get("nationCodes"));
        server.get("/group-app/configs/appUpgrade/get-upgrade", req -> {
            JsonObject latest = catalog.getAsJsonObject("upgrade").deepCopy();
            for (Map.Entry<String, Object> e : store.map(null, "upgrade").entrySet()) {
                latest.addProperty(e.getKey(), String.valueOf(e.getValue()));
            }
            return newer(latest.get("versionName").getAsString(), req.param("versionCode")) ? latest : new JsonObject();
        });
        server.get("/group-app/user/regist/List", req -> Reply.data(null).message("0"));
        server.get("/group-app/live/room/get-gift", req -> catalog.get("gifts"));
    }

    private static String phone(Req req) {
        String phone = req.param("phone");
        if (phone == null || !phone.trim().matches("\\d{5,15}")) {
            throw new ApiError(409, "请输入正确的手机号");
        }
        return phone.trim();
    }

    private static User registered(String phone) {
        User user = Store.get().userByPhone(phone == null ? null : phone.trim());
        if (user == null) {
            throw new ApiError(409, "该手机号未注册");
        }
        return user;
    }

    private static void checkCode(String phone, String type, String code) {
        if (!Store.get().checkSmsCode(phone, type, code)) {
            throw new ApiError(409, "验证码错误");
        }
    }

    private static Reply login(User user) {
        Map<String, Object> data = new HashMap<>();
        data.put("user", user);
        data.put("token", Store.get().login(user));
        return Reply.data(data).message("登录成功");
    }

    /** True when version a (e.g. "1.1.0") is above b; a missing b counts as oldest. */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b == null ? new String[0] : b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
