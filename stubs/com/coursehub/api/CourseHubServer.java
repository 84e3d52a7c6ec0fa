/*
 * Replacement for the CourseHub backend (api.coursehub.example) and its media/document hosts: a small HTTP
 * server on 127.0.0.1 that the app reaches through the JVM proxy setting (http.proxyHost/http.proxyPort).
 * It answers every API call from its own state (users, sessions, SMS codes, exam and paper records, error
 * reports, watch logs, orders) over the course content in seed.json beside it; MediaFiles serves the files.
 */
package com.coursehub.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CourseHubServer {
    private static final String API_HOST = "api.coursehub.example";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final long MINUTE = 60L * 1000;
    private static final long DAY = 24L * 60 * MINUTE;
    private static final long CODE_TTL = 10 * MINUTE;
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final Pattern URL = Pattern.compile("http://[^\"'\\s<>\\\\]+");
    private static final List<String> ERROR_TYPES = Arrays.asList("Analysis", "Character", "Answer");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final MediaFiles media = new MediaFiles();
    private final long startedAt = System.currentTimeMillis();
    private final HttpServer server;
    private final ExecutorService pool;

    // content from seed.json
    private final Seed seed;
    private final Map<Integer, Category> categories = new LinkedHashMap<Integer, Category>();
    private final Map<Integer, Subject> subjects = new LinkedHashMap<Integer, Subject>();
    private final Map<Integer, Goods> goods = new LinkedHashMap<Integer, Goods>();
    private final Map<Integer, Stage> stages = new HashMap<Integer, Stage>();
    private final Map<Integer, Module> modules = new HashMap<Integer, Module>();
    private final Map<Integer, Video> videos = new HashMap<Integer, Video>();
    private final Map<Integer, Integer> goodsOfVideo = new HashMap<Integer, Integer>();
    private final Map<Integer, Section> sections = new HashMap<Integer, Section>();
    private final Map<Integer, Material> materials = new HashMap<Integer, Material>();
    private final Map<Integer, Question> questions = new LinkedHashMap<Integer, Question>();
    private final Map<Integer, Paper> papers = new LinkedHashMap<Integer, Paper>();

    // state
    private final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
    private final Map<String, Integer> sessions = new HashMap<String, Integer>();
    private final Map<String, SmsCode> smsCodes = new HashMap<String, SmsCode>();
    private final List<Record> records = new ArrayList<Record>();
    private final List<ErrorReport> errorReports = new ArrayList<ErrorReport>();
    private final List<WatchLog> watchLogs = new ArrayList<WatchLog>();
    private final List<Order> orders = new ArrayList<Order>();
    private final Map<Integer, Integer> adViews = new HashMap<Integer, Integer>();
    private int nextUid = 1;
    private int orderSeq;

    private CourseHubServer() throws IOException {
        String text = new String(readAll(CourseHubServer.class.getResourceAsStream("seed.json")), UTF_8);
        seed = gson.fromJson(text, Seed.class);
        index(text);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                CourseHubServer.this.handle(exchange);
            }
        });
        pool = Executors.newFixedThreadPool(4, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "coursehub-server");
                t.setDaemon(true);
                return t;
            }
        });
        server.setExecutor(pool);
        server.start();
    }

    /** Starts a server and points the JVM's HTTP proxy setting at it. */
    public static CourseHubServer start() {
        try {
            CourseHubServer s = new CourseHubServer();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(s.port()));
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the CourseHub server", e);
        }
    }

    /** Runs the server by itself: prints where it listens and serves until stopped. */
    public static void main(String[] args) throws InterruptedException {
        CourseHubServer s = start();
        System.out.println("CourseHub server on 127.0.0.1:" + s.port()
                + " (clients: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.port() + ")");
        Thread.currentThread().join();
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    // ------------------------------------------------------------------ state read by tests

    /** The captcha last sent to a mobile, or null. */
    public synchronized String lastSmsCode(String mobile) {
        SmsCode c = smsCodes.get(mobile);
        return c == null ? null : String.valueOf(c.captcha);
    }

    /** The user now holding a mobile, or null. */
    public synchronized User user(String mobile) {
        return byMobile(mobile);
    }

    public synchronized List<PracticeRecord> examRecords() {
        return recordsOf(PracticeRecord.class);
    }

    public synchronized List<PaperRecord> paperRecords() {
        return recordsOf(PaperRecord.class);
    }

    private <T extends Record> List<T> recordsOf(Class<T> type) {
        List<T> list = new ArrayList<T>();
        for (Record r : records) {
            if (type.isInstance(r)) {
                list.add(type.cast(r));
            }
        }
        return list;
    }

    public synchronized List<ErrorReport> errorReports() {
        return new ArrayList<ErrorReport>(errorReports);
    }

    public synchronized List<WatchLog> watchLogs() {
        return new ArrayList<WatchLog>(watchLogs);
    }

    public synchronized List<Order> orders() {
        return new ArrayList<Order>(orders);
    }

    /** How often an ad's click was reported (ad/advertiseStatistics.do). */
    public synchronized int adClicks(int advertiseId) {
        Integer n = adViews.get(advertiseId);
        return n == null ? 0 : n;
    }

    /** The files of a host stop after their first half until {@link #releaseFiles()}: a download is caught midway. */
    public void holdFilesHalfway(String host) {
        media.holdHalfway(host);
    }

    public void releaseFiles() {
        media.release();
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost();
            if (host == null) {
                String h = ex.getRequestHeaders().getFirst("Host");
                host = h == null ? "" : h.replaceFirst(":\\d+$", "");
            }
            host = host.toLowerCase(Locale.ROOT);
            String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
            if (API_HOST.equals(host)) {
                Map<String, String> params = new HashMap<String, String>();
                parseForm(uri.getRawQuery(), params);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                byte[] body = readAll(ex.getRequestBody());
                if (type == null || type.toLowerCase(Locale.ROOT).contains("x-www-form-urlencoded")) {
                    parseForm(new String(body, UTF_8), params);
                }
                Object answer = api(path.toLowerCase(Locale.ROOT), params);
                if (answer == null) {
                    send(ex, 404, "text/plain; charset=UTF-8", "Not Found".getBytes(UTF_8));
                } else {
                    send(ex, 200, "application/json;charset=UTF-8", gson.toJson(answer).getBytes(UTF_8));
                }
            } else if (!media.serve(ex, host, path)) {
                send(ex, 404, "text/plain; charset=UTF-8", "Not Found".getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            try {
                send(ex, 500, "text/plain; charset=UTF-8", e.toString().getBytes(UTF_8));
            } catch (IOException ignored) {
                // headers already sent
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static void parseForm(String text, Map<String, String> into) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!name.isEmpty()) {
                into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private synchronized Object api(String path, Map<String, String> p) {
        try {
            return route(path, p);
        } catch (Refusal r) {
            return r.answer;
        }
    }

    private Object route(String path, Map<String, String> p) {
        switch (path) {
            case "/customer/login.do": return login(p);
            case "/customer/register.do": return register(p);
            case "/customer/logout.do": return logout(p);
            case "/customer/resetpassword.do": return resetPassword(p);
            case "/customer/getuserinfo.do": return userDetail(p);
            case "/customer/saveuserinfo.do": return saveUserInfo(p);
            case "/customer/completeinfo.do": return completeInfo(p);
            case "/customer/getregionlist.do": return seed.regions;
            case "/sms/checkphonenovalid.do": return checkPhone(p);
            case "/sms/sendcode.do": return sendCode(p, "1".equals(p.get("type")));
            case "/sms/sendfindpasswordcode.do": return sendCode(p, true);
            case "/category/get.do": return categoryList();
            case "/goods/getsnew.do": return goodsMenu(p);
            case "/goods/getvideos.do": return moduleMenu(p);
            case "/goods/getstagelist.do": return partList(p, seed.stages);
            case "/goods/getmodulelist.do": return partList(p, seed.modules);
            case "/goods/getstagevideolist.do": return stageVideos(p);
            case "/goods/getmodulevideolist.do": return moduleVideos(p);
            case "/goods/getvideobyexampoint.do": return videoByExamPoint(p);
            case "/goods/watchrecordsingle.do": return watchRecord(p);
            case "/goods/syncwatchrecord.do": return syncWatchRecord(p);
            case "/goods/getexperiencelist.do": return experienceList(p);
            case "/order/createorder.do": return createOrder(p);
            case "/live/getbycategoryid.do": return lives(p);
            case "/exam/getsubjectlist.do": return subjectList(p);
            case "/exam/getoutlinetree.do": return outlineTree(p);
            case "/exam/getexamheader.do": return examHeader(p);
            case "/exam/getsbyoutlineid.do": return sectionQuestions(p);
            case "/exam/getpaperlist.do": return paperList(p);
            case "/exam/getpaper.do": return paper(p);
            case "/exam/uploadexamrecord.do": return uploadExamRecord(p);
            case "/exam/uploadpaperrecord.do": return uploadPaperRecord(p);
            case "/exam/reporterror.do": return reportError(p);
            case "/patch/getpatchinfo.do": return patches(p);
            case "/ad/advertisestatistics.do": return adStatistics(p);
            case "/ad/getappadvertise.do": return appAds(p);
            case "/message/getlist.do": return messages(p);
            default: return null;
        }
    }

    // ------------------------------------------------------------------ customer and sms

    private Object login(Map<String, String> p) {
        String mobile = str(p, "user", "mobile");
        String password = p.get("password");
        if (mobile == null || password == null || password.isEmpty()) {
            return fail("请输入手机号和密码");
        }
        User u = byMobile(mobile);
        if (u == null) {
            u = byEmail(mobile);  // the login form also takes the account's e-mail
        }
        if (u == null || !u.password.equals(password)) {
            return fail("手机号或密码错误");
        }
        return userInfo(u);
    }

    private Object register(Map<String, String> p) {
        String mobile = str(p, "user", "mobile");
        String password = p.get("password");
        int categoryId = num(p, "categoryId");
        if (!validMobile(mobile)) {
            return fail("请输入正确的手机号");
        }
        if (byMobile(mobile) != null) {
            return fail("该手机号已注册");
        }
        String error = checkPassword(password);
        if (error == null && !categories.containsKey(categoryId)) {
            error = "请选择考试类别";
        }
        if (error == null) {
            error = useCode(mobile, false, null, null);
        }
        if (error != null) {
            return fail(error);
        }
        User u = new User();
        u.uid = nextUid++;
        u.mobile = mobile;
        u.password = password;
        u.categoryId = categoryId;
        u.email = "";
        u.imgUrl = seed.defaultAvatar;
        users.put(u.uid, u);
        return userInfo(u);
    }

    private Object resetPassword(Map<String, String> p) {
        String mobile = str(p, "user", "mobile");
        final User u = mobile == null ? null : byMobile(mobile);
        if (u == null) {
            return fail("该手机号未注册");
        }
        String password = p.get("password");
        String error = checkPassword(password);
        if (error == null) {
            error = useCode(mobile, true, p.get("key"), str(p, "captcha"));
        }
        if (error != null) {
            return fail(error);
        }
        u.password = password;
        for (Iterator<Integer> it = sessions.values().iterator(); it.hasNext(); ) {
            if (it.next() == u.uid) {
                it.remove();  // sessions opened with the old password end
            }
        }
        return userInfo(u);
    }

    /** [U]: the user with a new session key. */
    private Object userInfo(User u) {
        String sk = token(16);
        sessions.put(sk, u.uid);
        List<Object> category = new ArrayList<Object>();
        Category c = categories.get(u.categoryId);
        if (c != null) {
            category.add(obj("id", c.id, "name", c.name));
        }
        return ok(obj("uid", u.uid, "sk", sk, "customerType", u.owns.isEmpty() ? 0 : 1, "vip", u.vip,
                "headImageUrl", u.imgUrl, "email", u.email, "nickName", u.nickName, "mobile", u.mobile,
                "category", category));
    }

    private Object logout(Map<String, String> p) {
        String sk = p.get("sk");
        if (sk == null || sessions.remove(sk) == null) {
            return notLoggedIn();
        }
        return ok(null);
    }

    private Object userDetail(Map<String, String> p) {
        User u = loggedIn(p, "uid");
        Map<String, Object> d = obj("birthday", u.birthday, "imgUrl", u.imgUrl, "description", u.description,
                "gendar", u.gendar, "nickName", u.nickName, "cellphone", u.mobile);
        Object[] region = region(u.regionId, u.regionTypeId);
        if (region != null) {
            d.put("provinceId", ((Province) region[0]).id);
            d.put("province", ((Province) region[0]).name);
            if (region[1] != null) {
                d.put("cityId", ((City) region[1]).id);
                d.put("city", ((City) region[1]).name);
            }
        }
        return ok(d);
    }

    private Object saveUserInfo(Map<String, String> p) {
        User u = loggedIn(p, "uid");
        String nickName = str(p, "nickName");
        String description = p.get("description") == null ? "" : p.get("description").trim();
        String gendar = str(p, "gendar");
        int regionId = num(p, "regionId");
        int regionTypeId = num(p, "regionTypeId");
        if (nickName == null) {
            return fail("昵称不能为空");
        } else if (nickName.length() > 20) {
            return fail("昵称不能超过20个字");
        } else if (description.length() > 140) {
            return fail("简介不能超过140个字");
        } else if (gendar != null && !"m".equals(gendar) && !"f".equals(gendar)) {
            return fail("性别填写有误");
        } else if (regionId != 0 && region(regionId, regionTypeId) == null) {
            return fail("所在地区不存在");
        }
        u.nickName = nickName;
        u.description = description;
        if (gendar != null) {
            u.gendar = gendar;
        }
        String birthday = date(str(p, "birthday"));
        if (birthday != null) {  // the screen sends its "not filled in" label when no date was picked
            u.birthday = birthday;
        }
        if (regionId != 0) {
            u.regionId = regionId;
            u.regionTypeId = regionTypeId;
        }
        return ok(null);
    }

    private Object completeInfo(Map<String, String> p) {
        User u = loggedIn(p, "uid");
        String mobile = str(p, "newmobile", "mobile");
        if (!validMobile(mobile)) {
            return fail("请输入正确的手机号");
        }
        User holder = byMobile(mobile);
        if (holder != null) {
            return fail(holder == u ? "新手机号与原手机号相同" : "该手机号已被注册");
        }
        String error = useCode(mobile, false, null, null);
        if (error != null) {
            return fail(error);
        }
        u.mobile = mobile;
        return ok(null);
    }

    private Object checkPhone(Map<String, String> p) {
        String mobile = str(p, "mobile", "user");
        boolean forNew = !"0".equals(p.get("isCheck"));
        if (mobile == null || !MOBILE.matcher(mobile).matches() || (forNew && !validMobile(mobile))) {
            return fail("请输入正确的手机号");
        }
        boolean registered = byMobile(mobile) != null;
        if (forNew) {
            return registered ? fail("该手机号已注册") : ok(null);
        }
        return registered ? ok(null) : fail("该手机号未注册");
    }

    /** Issues an SMS code: for a new number (register, bind) or, with reset, for a registered one. */
    private Object sendCode(Map<String, String> p, boolean reset) {
        String mobile = str(p, "mobile", "user");
        if (mobile == null || !MOBILE.matcher(mobile).matches() || (!reset && !validMobile(mobile))) {
            return fail("请输入正确的手机号");
        }
        boolean registered = byMobile(mobile) != null;
        if (reset && !registered) {
            return fail("该手机号未注册");
        } else if (!reset && registered) {
            return fail("该手机号已注册");
        }
        long now = System.currentTimeMillis();
        SmsCode previous = smsCodes.get(mobile);
        SmsCode c = new SmsCode();
        c.reset = reset;
        c.captcha = 100000 + random.nextInt(900000);
        // a resent reset code keeps its key: ResetPasswordActivity sends the first key with the new captcha
        boolean sameTicket = reset && previous != null && previous.reset && !previous.used && now <= previous.expires;
        c.key = sameTicket ? previous.key : token(8);
        c.expires = now + CODE_TTL;
        smsCodes.put(mobile, c);
        return ok(obj("captcha", c.captcha, "key", c.key));
    }

    /** Checks and spends the code last sent to a mobile; the error message, or null. */
    private String useCode(String mobile, boolean reset, String key, String captcha) {
        SmsCode c = smsCodes.get(mobile);
        if (c == null || c.used || c.reset != reset) {
            return "请先获取验证码";
        } else if (System.currentTimeMillis() > c.expires) {
            return "验证码已过期，请重新获取";
        } else if (reset && (!c.key.equals(key) || !String.valueOf(c.captcha).equals(captcha))) {
            return "验证码错误";
        }
        c.used = true;
        return null;
    }

    private static String checkPassword(String password) {
        return password == null || password.length() < 6 || password.length() > 12 ? "密码长度应为6-12位" : null;
    }

    /** A real mobile: 11 digits from 1, not the placeholder prefix "1111". */
    private static boolean validMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches() && !mobile.startsWith("1111");
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    private User byEmail(String email) {
        for (User u : users.values()) {
            if (email.equals(u.email)) {
                return u;
            }
        }
        return null;
    }

    /** The user of the session key; without a key (or the app's default "sk") the user named by uidKey. */
    private User sessionUser(Map<String, String> p, String uidKey) {
        String sk = p.get("sk");
        if (sk != null && !sk.isEmpty() && !"sk".equals(sk)) {
            Integer uid = sessions.get(sk);
            return uid == null ? null : users.get(uid);
        }
        return users.get(num(p, uidKey));
    }

    /** The user of the session (see sessionUser); a request without one is refused as not logged in. */
    private User loggedIn(Map<String, String> p, String uidKey) {
        User u = sessionUser(p, uidKey);
        if (u == null) {
            throw new Refusal(notLoggedIn());
        }
        return u;
    }

    /** {Province, City or null} of a region id (regionTypeId 1 = province, 2 = city), or null. */
    private Object[] region(int id, int type) {
        for (Province province : seed.regions) {
            if (type == 1 && province.id == id) {
                return new Object[]{province, null};
            }
            for (City city : province.cities) {
                if (type == 2 && city.id == id) {
                    return new Object[]{province, city};
                }
            }
        }
        return null;
    }

    private static String date(String text) {
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.US);
        format.setLenient(false);
        try {
            return format.format(format.parse(text));
        } catch (ParseException e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ goods, videos, orders

    private Object categoryList() {
        List<Object> list = new ArrayList<Object>();
        for (Category c : categories.values()) {
            list.add(obj("id", c.id, "name", c.name));
        }
        return ok(list);
    }

    private Object goodsMenu(Map<String, String> p) {
        User u = loggedIn(p, "uid");
        Set<Integer> wanted = new HashSet<Integer>();
        String ids = str(p, "categoryId", "categoryIds");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            wanted.add((int) toLong(id));
        }
        if (wanted.isEmpty()) {
            wanted.add(u.categoryId);
        }
        List<Object> list = new ArrayList<Object>();
        List<List<Integer>> groups = new ArrayList<List<Integer>>();
        for (int id : u.owns) {
            Goods g = goods.get(id);
            if (g != null && wanted.contains(g.categoryId)) {
                list.add(goodsEntity(g));
                groups.addAll(videoGroups(g.goodsId));
            }
        }
        return ok(obj("goodsList", list, "lastRecord", lastRecord(u, groups)));
    }

    private Object moduleMenu(Map<String, String> p) {
        User u = loggedIn(p, "uid");
        Module m = modules.get(num(p, "moduleId"));
        if (m == null) {
            return fail("模块不存在");
        } else if (!u.owns.contains(m.goodsId)) {
            return fail("您尚未购买该课程");
        }
        List<Object> list = new ArrayList<Object>();
        list.add(goodsEntity(goods.get(m.goodsId)));
        return ok(obj("goodsList", list, "lastRecord", lastRecord(u, Collections.singletonList(m.videoIds))));
    }

    private Map<String, Object> goodsEntity(Goods g) {
        List<Object> subjectList = new ArrayList<Object>();
        for (int id : g.subjectIds) {
            subjectList.add(obj("subjectId", id, "subjectName", subjects.get(id).subjectName));
        }
        return obj("goodsId", g.goodsId, "goodsName", g.goodsName, "old", g.old, "isOld", g.old, "years", g.years,
                "subjects", subjectList);
    }

    /** The goods of the request, which the user must own. */
    private Goods ownedGoods(User u, Map<String, String> p) {
        Goods g = goods.get(num(p, "goodsId"));
        if (g == null) {
            throw new Refusal(fail("课程不存在"));
        } else if (!u.owns.contains(g.goodsId)) {
            throw new Refusal(fail("您尚未购买该课程"));
        }
        return g;
    }

    /** The stages (or modules) of an owned goods for a subject and, if given, a year, with the user's progress. */
    private Object partList(Map<String, String> p, List<? extends Part> parts) {
        User u = loggedIn(p, "uid");
        Goods g = ownedGoods(u, p);
        int subjectId = num(p, "subjectId");
        String year = str(p, "year");
        List<Object> list = new ArrayList<Object>();
        for (Part part : parts) {
            if (part.goodsId == g.goodsId && part.subjectId == subjectId && (year == null || year.equals(part.year))) {
                List<Integer> ids = part.videoIds();
                Map<String, Object> row = part.row();
                row.put("studyProgress", finished(u, ids) + "/" + ids.size());
                row.put("ranking", studyRanking(u, g, ids));
                list.add(row);
            }
        }
        return ok(list);
    }

    /** The stage or module of that id, which must be of the goods. */
    private static <T extends Part> T partOf(Goods g, Map<Integer, T> parts, int id, String missing) {
        T part = parts.get(id);
        if (part == null || part.goodsId != g.goodsId) {
            throw new Refusal(fail(missing));
        }
        return part;
    }

    private Object stageVideos(Map<String, String> p) {
        User u = loggedIn(p, "uid");
        Stage s = partOf(ownedGoods(u, p), stages, num(p, "stageId"), "阶段不存在");
        List<Object> list = new ArrayList<Object>();
        for (StageChapter c : s.chapters) {
            list.add(obj("chapterName", c.chapterName, "outlineId", c.outlineId, "finishedNum", finished(u, c.videoIds),
                    "total", c.videoIds.size(), "videos", videoList(u, c.videoIds)));
        }
        return ok(list);
    }

    private Object moduleVideos(Map<String, String> p) {
        User u = loggedIn(p, "uid");
        Module m = partOf(ownedGoods(u, p), modules, num(p, "moduleId"), "模块不存在");
        return ok(videoList(u, m.videoIds));
    }

    private Object videoByExamPoint(Map<String, String> p) {
        int pointId = num(p, "examPointId");
        for (Video v : seed.videos) {
            for (ExamPoint point : v.examPoints) {
                if (point.id == pointId) {
                    VideoState st = new VideoState(sessionUser(p, "uid"), v);
                    return ok(obj("id", v.id, "videoId", v.videoId, "videoName", v.videoName, "image", v.image,
                            "rate", v.duration == 0 ? 0 : Math.min(100, st.furthest * 100 / v.duration), "videoUrl", v.videoUrl,
                            "watchDuration", st.watched, "videoDuration", v.duration, "size", media.videoSize(v.videoUrl),
                            "createDate", startedAt, "watchRecord", st.end, "startTime", point.pointPosition));
                }
            }
        }
        return fail("考点不存在");
    }

    private Object watchRecord(Map<String, String> p) {
        User u = loggedIn(p, "uid");
        Video v = videos.get(num(p, "videoId"));
        if (v == null) {
            return fail("视频不存在");
        }
        VideoState st = new VideoState(u, v);
        if (st.last == null) {
            return fail("暂无观看记录");
        }
        return ok(obj("id", st.last.id, "goodsCatalogVideoId", v.id, "videoId", v.videoId, "goodsId", goodsOfVideo.get(v.id),
                "start", st.last.start, "end", st.last.end, "watchDuration", st.last.watchedSeconds, "sumDuration", st.watched,
                "watchTime", st.last.watchTime));
    }

    private Object syncWatchRecord(Map<String, String> p) {
        User u = loggedIn(p, "uid");
        JsonElement json = json(p, "watchRecords", '[');
        if (json == null || !json.isJsonArray()) {
            return fail("观看记录格式错误");
        }
        for (JsonElement e : json.getAsJsonArray()) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject o = e.getAsJsonObject();
            Video v = videos.get((int) longOf(o, "videoId", "id"));
            if (v == null) {
                continue;
            }
            long at = longOf(o, "startTime", "watchTime");
            watchLogs.add(new WatchLog(watchLogs.size() + 1, u.uid, v.id,
                    clamp(longOf(o, "resumePosition", "start"), v.duration), clamp(longOf(o, "currentSecond", "end"), v.duration),
                    (int) Math.max(0, longOf(o, "watchedSeconds", "watchDuration")), at > 0 ? at : System.currentTimeMillis()));
        }
        return ok(null);
    }

    private List<Object> videoList(User u, List<Integer> ids) {
        List<Object> list = new ArrayList<Object>();
        for (int id : ids) {
            Video v = videos.get(id);
            VideoState st = new VideoState(u, v);
            List<Object> points = new ArrayList<Object>();
            for (ExamPoint point : v.examPoints) {
                points.add(obj("pointName", point.pointName, "pointPosition", point.pointPosition));
            }
            list.add(obj("id", v.id, "videoId", v.videoId, "videoName", v.videoName, "videoUrl", v.videoUrl,
                    "duration", v.duration, "end", st.end, "watchedTimes", st.times, "finished", st.finished(),
                    "watchStatus", st.times == 0 ? "未观看" : st.finished() ? "已看完" : "已观看", "examPoints", points));
        }
        return list;
    }

    /** Video id lists of the chapters and modules of a goods, each as the app shows them together. */
    private List<List<Integer>> videoGroups(int goodsId) {
        List<List<Integer>> groups = new ArrayList<List<Integer>>();
        for (Stage s : seed.stages) {
            if (s.goodsId == goodsId) {
                for (StageChapter c : s.chapters) {
                    groups.add(c.videoIds);
                }
            }
        }
        for (Module m : seed.modules) {
            if (m.goodsId == goodsId) {
                groups.add(m.videoIds);
            }
        }
        return groups;
    }

    /** The video the user watched last among the groups, with its group, or null. */
    private Object lastRecord(User u, List<List<Integer>> groups) {
        WatchLog latest = null;
        List<Integer> group = null;
        for (WatchLog log : watchLogs) {
            if (log.uid != u.uid || (latest != null && log.watchTime < latest.watchTime)) {
                continue;
            }
            for (List<Integer> g : groups) {
                if (g.contains(log.videoId)) {
                    latest = log;
                    group = g;
                }
            }
        }
        if (latest == null) {
            return null;
        }
        Video v = videos.get(latest.videoId);
        return obj("id", v.id, "videoId", v.videoId, "videoName", v.videoName, "duration", v.duration,
                "end", new VideoState(u, v).end, "videoUrl", v.videoUrl, "videoList", videoList(u, group));
    }

    private int finished(User u, List<Integer> ids) {
        int n = 0;
        for (int id : ids) {
            if (new VideoState(u, videos.get(id)).finished()) {
                n++;
            }
        }
        return n;
    }

    /** "k/n": the user's place by finished videos among the owners of the goods. */
    private String studyRanking(User u, Goods g, List<Integer> ids) {
        int mine = finished(u, ids);
        int place = 1;
        int owners = 0;
        for (User other : users.values()) {
            if (other.owns.contains(g.goodsId)) {
                owners++;
                if (other != u && finished(other, ids) > mine) {
                    place++;
                }
            }
        }
        return place + "/" + owners;
    }

    private Object experienceList(Map<String, String> p) {
        User u = sessionUser(p, "uid");
        int categoryId = num(p, "categoryId");
        if (categoryId == 0 && u != null) {
            categoryId = u.categoryId;
        }
        List<Object> list = new ArrayList<Object>();
        for (Goods g : goods.values()) {
            if (g.categoryId == categoryId) {
                list.add(obj("goodsId", g.goodsId, "goodsName", g.goodsName, "goodsType", g.goodsType,
                        "saleStatus", g.saleStatus, "validateStartTime", g.validateStartTime, "validateEndTime", g.validateEndTime,
                        "salingPrice", g.salingPrice, "price", g.price, "soldNum", g.soldNum,
                        "hasBought", u != null && u.owns.contains(g.goodsId), "teacherNames", g.teacherNames));
            }
        }
        return ok(list);
    }

    private Object createOrder(Map<String, String> p) {
        User u = loggedIn(p, "userId");
        String payType = str(p, "payType");
        Goods g = goods.get(num(p, "goodIds"));
        if (!"alipay".equals(payType) && !"weixin".equals(payType)) {
            return fail("不支持的支付方式");
        } else if (g == null) {
            return fail("课程不存在");
        } else if ("soldOut".equals(g.saleStatus)) {
            return fail("该课程已售罄");
        } else if ("notStart".equals(g.saleStatus)) {
            return fail("该课程尚未开售");
        } else if ("finished".equals(g.saleStatus)) {
            return fail("该课程已停售");
        } else if (u.owns.contains(g.goodsId)) {
            return fail("您已购买该课程");
        }
        Order o = new Order(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date())
                + String.format(Locale.US, "%04d", ++orderSeq), u.uid, g.goodsId, payType, g.salingPrice);
        orders.add(o);
        if ("alipay".equals(payType)) {
            String info = "partner=\"PARTNER_PLACEHOLDER\"&seller_id=\"SELLER_PLACEHOLDER\"&out_trade_no=\"" + o.orderNo
                    + "\"&subject=\"" + g.goodsName + "\"&body=\"" + g.goodsName + "\"&total_fee=\"" + o.amount
                    + "\"&notify_url=\"http://" + API_HOST + "/order/alipayNotify.do\"&service=\"mobile.securitypay.pay\""
                    + "&payment_type=\"1\"&_input_charset=\"utf-8\"&it_b_pay=\"30m\"";
            return ok(obj("result", info + "&sign=\"" + MediaFiles.md5(info) + "\"&sign_type=\"MD5\""));
        }
        Map<String, String> pay = new TreeMap<String, String>();
        pay.put("appid", "WX_APP_ID_PLACEHOLDER");
        pay.put("noncestr", token(16));
        pay.put("package", "Sign=WXPay");
        pay.put("partnerid", "PARTNER_PLACEHOLDER");
        pay.put("prepayid", "wx" + o.orderNo);
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder sign = new StringBuilder();
        for (Map.Entry<String, String> e : pay.entrySet()) {
            sign.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        return ok(obj("appid", pay.get("appid"), "partnerId", pay.get("partnerid"), "prepay_id", pay.get("prepayid"),
                "package", pay.get("package"), "nonce_str", pay.get("noncestr"), "timestamp", pay.get("timestamp"),
                "sign", MediaFiles.md5(sign + "key=WX_API_KEY_PLACEHOLDER")));
    }

    // ------------------------------------------------------------------ lives, messages, ads

    private Object lives(Map<String, String> p) {
        User u = loggedIn(p, "uid");
        int categoryId = num(p, "categoryId");
        if (categoryId == 0) {
            categoryId = u.categoryId;
        }
        long before = longOf(p, "inputDate");
        long from = dayStart(-80);
        List<Live> list = new ArrayList<Live>();
        for (Live l : seed.lives) {
            long start = liveStart(l);
            if (l.categoryId == categoryId && (before > 0 ? start < before : start >= from)) {
                list.add(l);
            }
        }
        Collections.sort(list, new Comparator<Live>() {
            @Override
            public int compare(Live a, Live b) {
                return Long.compare(liveStart(a), liveStart(b));
            }
        });
        long now = System.currentTimeMillis();
        List<Object> data = new ArrayList<Object>();
        for (Live l : list) {
            long start = liveStart(l);
            long end = start + l.durationMinutes * MINUTE;
            int status = now < start ? 0 : now <= end ? 1 : 2;
            boolean playBack = status == 2 && l.playback;
            List<Object> playBacks = new ArrayList<Object>();
            if (playBack) {
                playBacks.add(obj("webcastId", "vod" + l.id, "token", "vod" + l.id + "pwd"));
            }
            Subject s = subjects.get(l.subjectId);
            int customStatus = status == 0 ? 1 : status == 1 ? 0 : playBack ? 2 : 3;
            data.add(obj("liveName", l.liveName, "status", status, "customStatus", customStatus, "type", l.type,
                    "typeName", l.typeName, "speaker", l.speaker, "content", s.subjectName + "，主讲：" + l.speaker,
                    "subjectId", s.subjectId, "subjectName", s.subjectName, "startTime", start, "endTime", end,
                    "webcastId", "live" + l.id, "token", "live" + l.id + "pwd", "hasPlayBack", playBack ? 1 : 0,
                    "playBackList", playBacks, "readUrl", liveDoc("readUrl", l), "lectureUrl", liveDoc("lectureUrl", l)));
        }
        return ok(data);
    }

    /** Lives sit on the days around the server's start: a day offset and a time, or minutes from the start. */
    private long liveStart(Live l) {
        if (l.startOffsetMinutes != null) {
            return startedAt / MINUTE * MINUTE + l.startOffsetMinutes * MINUTE;
        }
        return dayStart(l.dayOffset) + l.hour * 60 * MINUTE + l.minute * MINUTE;
    }

    private String liveDoc(String kind, Live l) {
        return seed.liveDocs.get(kind).replace("{id}", String.valueOf(l.id));
    }

    private long dayStart(int offset) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startedAt);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c.getTimeInMillis();
    }

    private Object messages(Map<String, String> p) {
        User u = loggedIn(p, "uid");
        List<Message> list = new ArrayList<Message>();
        for (Message m : seed.messages) {
            if (m.uid == 0 || m.uid == u.uid) {
                list.add(m);
            }
        }
        Collections.sort(list, new Comparator<Message>() {
            @Override
            public int compare(Message a, Message b) {
                return a.daysAgo - b.daysAgo;
            }
        });
        List<Object> data = new ArrayList<Object>();
        for (Message m : list) {
            long at = dayStart(-m.daysAgo) + 10 * 60 * MINUTE;
            data.add(obj("id", m.id, "msgId", m.id, "customerId", u.uid, "title", m.title, "content", m.content,
                    "createDate", at, "createBy", "admin", "createByName", m.createByName, "operation", "", "endOperation", "",
                    "status", 1, "isRead", 0, "isSend", 1, "type", m.type, "readDate", 0,
                    "sendDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(at)),
                    "dataId", 0, "block", 0, "mobile", u.mobile));
        }
        return ok(data);
    }

    private Object appAds(Map<String, String> p) {
        User u = sessionUser(p, "uid");
        int categoryId = num(p, "categoryId");
        if (categoryId == 0 && u != null) {
            categoryId = u.categoryId;
        }
        long now = System.currentTimeMillis();
        List<Object> start = new ArrayList<Object>();
        List<Object> course = new ArrayList<Object>();
        for (Ad a : seed.ads) {
            long from = dayStart(a.daysFrom);
            long to = dayStart(a.daysTo);
            if ((a.categoryId != 0 && categoryId != 0 && a.categoryId != categoryId) || now < from || now > to) {
                continue;
            }
            boolean atStart = "appStart".equals(a.position);
            (atStart ? start : course).add(obj("id", a.id, "name", a.name, "categoryId", a.categoryId,
                    "positionId", atStart ? 1 : 2, "position", a.position, "security", "", "serviceStartTime", from,
                    "serviceEndTime", to, "status", "1", "createTime", from, "createUserId", 1, "adFonts", a.name,
                    "description", a.description, "adImageUrl", a.adImageUrl, "attachmentId", 0, "eventType", "url",
                    "eventValue", a.eventValue, "extParam", ""));
        }
        Map<String, Object> answer = ok(new ArrayList<Object>());
        answer.put("appStartAdlist", start);
        answer.put("AppCourseAdlist", course);
        return answer;
    }

    /** The patches for the app version sent (its version name) that are newer than the patch version sent. */
    private Object patches(Map<String, String> p) {
        List<Object> list = new ArrayList<Object>();
        for (Patch h : seed.patches) {
            if (h.appVersionName.equals(p.get("appVersion")) && h.patchVersion > num(p, "patchVersion")) {
                list.add(obj("id", h.id, "appName", h.appName, "appChannel", h.appChannel, "appVersion", h.appVersion,
                        "patchVersion", h.patchVersion, "url", h.url, "desc", h.desc, "createAt", h.createAt));
            }
        }
        return ok(list);
    }

    private Object adStatistics(Map<String, String> p) {
        int id = num(p, "advertiseId");
        Integer n = adViews.get(id);
        adViews.put(id, n == null ? 1 : n + 1);
        return ok(null);
    }

    // ------------------------------------------------------------------ question bank and papers

    private Object subjectList(Map<String, String> p) {
        User u = sessionUser(p, "uid");
        int categoryId = num(p, "categoryId");
        if (categoryId == 0 && u != null) {
            categoryId = u.categoryId;
        }
        if (!categories.containsKey(categoryId)) {
            return fail("考试类别不存在");
        }
        List<Object> list = new ArrayList<Object>();
        for (Subject s : subjects.values()) {
            if (s.categoryId == categoryId) {
                list.add(obj("subjectId", s.subjectId, "subjectName", s.subjectName));
            }
        }
        return ok(list);
    }

    private Object outlineTree(Map<String, String> p) {
        User u = loggedIn(p, "uid");
        Subject s = subject(p);
        List<Object> list = new ArrayList<Object>();
        for (Chapter c : seed.outlines) {
            if (c.subjectId != s.subjectId) {
                continue;
            }
            List<Object> children = new ArrayList<Object>();
            Set<Integer> all = new HashSet<Integer>();
            long updated = 0;
            for (Section sec : c.sections) {
                Set<Integer> ids = ids(sec.questions);
                all.addAll(ids);
                updated = Math.max(updated, sec.updateDate);
                Map<String, Object> node = outlineNode(u, s, sec.outlineId, sec.name, c.outlineId, ids, sec.updateDate);
                node.put("size", ids.size());
                children.add(node);
            }
            Map<String, Object> node = outlineNode(u, s, c.outlineId, c.name, 0, all, updated);
            node.put("outlineTreeVos", children);
            list.add(node);
        }
        return ok(list);
    }

    private Map<String, Object> outlineNode(User u, Subject s, int id, String name, int parentId, Set<Integer> ids, long updated) {
        Set<Integer> mine = new HashSet<Integer>();
        Set<Integer> people = new HashSet<Integer>();
        int answers = 0;
        int correct = 0;
        for (Record r : records) {
            for (Answer a : r.answers) {
                if (ids.contains(a.itemId)) {
                    answers++;
                    correct += a.correct ? 1 : 0;
                    people.add(r.uid);
                    if (r.uid == u.uid) {
                        mine.add(a.itemId);
                    }
                }
            }
        }
        return obj("outlineId", id, "name", name, "parentId", parentId, "categoryId", s.categoryId, "subjectId", s.subjectId,
                "examNum", ids.size(), "hasdoneNum", mine.size(), "testCusNum", people.size(),
                "correctRate", answers == 0 ? "" : percent(correct, answers), "updateDate", updated);
    }

    private Object examHeader(Map<String, String> p) {
        User u = loggedIn(p, "uid");
        Subject s = subject(p);
        // each user's latest answer per question of the subject
        Map<Integer, Map<Integer, Boolean>> latest = new HashMap<Integer, Map<Integer, Boolean>>();
        for (Record r : records) {
            if (r.subjectId != s.subjectId) {
                continue;
            }
            Map<Integer, Boolean> answers = latest.get(r.uid);
            if (answers == null) {
                answers = new HashMap<Integer, Boolean>();
                latest.put(r.uid, answers);
            }
            for (Answer a : r.answers) {
                answers.put(a.itemId, a.correct);
            }
        }
        Map<Integer, Boolean> mine = latest.containsKey(u.uid) ? latest.get(u.uid) : new HashMap<Integer, Boolean>();
        int correct = Collections.frequency(mine.values(), Boolean.TRUE);
        int place = mine.isEmpty() ? 0 : 1;
        for (Map.Entry<Integer, Map<Integer, Boolean>> e : latest.entrySet()) {
            if (!mine.isEmpty() && e.getKey() != u.uid && Collections.frequency(e.getValue().values(), Boolean.TRUE) > correct) {
                place++;
            }
        }
        return ok(obj("guessScore", mine.isEmpty() ? 0 : (int) Math.round(correct * 100.0 / mine.size()),
                "finishedNum", mine.size(), "correctRate", mine.isEmpty() ? "" : percent(correct, mine.size()),
                "ranking", place + "/" + latest.size()));
    }

    /** The subject of the request. */
    private Subject subject(Map<String, String> p) {
        Subject s = subjects.get(num(p, "subjectId"));
        if (s == null) {
            throw new Refusal(fail("科目不存在"));
        }
        return s;
    }

    private Object sectionQuestions(Map<String, String> p) {
        Section sec = sections.get(num(p, "outlineId"));
        int subjectId = num(p, "subjectId");
        if (sec == null || (subjectId != 0 && subjectId != sec.chapter.subjectId)) {
            return fail("章节不存在");
        }
        return ok(wraps(sec.questions));
    }

    private Object paperList(Map<String, String> p) {
        Subject s = subject(p);
        String year = str(p, "year");
        List<Object> list = new ArrayList<Object>();
        for (Paper paper : papers.values()) {
            if (paper.subjectId == s.subjectId && (year == null || year.equals(paper.year))) {
                PaperStats st = new PaperStats(paper);
                list.add(obj("paperId", paper.paperId, "categoryId", s.categoryId, "subjectId", s.subjectId, "title", paper.title,
                        "examquestionNum", st.questions, "score", (double) st.total, "adviseAnswerTime", paper.adviseAnswerTime,
                        "testCusNum", st.people.size(),
                        "correctRate", st.answers == 0 ? 0.0 : Double.parseDouble(percent(st.correct, st.answers)),
                        "hasdoneNum", st.done,
                        "avgScore", st.done == 0 ? "0" : String.format(Locale.US, "%.1f", st.scoreSum / st.done)));
            }
        }
        return ok(list);
    }

    private Object paper(Map<String, String> p) {
        Paper paper = papers.get(num(p, "paperId"));
        int subjectId = num(p, "subjectId");
        if (paper == null || (subjectId != 0 && subjectId != paper.subjectId)) {
            return fail("试卷不存在");
        }
        List<Object> parts = new ArrayList<Object>();
        for (int i = 0; i < paper.sections.size(); i++) {
            PaperSection ps = paper.sections.get(i);
            List<Question> list = new ArrayList<Question>();
            for (int id : ps.questionIds) {
                list.add(questions.get(id));
            }
            parts.add(obj("paperCategoryId", ps.paperCategoryId, "title", ps.title, "score", ps.score, "sequence", i + 1,
                    "scoringRules", ps.scoringRules, "examVos", wraps(list)));
        }
        PaperStats st = new PaperStats(paper);
        return ok(obj("paperId", paper.paperId, "categoryId", subjects.get(paper.subjectId).categoryId, "subjectId", paper.subjectId,
                "title", paper.title, "examquestionNum", st.questions, "score", st.total, "adviseAnswerTime", paper.adviseAnswerTime,
                "testCusNum", st.people.size(), "correctRate", st.answers == 0 ? "" : percent(st.correct, st.answers),
                "hasdoneNum", st.done, "paperCategoryVos", parts));
    }

    /** [EX] ExamWrapInfo list: single questions, and the questions of one material grouped under it. */
    private List<Object> wraps(List<Question> list) {
        List<Object> out = new ArrayList<Object>();
        Map<Integer, List<Object>> groups = new HashMap<Integer, List<Object>>();
        int sequence = 0;
        for (Question q : list) {
            Map<String, Object> exam = exam(q, ++sequence);
            if (q.materialId == 0) {
                out.add(obj("isMaterial", "No", "examQuestionVo", exam));
                continue;
            }
            List<Object> group = groups.get(q.materialId);
            if (group == null) {
                group = new ArrayList<Object>();
                groups.put(q.materialId, group);
                Material m = materials.get(q.materialId);
                out.add(obj("isMaterial", "Yes", "examMaterialVo", obj("materialId", m.materialId, "examQuestionId", q.id,
                        "title", m.title, "typeName", m.typeName, "isPastPaper", q.paper == null ? "No" : "Yes",
                        "pastPaperNo", q.paper == null ? "" : q.paper.year, "examQuestionVos", group)));
            }
            group.add(exam);
        }
        return out;
    }

    private Map<String, Object> exam(Question q, int sequence) {
        int answers = 0;
        int correct = 0;
        for (Record r : records) {
            for (Answer a : r.answers) {
                if (a.itemId == q.id) {
                    answers++;
                    correct += a.correct ? 1 : 0;
                }
            }
        }
        List<Object> options = new ArrayList<Object>();
        for (int i = 0; i < q.options.size(); i++) {
            options.add(obj("optionName", String.valueOf((char) ('A' + i)), "optionContent", q.options.get(i)));
        }
        List<Object> outlines = new ArrayList<Object>();
        if (q.section != null) {
            Chapter c = q.section.chapter;
            outlines.add(obj("outlineId", c.outlineId, "name", c.name, "sequence", c.sequence, "parentId", 0,
                    "initialId", c.outlineId, "categoryId", q.categoryId, "subjectId", q.subjectId));
            outlines.add(obj("outlineId", q.section.outlineId, "name", q.section.name, "sequence", q.section.sequence,
                    "parentId", c.outlineId, "initialId", c.outlineId, "categoryId", q.categoryId, "subjectId", q.subjectId));
        }
        return obj("examQuestionId", q.id, "title", q.title, "questionTypeId", typeId(q.type), "questionTypeName", q.type,
                "examOptionVos", options, "examResult", q.answer, "analysis", q.analysis,
                "correctRate", answers == 0 ? "0" : String.format(Locale.US, "%.2f", correct / (double) answers),
                "hasdoneNum", answers, "isPastPaper", q.paper == null ? "No" : "Yes",
                "pastPaperNo", q.paper == null ? "" : q.paper.year,
                "categoryId", q.categoryId, "subjectId", q.subjectId, "outlineId", q.section == null ? 0 : q.section.outlineId,
                "score", q.paperSection == null ? 0 : q.paperSection.score, "sequence", sequence,
                "scoringRules", q.paperSection == null ? "" : q.paperSection.scoringRules, "outlineVos", outlines);
    }

    private static int typeId(String type) {
        int i = Arrays.asList("单选题", "多选题", "判断题", "简答题").indexOf(type);
        return i + 1;
    }

    private Object uploadExamRecord(Map<String, String> p) {
        User u = loggedIn(p, "uid");
        JsonObject o = record(p, "examRecord");
        List<Answer> answers = new ArrayList<Answer>();
        Question first = null;
        for (JsonObject item : items(o)) {
            Question q = questions.get((int) longOf(item, "itemId"));
            String answer = normalize(strOf(item, "answer"));
            if (q == null || q.section == null || answer.isEmpty()) {
                continue;
            }
            first = first == null ? q : first;
            answers.add(new Answer(q.id, answer, answer.equals(q.answer), 0));
        }
        if (first != null) {
            int sectionId = (int) longOf(o, "sectionId");
            records.add(new PracticeRecord(u.uid, first.subjectId,
                    sections.containsKey(sectionId) ? sectionId : first.section.outlineId, System.currentTimeMillis(), answers));
        }
        return ok(null);
    }

    private Object uploadPaperRecord(Map<String, String> p) {
        User u = loggedIn(p, "uid");
        JsonObject o = record(p, "paperRecord");
        Paper paper = papers.get((int) longOf(o, "paperId"));
        if (paper == null) {
            return fail("试卷不存在");
        }
        List<Answer> answers = new ArrayList<Answer>();
        Set<Integer> seen = new HashSet<Integer>();
        double score = 0;
        JsonArray parts = o.has("paperCategoryVos") && o.get("paperCategoryVos").isJsonArray()
                ? o.getAsJsonArray("paperCategoryVos") : new JsonArray();
        for (JsonElement part : parts) {
            for (JsonObject item : part.isJsonObject() ? items(part.getAsJsonObject()) : new ArrayList<JsonObject>()) {
                Question q = questions.get((int) longOf(item, "itemId"));
                String answer = normalize(strOf(item, "answer"));
                if (q == null || q.paper != paper || answer.isEmpty() || !seen.add(q.id)) {
                    continue;
                }
                double points = points(q, answer);
                score += points;
                answers.add(new Answer(q.id, answer, answer.equals(q.answer), points));
            }
        }
        records.add(new PaperRecord(u.uid, paper.subjectId, paper.paperId, score, System.currentTimeMillis(), answers));
        Map<Integer, Double> latest = new HashMap<Integer, Double>();
        for (Record r : records) {
            if (r instanceof PaperRecord && ((PaperRecord) r).paperId == paper.paperId) {
                latest.put(r.uid, ((PaperRecord) r).score);
            }
        }
        int place = 1;
        for (Map.Entry<Integer, Double> e : latest.entrySet()) {
            if (e.getKey() != u.uid && e.getValue() > score) {
                place++;
            }
        }
        return ok(obj("score", score, "ranking", place + "/" + latest.size()));
    }

    /** Full marks for the exact answer; for a short (subset) answer the section's points per chosen option. */
    private static double points(Question q, String answer) {
        PaperSection ps = q.paperSection;
        if (answer.equals(q.answer)) {
            return ps.score;
        }
        for (char c : answer.toCharArray()) {
            if (q.answer.indexOf(c) < 0) {
                return 0;
            }
        }
        return Math.min(ps.score, ps.partialScore * answer.length());
    }

    private Object reportError(Map<String, String> p) {
        User u = loggedIn(p, "uid");
        Question q = questions.get(num(p, "examQuestionId"));
        String type = str(p, "errorType");
        String description = p.get("description") == null ? "" : p.get("description").trim();
        if (q == null) {
            return fail("试题不存在");
        } else if (!ERROR_TYPES.contains(type)) {
            return fail("请选择错误类型");
        } else if (description.isEmpty()) {
            return fail("请描述错误");
        } else if (description.length() > 500) {
            return fail("描述不能超过500个字");
        }
        errorReports.add(new ErrorReport(u.uid, q.id, type, description));
        return ok(null);
    }

    /** The JSON object of an uploaded answer record (see json). */
    private static JsonObject record(Map<String, String> p, String key) {
        JsonElement json = json(p, key, '{');
        if (json == null || !json.isJsonObject()) {
            throw new Refusal(fail("答题记录格式错误"));
        }
        return json.getAsJsonObject();
    }

    private static Set<Integer> ids(List<Question> list) {
        Set<Integer> ids = new HashSet<Integer>();
        for (Question q : list) {
            ids.add(q.id);
        }
        return ids;
    }

    /** Upper-case option letters, each once, sorted: the form of examResult. */
    private static String normalize(String answer) {
        StringBuilder sb = new StringBuilder();
        for (char c = 'A'; c <= 'Z'; c++) {
            if (answer != null && answer.toUpperCase(Locale.ROOT).indexOf(c) >= 0) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String percent(int part, int whole) {
        return String.format(Locale.US, "%.2f", part * 100.0 / whole);
    }

    /** Counts over the stored records of a paper. */
    private final class PaperStats {
        final Set<Integer> people = new HashSet<Integer>();
        int questions;
        int total;
        int done;
        int answers;
        int correct;
        double scoreSum;

        PaperStats(Paper paper) {
            for (PaperSection ps : paper.sections) {
                questions += ps.questionIds.size();
                total += ps.score * ps.questionIds.size();
            }
            for (Record r : records) {
                if (r instanceof PaperRecord && ((PaperRecord) r).paperId == paper.paperId) {
                    done++;
                    people.add(r.uid);
                    scoreSum += ((PaperRecord) r).score;
                    for (Answer a : r.answers) {
                        answers++;
                        correct += a.correct ? 1 : 0;
                    }
                }
            }
        }
    }

    /** A user's watching of one video, from the stored watch logs. */
    private final class VideoState {
        final Video video;
        WatchLog last;
        int times;
        int end;
        int furthest;
        int watched;

        VideoState(User u, Video v) {
            video = v;
            for (WatchLog log : watchLogs) {
                if (u != null && log.uid == u.uid && log.videoId == v.id) {
                    times++;
                    watched += log.watchedSeconds;
                    furthest = Math.max(furthest, log.end);
                    if (last == null || log.watchTime >= last.watchTime) {
                        last = log;
                        end = log.end;
                    }
                }
            }
        }

        boolean finished() {
            return times > 0 && furthest * 10 >= video.duration * 9;
        }
    }

    // ------------------------------------------------------------------ helpers

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = obj("s", 1, "m", "");
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    private static Map<String, Object> fail(String message) {
        return obj("s", 0, "m", message);
    }

    private static Map<String, Object> notLoggedIn() {
        return obj("s", -1, "m", "请先登录");
    }

    /** A request refused by a check; api() answers with its error answer. */
    private static final class Refusal extends RuntimeException {
        final Map<String, Object> answer;

        Refusal(Map<String, Object> answer) {
            super(null, null, false, false);
            this.answer = answer;
        }
    }

    private static String str(Map<String, String> p, String... keys) {
        for (String key : keys) {
            String v = p.get(key);
            if (v != null && !v.trim().isEmpty()) {
                return v.trim();
            }
        }
        return null;
    }

    private static int num(Map<String, String> p, String key) {
        return (int) longOf(p, key);
    }

    /** The number in a text, or 0. */
    private static long toLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long longOf(Map<String, String> p, String key) {
        return p.get(key) == null ? 0 : toLong(p.get(key));
    }

    private static long longOf(JsonObject o, String... keys) {
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e != null && e.isJsonPrimitive()) {
                try {
                    return e.getAsLong();
                } catch (NumberFormatException ignored) {
                    // not a number: try the next name
                }
            }
        }
        return 0;
    }

    private static String strOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static int clamp(long value, int max) {
        return (int) Math.max(0, Math.min(value, max));
    }

    private static List<JsonObject> items(JsonObject o) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        JsonElement e = o.get("examRecordSubVos");
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonObject()) {
                    list.add(item.getAsJsonObject());
                }
            }
        }
        return list;
    }

    /** The JSON document of an upload: under its name, else the first parameter that starts like one. */
    private static JsonElement json(Map<String, String> p, String key, char opening) {
        String text = p.get(key);
        for (Iterator<String> it = p.values().iterator(); text == null && it.hasNext(); ) {
            String v = it.next().trim();
            text = v.startsWith(String.valueOf(opening)) ? v : null;
        }
        try {
            return text == null ? null : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private String token(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    /** Builds the lookup tables of the seed and registers the files it names with MediaFiles. */
    private void index(String text) {
        for (User u : seed.users) {
            users.put(u.uid, u);
            nextUid = Math.max(nextUid, u.uid + 1);
        }
        for (Category c : seed.categories) {
            categories.put(c.id, c);
        }
        for (Subject s : seed.subjects) {
            subjects.put(s.subjectId, s);
        }
        for (Video v : seed.videos) {
            videos.put(v.id, v);
            media.addVideo(v.videoUrl, v.videoId);
        }
        for (Goods g : seed.goods) {
            goods.put(g.goodsId, g);
            for (List<Integer> group : videoGroups(g.goodsId)) {
                for (int id : group) {
                    goodsOfVideo.put(id, g.goodsId);
                }
            }
        }
        for (Stage s : seed.stages) {
            stages.put(s.stageId, s);
        }
        for (Module m : seed.modules) {
            modules.put(m.moduleId, m);
        }
        for (Material m : seed.materials) {
            materials.put(m.materialId, m);
        }
        for (Question q : seed.questions) {
            q.answer = normalize(q.answer);
            questions.put(q.id, q);
        }
        int chapterNo = 0;
        for (Chapter c : seed.outlines) {
            c.sequence = ++chapterNo;
            int sectionNo = 0;
            for (Section sec : c.sections) {
                sec.chapter = c;
                sec.sequence = ++sectionNo;
                sections.put(sec.outlineId, sec);
            }
        }
        for (Question q : questions.values()) {
            Section sec = sections.get(q.outlineId);
            if (sec != null) {
                q.section = sec;
                q.subjectId = sec.chapter.subjectId;
                q.categoryId = subjects.get(q.subjectId).categoryId;
                sec.questions.add(q);
            }
        }
        for (Paper paper : seed.papers) {
            papers.put(paper.paperId, paper);
            for (PaperSection ps : paper.sections) {
                for (int id : ps.questionIds) {
                    Question q = questions.get(id);
                    q.paper = paper;
                    q.paperSection = ps;
                    q.subjectId = paper.subjectId;
                    q.categoryId = subjects.get(paper.subjectId).categoryId;
                }
            }
        }
        Matcher m = URL.matcher(text);
        while (m.find()) {
            if (!m.group().contains("{")) {
                media.add(m.group());
            }
        }
        for (Live l : seed.lives) {
            media.add(liveDoc("readUrl", l));
            media.add(liveDoc("lectureUrl", l));
        }
        for (Page page : seed.pages) {
            media.addPage(page.url, page.title, page.body);
        }
    }

    // ------------------------------------------------------------------ stored state (read by tests)

    public static final class User {
        public int uid;
        public int categoryId;
        public int vip;
        public int regionId;
        public int regionTypeId;
        public String mobile;
        public String password;
        public String nickName;
        public String email;
        public String imgUrl;
        public String birthday;
        public String gendar;
        public String description;
        /** goodsId of the courses the account owns */
        public List<Integer> owns = new ArrayList<Integer>();
    }

    public static final class Answer {
        public final int itemId;
        public final String answer;
        public final boolean correct;
        public final double score;

        Answer(int itemId, String answer, boolean correct, double score) {
            this.itemId = itemId;
            this.answer = answer;
            this.correct = correct;
            this.score = score;
        }
    }

    /** An uploaded set of answers. */
    public static class Record {
        public final int uid;
        public final int subjectId;
        public final long time;
        public final List<Answer> answers;

        Record(int uid, int subjectId, long time, List<Answer> answers) {
            this.uid = uid;
            this.subjectId = subjectId;
            this.time = time;
            this.answers = answers;
        }
    }

    public static final class PracticeRecord extends Record {
        public final int sectionId;

        PracticeRecord(int uid, int subjectId, int sectionId, long time, List<Answer> answers) {
            super(uid, subjectId, time, answers);
            this.sectionId = sectionId;
        }
    }

    public static final class PaperRecord extends Record {
        public final int paperId;
        public final double score;

        PaperRecord(int uid, int subjectId, int paperId, double score, long time, List<Answer> answers) {
            super(uid, subjectId, time, answers);
            this.paperId = paperId;
            this.score = score;
        }
    }

    public static final class ErrorReport {
        public final int uid;
        public final int examQuestionId;
        public final String errorType;
        public final String description;

        ErrorReport(int uid, int examQuestionId, String errorType, String description) {
            this.uid = uid;
            this.examQuestionId = examQuestionId;
            this.errorType = errorType;
            this.description = description;
        }
    }

    /** One stretch of watching; videoId is the catalog id (VideosEntity.id), positions in seconds. */
    public static final class WatchLog {
        public final int id;
        public final int uid;
        public final int videoId;
        public final int start;
        public final int end;
        public final int watchedSeconds;
        public final long watchTime;

        WatchLog(int id, int uid, int videoId, int start, int end, int watchedSeconds, long watchTime) {
            this.id = id;
            this.uid = uid;
            this.videoId = videoId;
            this.start = start;
            this.end = end;
            this.watchedSeconds = watchedSeconds;
            this.watchTime = watchTime;
        }
    }

    /** A created order; nothing here ever pays it. */
    public static final class Order {
        public final String orderNo;
        public final int uid;
        public final int goodsId;
        public final String payType;
        public final String amount;
        public final String status = "unpaid";

        Order(String orderNo, int uid, int goodsId, String payType, String amount) {
            this.orderNo = orderNo;
            this.uid = uid;
            this.goodsId = goodsId;
            this.payType = payType;
            this.amount = amount;
        }
    }

    private static final class SmsCode {
        boolean reset;
        boolean used;
        int captcha;
        String key;
        long expires;
    }

    // ------------------------------------------------------------------ seed.json

    private static final class Seed {
        String defaultAvatar;
        List<User> users;
        List<Category> categories;
        List<Subject> subjects;
        List<Province> regions;
        List<Goods> goods;
        List<Stage> stages;
        List<Module> modules;
        List<Video> videos;
        List<Chapter> outlines;
        List<Material> materials;
        List<Question> questions;
        List<Paper> papers;
        List<Live> lives;
        List<Message> messages;
        List<Ad> ads;
        List<Patch> patches;
        Map<String, String> liveDocs;
        List<Page> pages;
    }

    private static final class Category {
        int id;
        String name;
    }

    private static final class Subject {
        int subjectId, categoryId;
        String subjectName;
    }

    private static final class Province {
        int id;
        String name;
        List<City> cities;
    }

    private static final class City {
        int id;
        String name;
    }

    private static final class Goods {
        int goodsId, categoryId, soldNum;
        boolean old;
        String goodsName, goodsType, price, salingPrice, saleStatus, validateStartTime, validateEndTime;
        List<String> years, teacherNames;
        List<Integer> subjectIds;
    }

    /** A stage or a module of a goods: a list of its videos for one subject and year. */
    private abstract static class Part {
        int goodsId, subjectId;
        String year;

        /** The part's id and name, as its list names them. */
        abstract Map<String, Object> row();

        abstract List<Integer> videoIds();
    }

    private static final class Stage extends Part {
        int stageId;
        String stageName;
        List<StageChapter> chapters;

        @Override
        Map<String, Object> row() {
            return obj("stageId", stageId, "stageName", stageName);
        }

        @Override
        List<Integer> videoIds() {
            List<Integer> ids = new ArrayList<Integer>();
            for (StageChapter c : chapters) {
                ids.addAll(c.videoIds);
            }
            return ids;
        }
    }

    private static final class StageChapter {
        int outlineId;
        String chapterName;
        List<Integer> videoIds;
    }

    private static final class Module extends Part {
        int moduleId;
        String moduleName;
        List<Integer> videoIds;

        @Override
        Map<String, Object> row() {
            return obj("moduleId", moduleId, "moduleName", moduleName);
        }

        @Override
        List<Integer> videoIds() {
            return videoIds;
        }
    }

    private static final class Video {
        int id, videoId, duration;
        String videoName, videoUrl, image;
        List<ExamPoint> examPoints = new ArrayList<ExamPoint>();
    }

    private static final class ExamPoint {
        int id, pointPosition;
        String pointName;
    }

    private static final class Chapter {
        int outlineId, subjectId;
        String name;
        List<Section> sections;
        transient int sequence;
    }

    private static final class Section {
        int outlineId;
        String name;
        long updateDate;
        transient Chapter chapter;
        transient int sequence;
        transient List<Question> questions = new ArrayList<Question>();
    }

    private static final class Material {
        int materialId;
        String title, typeName;
    }

    private static final class Question {
        int id, outlineId, materialId;
        String type, title, answer, analysis;
        List<String> options;
        transient int subjectId, categoryId;
        transient Section section;
        transient Paper paper;
        transient PaperSection paperSection;
    }

    private static final class Paper {
        int paperId, subjectId, adviseAnswerTime;
        String year, title;
        List<PaperSection> sections;
    }

    private static final class PaperSection {
        int paperCategoryId, score;
        double partialScore;
        String title, scoringRules;
        List<Integer> questionIds;
    }

    private static final class Live {
        int id, categoryId, subjectId, type, dayOffset, hour, minute, durationMinutes;
        Integer startOffsetMinutes;
        boolean playback;
        String liveName, speaker, typeName;
    }

    private static final class Message {
        int id, uid, type, daysAgo;
        String createByName, title, content;
    }

    private static final class Ad {
        int id, categoryId, daysFrom, daysTo;
        String position, name, description, adImageUrl, eventValue;
    }

    private static final class Patch {
        int id, appVersion, patchVersion;
        long createAt;
        String appName, appChannel, appVersionName, url, desc;
    }

    private static final class Page {
        String url, title, body;
    }
}
