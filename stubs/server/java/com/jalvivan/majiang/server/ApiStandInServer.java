/*
 * Stand-in for the app's API server, which can't be had: a small loopback HTTP server that answers
 * every path of service.ApiService from standin-data.json (on the classpath) and from what the app
 * sends (users, tokens, stars, shelf, orders, feedback live in memory). JSON in and out, every reply
 * carries code and msg, lists under "list", single values under "result". Relative URLs in the data
 * ("/img/cover.png") are answered absolute with this server's base URL; /img/{name}.png answers a
 * solid-colour placeholder, /media/... a placeholder body, /page/{id} a small page for a res item.
 * Orders stay unpaid; only test code can mark one paid (markOrderPaid).
 */
package com.jalvivan.majiang.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ApiStandInServer {

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private final HttpServer mServer;
    private final JSONObject mData;
    private final Map<String, JSONObject> mRes = new LinkedHashMap<>();
    private final Map<String, JSONObject> mBooks = new LinkedHashMap<>();
    private final Set<String> mMedia = new LinkedHashSet<>();
    /** "type:unionInfo" -> user {id, level, dueTime} */
    private final Map<String, JSONObject> mUsers = new HashMap<>();
    private final Map<String, JSONObject> mTokens = new HashMap<>();
    private final Map<String, Set<String>> mResStars = new HashMap<>();
    private final Map<String, Set<String>> mBookStars = new HashMap<>();
    private final Map<String, JSONObject> mOrders = new LinkedHashMap<>();
    private final List<String> mFeedbacks = new ArrayList<>();
    private final Random mRandom = new Random();
    private int mNextId = 10001;

    private ApiStandInServer(int port) throws IOException {
        try (InputStream in = ApiStandInServer.class.getResourceAsStream("/standin-data.json")) {
            if (in == null) {
                throw new IOException("standin-data.json is not on the classpath");
            }
            mData = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        }
        for (JSONObject item : objects(mData.getJSONArray("res"))) {
            mRes.put(item.getString("id"), item);
            String content = item.getString("content");
            if (content != null && content.startsWith("/media/")) {
                mMedia.add(content);
            }
        }
        for (JSONObject book : objects(mData.getJSONArray("books"))) {
            mBooks.put(book.getString("id"), book);
        }
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static ApiStandInServer start(int port) {
        try {
            return new ApiStandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    /** Test hook: the only way an order becomes paid; the user gets the level for its months. */
    public synchronized void markOrderPaid(String orderId) {
        JSONObject order = mOrders.get(orderId);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        if ("PAID".equals(order.getString("status"))) {
            return;
        }
        JSONObject level = find(mData.getJSONArray("levels"), order.getString("levelId"));
        JSONObject user = (JSONObject) order.get("user");
        Calendar due = Calendar.getInstance();
        try {
            Date current = new SimpleDateFormat(TIME_FORMAT).parse(user.getString("dueTime"));
            if (current.after(due.getTime())) {
                due.setTime(current);
            }
        } catch (ParseException ignored) {
            // no due time yet
        }
        due.add(Calendar.MONTH, level.getIntValue("months"));
        user.put("level", level.getString("id"));
        user.put("dueTime", new SimpleDateFormat(TIME_FORMAT).format(due.getTime()));
        order.put("status", "PAID");
        order.put("level", user.getString("level"));
        order.put("dueTime", user.getString("dueTime"));
    }

    /** Test hook: the feedback texts received so far. */
    public synchronized List<String> feedbacks() {
        return new ArrayList<>(mFeedbacks);
    }

    public static void main(String[] args) {
        ApiStandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                String colour = mData.getJSONObject("images").getString(path.substring(5, path.length() - 4));
                send(ex, colour == null ? 404 : 200, "image/png",
                        colour == null ? new byte[0] : solidPng(Integer.parseInt(colour, 16)));
            } else if (path.startsWith("/media/")) {
                boolean known = mMedia.contains(path);
                // a placeholder body (an MP4 'ftyp' box alone), not a decodable stream
                byte[] body = path.endsWith(".mp4") ? new byte[]{0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm',
                        0, 0, 2, 0, 'i', 's', 'o', 'm'} : new byte[0];
                send(ex, known ? 200 : 404, path.endsWith(".mp4") ? "video/mp4" : "audio/mpeg", known ? body : new byte[0]);
            } else if (path.startsWith("/page/")) {
                JSONObject item = mRes.get(path.substring(6));
                String html = item == null ? "" : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                        + escape(item.getString("name")) + "</title></head><body><h1>" + escape(item.getString("name"))
                        + "</h1><p>" + escape(item.getString("stDesc")) + "</p></body></html>";
                send(ex, item == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                JSONObject reply;
                try {
                    byte[] raw = ex.getRequestBody().readAllBytes();
                    JSONObject body = raw.length == 0 ? new JSONObject() : JSON.parseObject(new String(raw, StandardCharsets.UTF_8));
                    reply = api(path.substring(1), body == null ? new JSONObject() : body, ex.getRequestHeaders().getFirst("token"));
                } catch (com.alibaba.fastjson.JSONException e) {
                    reply = fail(400, "请求格式错误");
                }
                final String base = baseUrl();
                ValueFilter absolute = new ValueFilter() {
                    @Override
                    public Object process(Object object, String name, Object value) {
                        return value instanceof String && ((String) value).startsWith("/")
                                ? base + ((String) value).substring(1) : value;
                    }
                };
                send(ex, reply == null ? 404 : 200, "application/json; charset=utf-8",
                        JSON.toJSONString(reply == null ? fail(404, "接口不存在") : reply, absolute)
                                .getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8",
                    JSON.toJSONString(fail(500, "服务器内部错误")).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The reply for an API path, or null when no such path exists. */
    private JSONObject api(String p, JSONObject body, String token) {
        JSONObject param = body.getJSONObject("param");
        if (param == null) {
            param = new JSONObject();
        }
        JSONObject user = token == null ? null : mTokens.get(token);
        boolean needsUser = p.equals("user/me/") || p.equals("user/logout") || p.equals("res-ext/star-list")
                || p.startsWith("res/") || p.startsWith("book/star") || p.startsWith("order/") || p.equals("feedback/");
        if (needsUser && user == null) {
            return fail(401, "请先登录");
        }
        String[] seg = p.split("/");
        switch (p) {
            case "user/login":
                return login(param);
            case "user/me/":
                return result(user);
            case "user/logout":
                mTokens.remove(token);
                return ok();
            case "res-ext/list":
                return list(page(filterRes(param), body));
            case "res-ext/top-list":
                List<JSONObject> top = new ArrayList<>();
                for (JSONObject item : mRes.values()) {
                    if (item.getBooleanValue("top")) {
                        top.add(item);
                    }
                }
                return list(top);
            case "res-ext/star-list":
                List<JSONObject> starred = new ArrayList<>();
                for (String id : stars(mResStars, user)) {
                    JSONObject item = mRes.get(id);
                    if (matches(param.getString("type"), item.getString("type"))
                            && matches(param.getString("level"), item.getString("level"))) {
                        starred.add(item);
                    }
                }
                return list(starred);
            case "res/star/batch":
                return star(user, param.getJSONArray("resIdList"), param.getString("starType"));
            case "book-ext/list":
                List<JSONObject> books = new ArrayList<>();
                String key = param.getString("searchKey");
                for (JSONObject book : mBooks.values()) {
                    if (matches(param.getString("ifCn"), book.getString("ifCn"))
                            && (isEmpty(key) || book.getString("name").contains(key))) {
                        books.add(book);
                    }
                }
                return list(books);
            case "book-ext/top-list":
                List<JSONObject> topBooks = new ArrayList<>();
                for (JSONObject book : mBooks.values()) {
                    if (book.getBooleanValue("top")) {
                        topBooks.add(book);
                    }
                }
                return list(topBooks);
            case "book-ext/random":
                return result(new ArrayList<>(mBooks.values()).get(mRandom.nextInt(mBooks.size())));
            case "book/star/":
                String bookId = param.getString("bookId");
                if (!mBooks.containsKey(bookId)) {
                    return fail(404, "书籍不存在");
                }
                if (param.getIntValue("star") == 1) {
                    stars(mBookStars, user).add(bookId);
                } else {
                    stars(mBookStars, user).remove(bookId);
                }
                return ok();
            case "book/star-list":
                List<JSONObject> shelf = new ArrayList<>();
                for (String id : stars(mBookStars, user)) {
                    shelf.add(mBooks.get(id));
                }
                return list(shelf);
            case "motto/daily":
                return result(mData.getJSONObject("motto"));
            case "app-ad/list":
                return list(mData.getJSONArray("ads"));
            case "subject/list":
                return list(mData.getJSONArray("subjects"));
            case "sub-book/list":
                JSONObject subject = find(mData.getJSONArray("subjects"), param.getString("subjectId"));
                if (subject == null) {
                    return fail(404, "专题不存在");
                }
                List<JSONObject> subBooks = new ArrayList<>();
                for (Object id : subject.getJSONArray("books")) {
                    subBooks.add(mBooks.get(id));
                }
                return list(subBooks);
            case "dict/list":
                return list(mData.getJSONArray("dicts"));
            case "app-v/check":
                return checkVersion(param.getString("version"));
            case "feedback/":
                String content = param.getString("content");
                if (isEmpty(content) || content.trim().isEmpty()) {
                    return fail(400, "反馈内容不能为空");
                }
                mFeedbacks.add(content);
                return ok();
            case "member-level/list":
                return list(mData.getJSONArray("levels"));
            case "order/":
                JSONObject level = find(mData.getJSONArray("levels"), param.getString("levelId"));
                if (level == null) {
                    return fail(400, "会员等级不存在");
                }
                JSONObject order = new JSONObject();
                order.put("id", "O" + mNextId++);
                order.put("price", level.getString("price"));
                order.put("levelId", level.getString("id"));
                order.put("user", user);
                order.put("status", "UNPAID");
                mOrders.put(order.getString("id"), order);
                JSONObject created = new JSONObject();
                created.put("id", order.getString("id"));
                created.put("price", order.getString("price"));
                return result(created);
            default:
                break;
        }
        if (seg.length == 2 && seg[0].equals("res-ext")) {
            JSONObject item = mRes.get(seg[1]);
            if (item == null) {
                return fail(404, "资源不存在");
            }
            JSONObject copy = (JSONObject) item.clone();
            copy.put("star", stars(mResStars, user).contains(seg[1]));
            return result(copy);
        }
        if (seg.length == 2 && seg[0].equals("book-ext")) {
            JSONObject book = mBooks.get(seg[1]);
            return book == null ? fail(404, "书籍不存在") : result(book);
        }
        if (seg.length == 3 && seg[0].equals("res")) {
            JSONArray ids = new JSONArray();
            ids.add(seg[1]);
            return star(user, ids, seg[2]);
        }
        if (seg.length == 2 && seg[0].equals("order")) {
            JSONObject order = mOrders.get(seg[1]);
            if (order == null || order.get("user") != user) {
                return fail(404, "订单不存在");
            }
            boolean paid = "PAID".equals(order.getString("status"));
            JSONObject info = new JSONObject();
            info.put("id", order.getString("id"));
            info.put("status", order.getString("status"));
            info.put("level", paid ? order.getString("level") : user.getString("level"));
            info.put("dueTime", paid ? order.getString("dueTime") : user.getString("dueTime"));
            return result(info);
        }
        return null;
    }

    private JSONObject login(JSONObject param) {
        String unionInfo = param.getString("unionInfo");
        if (isEmpty(unionInfo)) {
            return fail(400, "登录信息不能为空");
        }
        String key = param.getIntValue("type") + ":" + unionInfo;
        JSONObject user = mUsers.get(key);
        if (user == null) {
            user = new JSONObject();
            user.put("id", String.valueOf(mNextId++));
            user.put("level", "0");
            user.put("dueTime", "");
            mUsers.put(key, user);
        }
        String token = UUID.randomUUID().toString();
        mTokens.put(token, user);
        return result(token);
    }

    /** Top-level items unless parentId is given; empty type / level match any. */
    private List<JSONObject> filterRes(JSONObject param) {
        String parentId = param.getString("parentId");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject item : mRes.values()) {
            boolean parentOk = isEmpty(parentId) ? !item.containsKey("parentId") : parentId.equals(item.getString("parentId"));
            if (parentOk && matches(param.getString("type"), item.getString("type"))
                    && matches(param.getString("level"), item.getString("level"))) {
                found.add(item);
            }
        }
        return found;
    }

    private JSONObject star(JSONObject user, JSONArray ids, String starType) {
        if (!"1".equals(starType) && !"2".equals(starType)) {
            return fail(400, "收藏类型错误");
        }
        if (ids == null || ids.isEmpty()) {
            return fail(400, "请选择要操作的内容");
        }
        for (Object id : ids) {
            if (!mRes.containsKey(String.valueOf(id))) {
                return fail(404, "资源不存在");
            }
        }
        Set<String> set = stars(mResStars, user);
        for (Object id : ids) {
            if ("1".equals(starType)) {
                set.add(String.valueOf(id));
            } else {
                set.remove(String.valueOf(id));
            }
        }
        return ok();
    }

    private JSONObject checkVersion(String version) {
        JSONObject newest = null;
        for (JSONObject v : objects(mData.getJSONArray("versions"))) {
            if (newest == null || compareVersions(v.getString("version"), newest.getString("version")) > 0) {
                newest = v;
            }
        }
        JSONObject info = new JSONObject();
        info.put("appConfig", mData.getJSONObject("appConfig").toJSONString());
        info.put("recAccountList", mData.getJSONArray("recAccounts"));
        info.put("vType", newest.getString("vType"));
        info.put("vRemark", newest.getString("vRemark"));
        if (compareVersions(version, newest.getString("version")) < 0) {
            JSONObject updateV = new JSONObject();
            updateV.put("url", newest.getString("url"));
            info.put("updateV", updateV);
        }
        return result(info);
    }

    /** Compares dotted numeric versions ("1.1.0" < "1.2.0"); a missing one counts as oldest. */
    private static int compareVersions(String a, String b) {
        String[] x = isEmpty(a) ? new String[0] : a.split("\\.");
        String[] y = isEmpty(b) ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? number(x[i]) : 0) - (i < y.length ? number(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return x.length == 0 && y.length > 0 ? -1 : 0;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<?> page(List<?> all, JSONObject body) {
        int size = body.getIntValue("pageSize");
        if (size <= 0) {
            return all;
        }
        int from = Math.min(all.size(), (Math.max(1, body.getIntValue("pageNum")) - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static Set<String> stars(Map<String, Set<String>> stars, JSONObject user) {
        if (user == null) {
            return new LinkedHashSet<>();
        }
        Set<String> set = stars.get(user.getString("id"));
        if (set == null) {
            set = new LinkedHashSet<>();
            stars.put(user.getString("id"), set);
        }
        return set;
    }

    private static JSONObject find(JSONArray array, String id) {
        for (JSONObject o : objects(array)) {
            if (o.getString("id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    private static List<JSONObject> objects(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    private static boolean matches(String wanted, String actual) {
        return isEmpty(wanted) || wanted.equals(actual);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static JSONObject ok() {
        return fail(200, "成功");
    }

    private static JSONObject fail(int code, String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }

    private static JSONObject result(Object result) {
        JSONObject reply = ok();
        reply.put("result", result);
        return reply;
    }

    private static JSONObject list(List<?> list) {
        JSONObject reply = ok();
        reply.put("list", list);
        return reply;
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }

    /** A 16x16 PNG of one colour (0xRRGGBB). */
    private static byte[] solidPng(int rgb) throws IOException {
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int p = y * (1 + size * 3) + 1 + x * 3;
                raw[p] = (byte) (rgb >> 16);
                raw[p + 1] = (byte) (rgb >> 8);
                raw[p + 2] = (byte) rgb;
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(zipped)) {
            deflater.write(raw);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(name);
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
