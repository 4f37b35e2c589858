package com.ralladex.vrmu.stub.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in API server: the pay endpoints (pay/api/PayApi), data in catalog/pay.json.
 * This is a billing stand-in: every order it creates stays unpaid ("paid": false in
 * Store.get().map(null, "orders")), so pay-status and the PayPal certificate answer
 * success=false. Only a test may set an order's "paid" to true; the next status check then
 * credits the order once: the combo's coins (source "101") or the VIP combo's type and days
 * (source "102"), with a recharge or VIP purchase record. This is the only way to coins.
 * An order's payData is "order=NO", for ICBC_PAY the JSON that the app's ICBC code parses.
 */
public class PayRoutes implements Routes {
    private static final String BASE = "/group-app/payment";

    @Override
    public void register(StubServer server) {
        server.get(BASE + "/coin/combo/find-by-online", req -> Catalog.list("pay", "coinCombos"));
        server.get(BASE + "/type/find-by-online", req -> Catalog.list("pay", "paymentTypes"));
        server.get(BASE + "/vip/combo/find-by", req -> Catalog.list("pay", "vipCombos"));
        server.post(BASE + "/coin/combo/order/create", PayRoutes::createOrder);
        server.post(BASE + "/coin/combo/order/pay-status", req -> paidReply(req, req.param("busine_no")));
        server.post(BASE + "/paypal/set/certificate", req -> paidReply(req, req.param("busineNo")));
        server.get(BASE + "/wallet/record/get-charge-list",
                req -> Paging.page(Store.get().<JsonObject>list(req.requireUser(), "charges"), req));
        server.get("/group-app/user/vip-record",
                req -> Paging.page(Store.get().<JsonObject>list(req.requireUser(), "vipRecords"), req));
        server.get(BASE + "/wallet/record/get-usage-list", PayRoutes::usage);
    }

    private static Object createOrder(Req req) {
        User user = req.requireUser();
        JsonObject body = req.json();
        String source = body.has("source") ? body.get("source").getAsString() : "101";
        int comboId = body.has("comboId") ? body.get("comboId").getAsInt() : 0;
        JsonObject combo = find("102".equals(source) ? "vipCombos" : "coinCombos", comboId);
        if (combo == null) {
            throw new ApiError(400, "套餐不存在");
        }
        String orderNo = "VM" + Store.get().nextId();
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("userId", user.id);
        order.addProperty("source", source);
        order.add("combo", combo);
        String payGroup = body.has("payGroup") ? body.get("payGroup").getAsString() : "";
        order.addProperty("payGroup", payGroup);
        order.addProperty("paid", false);
        order.addProperty("credited", false);
        Store.get().<JsonObject>map(null, "orders").put(orderNo, order);

        JsonObject reply = new JsonObject();
        reply.addProperty("orderNo", orderNo);
        reply.addProperty("payData", "ICBC_PAY".equals(payGroup) ? icbcPayData(orderNo) : "order=" + orderNo);
        reply.addProperty("appid", "stand-in");
        reply.addProperty("partnerid", "stand-in");
        reply.addProperty("prepayid", orderNo);
        reply.addProperty("package", "WXPay");
        reply.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        reply.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        reply.addProperty("sign", "unsigned");
        return reply;
    }

    /** ICBC's pay data in the form icbcPay.IcbcPay is parsed from (JSON): the order, unsigned. */
    private static String icbcPayData(String orderNo) {
        JsonObject data = new JsonObject();
        data.addProperty("tranData", "order=" + orderNo);
        data.addProperty("tranDataBase64", Base64.getEncoder().encodeToString(("order=" + orderNo).getBytes(StandardCharsets.UTF_8)));
        data.addProperty("signMsg", "unsigned");
        data.addProperty("certs", "stand-in");
        return data.toString();
    }

