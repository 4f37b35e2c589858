package com.ralladex.vrmu.stub.server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in API server: its state (in memory, thread-safe), {@code Store.get()}.
 * <ul>
 * <li>Users: {@code createUser(phone, password, nickName)}, {@code userById/userByPhone/userByToken},
 * {@code login(user)} gives a new token, {@code logout(token)}.</li>
 * <li>SMS codes: {@code newSmsCode(phone, type)} (logged to stdout), {@code smsCode(phone, type)}
 * (the last one sent, for tests), {@code checkSmsCode(phone, type, code)} (type null = any type).</li>
 * <li>Per-user areas for the routes, created on first use: {@code set(user, name)} (e.g. ids of
 * favourites, follows, likes), {@code list(user, name)} (records, e.g. feedback, orders),
 * {@code map(user, name)}; user null = the global area of that name.</li>
 * <li>{@code nextId()}: ids for new records; {@code reset()} (tests): back to the seeded state.</li>
 * </ul>
 * Seeded demo user: phone {@link #DEMO_PHONE}, password {@link #DEMO_PASSWORD}. Every user starts
 * with no coins: only a paid order (PayRoutes) gives coins.
 */
public class Store {
    public static final String DEMO_PHONE = "13800000000";
    public static final String DEMO_PASSWORD = "123456";

    private static final Store INSTANCE = new Store();

    private final Map<Long, User> users = new ConcurrentHashMap<>();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Object> areas = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong();
    private final Random random = new Random();

    private Store() {
        reset();
    }

    public static Store get() {
        return INSTANCE;
    }

    public synchronized void reset() {
        users.clear();
        tokens.clear();
        smsCodes.clear();
        areas.clear();
        ids.set(10000);
        createUser(DEMO_PHONE, DEMO_PASSWORD, "演示用户");
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    public synchronized User createUser(String phone, String password, String nickName) {
        User user = new User();
        user.id = nextId();
        user.phone = phone;
        user.password = password;
        user.username = phone;
        user.nickName = nickName != null && !nickName.isEmpty() ? nickName : "用户" + user.id;
        user.registTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        user.avatar = "{base}/files/avatar.png";
        user.icon = user.avatar;
        users.put(user.id, user);
        return user;
    }

    public User userById(long id) {
        return users.get(id);
    }

    public User userByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (User user : users.values()) {
            if (phone.equals(user.phone)) {
                return user;
            }
        }
        return null;
    }

    public User userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    public void logout(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    public String newSmsCode(String phone, String type) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone + "|" + type, code);
        smsCodes.put(phone + "|", code);
        StubServer.log("SMS code for " + phone + " (type " + type + "): " + code);
        return code;
    }

    public String smsCode(String phone, String type) {
        return smsCodes.get(phone + "|" + (type == null ? "" : type));
    }

    public boolean checkSmsCode(String phone, String type, String code) {
        return code != null && code.equals(smsCode(phone, type));
    }

    @SuppressWarnings("unchecked")
    public Set<String> set(User user, String name) {
        return (Set<String>) areas.computeIfAbsent(key(user, name, "set"), k -> ConcurrentHashMap.newKeySet());
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> list(User user, String name) {
        return (List<T>) areas.computeIfAbsent(key(user, name, "list"), k -> new CopyOnWriteArrayList<>());
    }

    @SuppressWarnings("unchecked")
    public <V> Map<String, V> map(User user, String name) {
        return (Map<String, V>) areas.computeIfAbsent(key(user, name, "map"), k -> new ConcurrentHashMap<>());
    }

    private static String key(User user, String name, String kind) {
        return (user == null ? "global" : String.valueOf(user.id)) + "|" + kind + "|" + name;
    }
}