    /** The order's paid flag as ResponseEntity.isSuccess(); a paid order is credited once. */
    private static Raw paidReply(Req req, String orderNo) {
        JsonObject order = Store.get().<JsonObject>map(null, "orders").get(orderNo);
        if (order == null) {
            throw new ApiError(400, "订单不存在");
        }
        boolean paid = order.get("paid").getAsBoolean();
        if (paid) {
            credit(order);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", paid ? "支付成功" : "未支付");
        out.addProperty("success", paid);
        return Raw.json(out.toString());
    }

    private static synchronized void credit(JsonObject order) {
        if (order.get("credited").getAsBoolean()) {
            return;
        }
        order.addProperty("credited", true);
        User user = Store.get().userById(order.get("userId").getAsLong());
        JsonObject combo = order.getAsJsonObject("combo");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        if ("102".equals(order.get("source").getAsString())) {
            int days = combo.get("days").getAsInt();
            long from = user.vipCloseTime != null && user.vipCloseTime > System.currentTimeMillis()
                    ? user.vipCloseTime : System.currentTimeMillis();
            user.vipType = combo.get("vipType").getAsInt();
            user.vipCloseTime = from + days * 86400000L;
            user.remainingDays = String.valueOf((user.vipCloseTime - System.currentTimeMillis()) / 86400000L);
            JsonObject record = new JsonObject();
            record.addProperty("vipType", String.valueOf(user.vipType));
            record.addProperty("vipCost", String.format(Locale.CHINA, "%.2f", combo.get("salePrice").getAsInt() / 100.0));
            record.addProperty("vipBeginTime", from);
            record.addProperty("vipEndTime", user.vipCloseTime);
            record.addProperty("payName", order.get("payGroup").getAsString());
            record.addProperty("busineNo", order.get("orderNo").getAsString());
            Store.get().<JsonObject>list(user, "vipRecords").add(0, record);
        } else {
            user.coin += combo.get("coin").getAsInt();
            JsonObject record = new JsonObject();
            record.addProperty("balance", combo.get("coin").getAsInt());
            record.addProperty("createTime", now);
            record.addProperty("description", "充值" + combo.get("coin").getAsInt() + "妙银");
            Store.get().<JsonObject>list(user, "charges").add(0, record);
        }
    }

    /**
     * A spending record, newest first in Store list "usage" of the user: {"balance" (the coins
     * spent), "createTime", "description", "time" (ms)}, as 使用明细 (pay.model.Charge) reads it.
     * Written where coins are taken: live-room gifts and singer tips (votes take tickets, no coins).
     */
    static void spent(User user, long coins, String description) {
        JsonObject record = new JsonObject();
        record.addProperty("balance", coins);
        record.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        record.addProperty("description", description);
        record.addProperty("time", System.currentTimeMillis());
        Store.get().<JsonObject>list(user, "usage").add(0, record);
    }

    /** The records of {@link #spent}, with week, month and overall sums. */
    private static Object usage(Req req) {
        List<JsonObject> all = Store.get().list(req.requireUser(), "usage");
        long now = System.currentTimeMillis();
        int week = 0, month = 0, total = 0;
        for (JsonObject r : all) {
            int coins = r.get("balance").getAsInt();
            long age = now - (r.has("time") ? r.get("time").getAsLong() : now);
            total += coins;
            if (age < 7 * 86400000L) {
                week += coins;
            }
            if (age < 30 * 86400000L) {
                month += coins;
            }
        }
        int pageNo = req.intParam("pageNo", 1), pageSize = req.intParam("pageSize", 10);
        JsonObject data = new JsonObject();
        data.add("list", new com.google.gson.Gson().toJsonTree(Paging.slice(new ArrayList<>(all), pageNo, pageSize)));
        data.addProperty("weekSendTotal", week);
        data.addProperty("monthSendTotal", month);
        data.addProperty("sendTotal", total);
        return Reply.data(data).put("pagination", Paging.pagination(all.size(), pageNo, pageSize));
    }

    private static JsonObject find(String key, int id) {
        for (JsonObject combo : Catalog.list("pay", key)) {
            if (combo.get("id").getAsInt() == id) {
                return combo;
            }
        }
        return null;
    }
}
