/*
 * Stands in for the Lornevel web API (the server behind LornevelService; its real host cannot be
 * had). A small in-memory server on a free localhost port: accounts, sessions (cookie
 * LORNEVELSESSID), follows, questions, views, quizzes taken, avatars, feedback and subscriptions
 * all change only through the calls. Seed content: seed.json beside this file (class path).
 * Every API call must carry apiKey and sig made as AuthInterceptor makes them, from the same
 * system properties and defaults as ServerModule. The app store's receipt check answers unpaid
 * unless test code calls setReceiptsPaid(true); setAndroidVersion lets a test force an update.
 */
package com.lornevel.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class LornevelServer {

    public static final String COOKIE = "LORNEVELSESSID";
    public static final String DEFAULT_ANDROID_VERSION = "1.1.1";
    private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** 1x1 transparent PNG served as every badge picture. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    private static HttpServer server;
    private static String baseUrl;
    private static State st;
    private static volatile boolean receiptsPaid;
    private static volatile String androidVersion = DEFAULT_ANDROID_VERSION;

    private LornevelServer() {
    }

    // ---------------------------------------------------------------- public static API

    /** Starts the server once (later calls return the same URL), e.g. "http://127.0.0.1:41234/". */
    public static synchronized String start() {
        if (server != null) return baseUrl;
        try {
            st = load();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", LornevelServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "lornevel-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        baseUrl = null;
    }

    /** Drops all sessions and changes, back to the seed; test hooks go back to their defaults. */
    public static synchronized void reset() {
        st = load();
        receiptsPaid = false;
        androidVersion = DEFAULT_ANDROID_VERSION;
    }

    /** Test hook: makes the stand-in app store accept (true) or refuse (false, default) receipts. */
    public static void setReceiptsPaid(boolean paid) {
        receiptsPaid = paid;
    }

    /** Test hook: the version config/config reports (digits and dots; above 1.1.1 forces an update). */
    public static void setAndroidVersion(String version) {
        androidVersion = version;
    }

    /** Stored feedback, oldest first: objects with userID, rating, reason, date. */
    public static synchronized List<JsonObject> feedback() {
        return new ArrayList<>(st.feedback);
    }

    /** User ids whose password reset was requested, oldest first. */
    public static synchronized List<String> passwordResets() {
        return new ArrayList<>(st.resets);
    }

    public static void main(String[] args) {
        System.out.println(start());
    }

    // ---------------------------------------------------------------- state (filled from seed.json)

    static final class User {
        String userID, username, fname, lname = "", email, password, bio = "", personType = "Student",
                grades = "", created, modified, image = "";
        int points;
        boolean isEducator;
        long expiryDate;
        List<String> badges = new ArrayList<>();
    }

    static final class Badge {
        String badgeID, visibility = "public", name, type = "", url = "", desc = "";
        int sort;
    }

    static final class Child {
        String title, subtitle = "", contentID, isFree = "no", url = "", body = "";
    }

    static final class Resource {
        String contentID, resourceName, url = "";
        int resourceSort;
        List<Child> content = new ArrayList<>();
    }

    static final class Topic {
        String topicID, topicAuthor = "", topicName, url = "", createdDate;
        int topicViews, sort;
        boolean isQa;
        List<Resource> resources = new ArrayList<>();
    }

    static final class Answer {
        String answerID, userID, createdDate, answerText;
    }

    static final class Question {
        String questionID, userID, topicID, questionText, description = "", createdDate;
        int views;
        boolean premium;
        List<Answer> answers = new ArrayList<>();
        transient int seq;
    }

    static final class QuizAnswer {
        String answerID, createdDate, answer, modifiedDate, status = "active";
        int isCorrect;
    }

    static final class QuizQuestion {
        String questionID, createdDate, question, times_skipped = "0", modifiedDate, type = "single", status = "active";
        double percentCorrect;
        int difficulty = 1;
        List<QuizAnswer> answers = new ArrayList<>();
    }

    static final class Subject {
        String subjectID, name, visible = "1", moreMenu = "0";
    }

    static final class Quiz {
        String quizID, title, description = "", createdDate, modifiedDate, url = "", imageURL = "", status = "active";
        int sortNumber, timesStarted;
        Subject subject;
        List<String> topicIDs = new ArrayList<>();
        List<QuizQuestion> questions = new ArrayList<>();
    }

    static final class State {
        List<User> users = new ArrayList<>();
        List<Badge> badges = new ArrayList<>();
        List<Topic> topics = new ArrayList<>();
        List<Question> questions = new ArrayList<>();
        List<Quiz> quizzes = new ArrayList<>();
        Map<String, LinkedHashSet<String>> follows = new HashMap<>();   // userID -> topicIDs
        Map<String, List<String>> taken = new HashMap<>();              // userID -> quizIDs opened, in order
        transient Map<String, String> sessions = new HashMap<>();       // token -> userID
        transient Map<String, byte[]> images = new HashMap<>();         // path -> JPEG
        transient List<JsonObject> feedback = new ArrayList<>();
        transient List<String> resets = new ArrayList<>();
        transient int nextId = 100;
    }

    private static State load() {
        try (InputStream in = LornevelServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not on the class path");
            State s = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), State.class);
            for (User u : s.users) if (u.modified == null) u.modified = u.created;
            for (int i = 0; i < s.questions.size(); i++) s.questions.get(i).seq = i;
            for (Quiz z : s.quizzes) {
                for (QuizQuestion q : z.questions) {
                    if (q.createdDate == null) q.createdDate = z.createdDate;
                    if (q.modifiedDate == null) q.modifiedDate = z.modifiedDate;
                    for (QuizAnswer a : q.answers) {
                        if (a.createdDate == null) a.createdDate = q.createdDate;
                        if (a.modifiedDate == null) a.modifiedDate = q.modifiedDate;
                    }
                }
            }
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Req {
        final Map<String, List<String>> q = new LinkedHashMap<>();
        JsonObject json;
        byte[] body;
        String contentType, cookie;

        String p(String name) {
            List<String> v = q.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String need(String name, String message) {
            String v = p(name);
            if (v == null || v.trim().isEmpty()) throw new Fail(400, message);
            return v.trim();
        }

        int num(String name, int def) {
            try {
                return p(name) == null ? def : Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "Bad number for " + name);
            }
        }

        /** The signed-in user's id, or null. */
        String me() {
            return cookie == null ? null : st.sessions.get(cookie);
        }

        User needMe() {
            String id = me();
            if (id == null) throw new Fail(401, "Please sign in first");
            return user(id);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=UTF-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            Req r = new Req();
            r.body = ex.getRequestBody().readAllBytes();
            r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            r.cookie = cookie(ex.getRequestHeaders().getFirst("Cookie"));
            parseQuery(ex.getRequestURI().getRawQuery(), r.q);
            synchronized (LornevelServer.class) {
                byte[] file = file(path);
                if (file != null) {
                    type = path.endsWith(".png") ? "image/png" : "image/jpeg";
                    out = file;
                } else {
                    if (r.body.length > 0 && !r.contentType.startsWith("multipart/")) {
                        JsonElement e = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
                        if (e.isJsonObject()) r.json = e.getAsJsonObject();
                    }
                    checkSignature(r);
                    JsonElement reply = route(path, r, ex);
                    out = GSON.toJson(reply == null ? new JsonObject() : reply).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Fail f) {
            code = f.code;
            out = error(f.getMessage());
        } catch (com.google.gson.JsonParseException e) {
            code = 400;
            out = error("The request body is not JSON");
        } catch (RuntimeException e) {
            code = 500;
            out = error("Server error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** The error shape ResponseInterceptor reads, with or without ErrorResponseDeserializer. */
    private static byte[] error(String message) {
        JsonObject o = obj("error", obj("message", message), "message", message, "errors", new JsonArray());
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static String cookie(String header) {
        if (header == null) return null;
        for (String c : header.split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(COOKIE)) return kv[1];
        }
        return null;
    }

    /** Splits like OkHttp's HttpUrl: "&" then the first "=", a name without "=" has a null value. */
    private static void parseQuery(String raw, Map<String, List<String>> into) {
        if (raw == null) return;
        for (String pair : raw.split("&", -1)) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? null : decode(pair.substring(eq + 1)));
        }
    }

    /** Percent-decoding as OkHttp does it for query values: "+" is a space, bad escapes stay as they are. */
    static String decode(String s) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            int h1 = i + 2 < s.length() ? Character.digit(s.charAt(i + 1), 16) : -1;
            int h2 = i + 2 < s.length() ? Character.digit(s.charAt(i + 2), 16) : -1;
            if (c == '%' && h1 >= 0 && h2 >= 0) {
                b.write(h1 * 16 + h2);
                i += 2;
            } else if (c == '+') {
                b.write(' ');
            } else {
                int end = Character.isHighSurrogate(c) && i + 1 < s.length() ? i + 2 : i + 1;
                b.writeBytes(s.substring(i, end).getBytes(StandardCharsets.UTF_8));
                i = end - 1;
            }
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    /** Checks apiKey and sig exactly as AuthInterceptor makes them (see ServerModule for the settings). */
    private static void checkSignature(Req r) {
        String key = System.getProperty("lornevel.api.key", "lornevel-api-key");
        String secret = System.getProperty("lornevel.api.secret", "lornevel-secret");
        if (!key.equals(r.p("apiKey"))) throw new Fail(403, "Invalid API key");
        TreeMap<String, List<String>> message = new TreeMap<>();
        if (r.json != null) {
            r.json.entrySet().forEach(e -> message.put(e.getKey(), Collections.singletonList(
                    e.getValue().isJsonNull() ? null : e.getValue().isJsonPrimitive()
                            ? e.getValue().getAsString() : e.getValue().toString())));
        }
        r.q.forEach((k, v) -> {
            if (!k.equals("sig")) message.put(k, v);
        });
        StringBuilder sb = new StringBuilder();
        message.forEach((k, values) -> values.forEach(v -> {
            if (sb.length() > 0) sb.append(';');
            sb.append(k).append('=').append(v);
        }));
        String sig;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(sb.toString().getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            sig = hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (!sig.equals(r.p("sig"))) throw new Fail(403, "Invalid request signature");
    }

    /** Pictures need no signature (Picasso loads them): uploaded avatars and badge images. */
    private static byte[] file(String path) {
        if (path.startsWith("images/")) return st.images.get(path);
        for (Badge b : st.badges) if (b.url.equals(path)) return PNG;
        return null;
    }

    // ---------------------------------------------------------------- endpoints

    private static JsonElement route(String path, Req r, HttpExchange ex) {
        String me = r.me();
        switch (path) {
            case "config/config":
                return obj("android_version", androidVersion);
            // users
            case "user/login": {
                String login = jsonField(r, "login", "Please enter your username or email");
                String password = jsonField(r, "password", "Please enter your password");
                User u = find(u1 -> u1.username.equalsIgnoreCase(login) || u1.email.equalsIgnoreCase(login));
                if (u == null) throw new Fail(401, "No account found for " + login);
                if (!u.password.equals(password)) throw new Fail(401, "Wrong password");
                return signIn(u, ex);
            }
            case "user/createAccount": {
                String email = jsonField(r, "email", "Please enter your email");
                String password = jsonField(r, "password", "Please enter a password");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Please enter a valid email");
                if (password.length() < 6) throw new Fail(400, "The password must have at least 6 characters");
                if (find(u -> u.email.equalsIgnoreCase(email)) != null)
                    throw new Fail(400, "An account with this email already exists");
                User u = new User();
                String base = email.substring(0, email.indexOf('@')).replaceAll("[^A-Za-z0-9_.]", "");
                u.username = base.isEmpty() ? "user" : base;
                for (int n = 2; st.users.stream().anyMatch(x -> x.username.equalsIgnoreCase(u.username)); n++) {
                    u.username = (base.isEmpty() ? "user" : base) + n;
                }
                u.userID = "u" + st.nextId++;
                u.email = email;
                u.password = password;
                u.fname = u.username;
                u.created = u.modified = now();
                st.users.add(u);
                return signIn(u, ex);
            }
            case "user/forgotPassword": {
                String login = r.need("usernameOrEmail", "Please enter your username or email");
                User u = find(x -> x.username.equalsIgnoreCase(login) || x.email.equalsIgnoreCase(login));
                if (u == null) throw new Fail(404, "No account found for " + login);
                st.resets.add(u.userID);
                return obj("message", "We sent password reset instructions to " + u.email);
            }
            case "user/logout":
                if (r.cookie != null) st.sessions.remove(r.cookie);
                return null;
            case "user/getUserInfo": {
                String id = r.p("userID");
                return myUser(id == null || id.isEmpty() ? r.needMe() : user(id));
            }
            case "user/updateUser": {
                User u = r.needMe();
                if (r.p("personType") != null) u.personType = r.need("personType", "Please choose who you are");
                if (r.p("bio") != null) u.bio = r.p("bio").trim();
                u.modified = now();
                return myUser(u);
            }
            case "user/uploadProfileImage": {
                User u = r.needMe();
                byte[] image = part(r, "profileImage");
                if (image == null || image.length == 0) throw new Fail(400, "No picture was uploaded");
                u.image = "images/profile/" + u.userID + ".jpg";
                st.images.put(u.image, image);
                u.modified = now();
                return myUser(u);
            }
            case "user/getAllBadges": {
                JsonArray a = new JsonArray();
                st.badges.stream().sorted(Comparator.comparingInt(b -> b.sort)).forEach(b -> {
                    JsonObject o = GSON.toJsonTree(b).getAsJsonObject();
                    o.addProperty("url", absolute(b.url));
                    a.add(o);
                });
                return obj("badges", a);
            }
            case "user/followTopic":
            case "user/unFollowTopic": {
                User u = r.needMe();
                Topic t = topic(r.need("topicID", "Which topic?"));
                Set<String> f = st.follows.computeIfAbsent(u.userID, x -> new LinkedHashSet<>());
                if (path.equals("user/followTopic")) f.add(t.topicID);
                else f.remove(t.topicID);
                return obj("topicFollowingCount", f.size());
            }
            // topics
            case "topic/getPopularTopics":
                return obj("popularTopics", topics(studyTopics(t -> true),
                        Comparator.comparingInt((Topic t) -> -t.topicViews), me));
            case "topic/getNewTopics":
                return obj("newTopics", topics(studyTopics(t -> true),
                        Comparator.comparing((Topic t) -> t.createdDate).reversed(), me));
            case "topic/getTopicResourcesImproved": {
                Topic t = topic(r.need("topicID", "Which topic?"));
                t.topicViews++;
                JsonObject o = obj("topicInfo", topicJson(t, me));
                List<Resource> rs = new ArrayList<>(t.resources);
                rs.sort(Comparator.comparingInt(x -> x.resourceSort));
                for (int i = 0; i < rs.size(); i++) o.add("resource" + i, GSON.toJsonTree(rs.get(i)));
                return o;
            }
            case "topic/getTopicsForUser": {
                User u = user(r.need("userID", "Which user?"));
                List<Topic> list = follows(u.userID).stream().map(LornevelServer::topic).collect(Collectors.toList());
                return obj("topics", topics(list, null, me));
            }
            case "search/topicSearch": {
                String q = lower(r.p("q"));
                List<Topic> hits = studyTopics(t -> !q.isEmpty()
                        && (lower(t.topicName).contains(q) || lower(t.topicAuthor).contains(q)));
                return obj("searchResults", obj("topics", topics(page(hits, r, 25), null, me)));
            }
            // questions
            case "qa/getQaCategories": {
                JsonArray a = new JsonArray();
                st.topics.stream().filter(t -> t.isQa).sorted(Comparator.comparingInt(t -> t.sort)).forEach(t -> a.add(
                        obj("topicID", t.topicID, "topicAuthor", t.topicAuthor, "topicName", t.topicName,
                                "topicViews", String.valueOf(t.topicViews), "hasContent", !t.resources.isEmpty(),
                                "isQa", 1, "sort", t.sort)));
                return obj("qaCategories", a);
            }
            case "qa/getPopularQuestions":
                return obj("popularQuestions", questions(q -> true, Comparator.comparingInt((Question q) -> -q.views)
                        .thenComparing(RECENT), me));
            case "qa/getRecentQuestions":
                return obj("recentQuestions", questions(q -> true, RECENT, me));
            case "qa/getQuestion": {
                String id = r.need("questionID", "Which question?");
                Question q = st.questions.stream().filter(x -> x.questionID.equals(id)).findFirst()
                        .orElseThrow(() -> new Fail(404, "Question not found"));
                q.views++;
                JsonObject o = questionJson(q, me);
                o.add("user", userJson(user(q.userID)));
                JsonArray answers = new JsonArray();
                for (Answer a : q.answers) {
                    answers.add(obj("answerID", a.answerID, "user", userJson(user(a.userID)),
                            "createdDate", a.createdDate, "answerText", a.answerText));
                }
                o.add("answers", answers);
                return obj("question", o);
            }
            case "qa/getQuestionsByUser": {
                User u = user(r.need("userID", "Which user?"));
                return obj("myQuestions", questions(q -> q.userID.equals(u.userID), RECENT, me));
            }
            case "qa/askQuestion": {
                User u = r.needMe();
                String asker = r.p("userID");
                if (asker != null && !asker.isEmpty() && !asker.equals(u.userID))
                    throw new Fail(403, "You can only ask questions as yourself");
                Topic t = topic(r.need("topicID", "Please choose a category"));
                if (!t.isQa) throw new Fail(400, "Please choose a category");
                String text = r.need("question", "Please type your question");
                Question q = new Question();
                q.questionID = "q" + st.nextId++;
                q.userID = u.userID;
                q.topicID = t.topicID;
                q.questionText = "<p>" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</p>";
                q.createdDate = now();
                q.premium = u.expiryDate * 1000 > System.currentTimeMillis();
                q.seq = st.questions.size();
                st.questions.add(q);
                return obj("questionID", q.questionID);
            }
            case "search/qaSearch": {
                String s = lower(r.p("q"));
                List<Question> hits = st.questions.stream()
                        .filter(q -> !s.isEmpty() && lower(plain(q.questionText) + " " + q.description).contains(s))
                        .sorted(RECENT).collect(Collectors.toList());
                JsonArray a = new JsonArray();
                page(hits, r, 50).forEach(q -> a.add(questionJson(q, me)));
                return obj("searchResults", obj("qa", a));
            }
            // quizzes
            case "quiz/getPopularQuizzes":
                return obj("quizzes", quizzes(st.quizzes, Comparator.comparingInt((Quiz z) -> -z.timesStarted), me));
            case "quiz/getNewestQuizzes":
                return obj("quizzes", quizzes(st.quizzes, Comparator.comparing((Quiz z) -> z.createdDate).reversed(), me));
            case "quiz/getQuiz": {
                Quiz z = quiz(r.need("quizID", "Which quiz?"));
                z.timesStarted++;
                if (me != null) st.taken.computeIfAbsent(me, x -> new ArrayList<>()).add(z.quizID);
                return obj("quizID", z.quizID, "title", z.title, "description", z.description,
                        "questionCount", z.questions.size(), "subject", z.subject, "topics", quizTopics(z, me),
                        "questions", z.questions, "timesStarted", z.timesStarted, "createdDate", z.createdDate,
                        "modifiedDate", z.modifiedDate, "sortNumber", z.sortNumber, "url", z.url,
                        "imageURL", z.imageURL, "status", z.status);
            }
            case "quiz/getUserQuizzes": {
                List<String> ids = new ArrayList<>(taken(r.needMe().userID));
                Collections.reverse(ids);
                List<Quiz> list = new LinkedHashSet<>(ids).stream().map(LornevelServer::quiz).collect(Collectors.toList());
                return obj("quizzes", quizzes(list, null, me));
            }
            case "search/quizSearch": {
                String s = lower(r.p("q"));
                List<Quiz> hits = st.quizzes.stream().filter(z -> !s.isEmpty()
                        && (lower(z.title).contains(s) || lower(z.description).contains(s))).collect(Collectors.toList());
                return obj("quizzes", quizzes(page(hits, r, 50), null, me));
            }
            // subscription and feedback
            case "android/validateReceiptAndCreateSubscription": {
                User u = r.needMe();
                String product = r.need("productId", "Which plan?");
                int days = product.equals("monthly") ? 30 : product.equals("yearly") ? 365 : 0;
                if (days == 0) throw new Fail(400, "Unknown plan " + product);
                r.need("purchaseToken", "The purchase has no token");
                if (!receiptsPaid) return obj("success", "false");
                long from = Math.max(u.expiryDate, System.currentTimeMillis() / 1000);
                u.expiryDate = from + days * 86400L;
                return obj("expiryDate", u.expiryDate, "success", "true");
            }
            case "ios/addFeedback": {
                int rating = r.num("rating", -1);
                if (rating < 1 || rating > 5) throw new Fail(400, "The rating must be 1 to 5");
                st.feedback.add(obj("userID", me == null ? "" : me, "rating", rating,
                        "reason", r.p("reason") == null ? "" : r.p("reason"), "date", now()));
                return null;
            }
            default:
                throw new Fail(404, "Unknown endpoint " + path);
        }
    }

    private static final Comparator<Question> RECENT =
            Comparator.comparing((Question q) -> q.createdDate).thenComparingInt(q -> q.seq).reversed();

    private static JsonObject signIn(User u, HttpExchange ex) {
        String token = UUID.randomUUID().toString().replace("-", "");
        st.sessions.put(token, u.userID);
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + token + "; Path=/; HttpOnly");
        return myUser(u);
    }

    private static String jsonField(Req r, String name, String message) {
        JsonElement e = r.json == null ? null : r.json.get(name);
        if (e == null || !e.isJsonPrimitive() || e.getAsString().trim().isEmpty()) throw new Fail(400, message);
        return name.equals("password") ? e.getAsString() : e.getAsString().trim();
    }

    /** The bytes of the named part of a multipart/form-data body. */
    private static byte[] part(Req r, String name) {
        int at = r.contentType.indexOf("boundary=");
        if (at < 0) return null;
        String boundary = "--" + r.contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        for (String p : new String(r.body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = p.indexOf("\r\n\r\n");
            if (head < 0 || !p.substring(0, head).contains("name=\"" + name + "\"")) continue;
            String data = p.substring(head + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            return data.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    // ---------------------------------------------------------------- lookups and JSON shapes

    private static User find(Predicate<User> p) {
        return st.users.stream().filter(p).findFirst().orElse(null);
    }

    private static User user(String id) {
        User u = find(x -> x.userID.equals(id));
        if (u == null) throw new Fail(404, "User not found");
        return u;
    }

    private static Topic topic(String id) {
        return st.topics.stream().filter(t -> t.topicID.equals(id)).findFirst()
                .orElseThrow(() -> new Fail(404, "Topic not found"));
    }

    private static Quiz quiz(String id) {
        return st.quizzes.stream().filter(z -> z.quizID.equals(id)).findFirst()
                .orElseThrow(() -> new Fail(404, "Quiz not found"));
    }

    private static Set<String> follows(String userId) {
        return st.follows.getOrDefault(userId, new LinkedHashSet<>());
    }

    private static List<String> taken(String userId) {
        return st.taken.getOrDefault(userId, new ArrayList<>());
    }

    /** Topics with study content (Q&A categories have none and stay off the study lists). */
    private static List<Topic> studyTopics(Predicate<Topic> p) {
        return st.topics.stream().filter(t -> !t.resources.isEmpty()).filter(p).collect(Collectors.toList());
    }

    private static <T> List<T> page(List<T> list, Req r, int limit) {
        int from = Math.min(Math.max(r.num("start", 0), 0), list.size());
        return list.subList(from, Math.min(list.size(), from + Math.max(r.num("limit", limit), 0)));
    }

    private static JsonObject myUser(User u) {
        return obj("user", userJson(u));
    }

    private static JsonObject userJson(User u) {
        String image = u.image.isEmpty() ? "" : absolute(u.image);
        List<String> quizzes = taken(u.userID);
        JsonObject o = obj("userID", u.userID, "username", u.username, "fname", u.fname, "lname", u.lname,
                "email", u.email, "bio", u.bio, "userImageThumbnail", image, "userImageProfile", image,
                "points", u.points, "badges", u.badges, "isEducator", u.isEducator,
                "loggedIn", st.sessions.containsValue(u.userID), "grades", u.grades, "personType", u.personType,
                "questionCount", st.questions.stream().filter(q -> q.userID.equals(u.userID)).count(),
                "subscriberQuestionCount", st.questions.stream().filter(q -> q.userID.equals(u.userID) && q.premium).count(),
                "quizzesTakenCount", quizzes.size(), "quizzesTakenUniqueCount", new LinkedHashSet<>(quizzes).size(),
                "topicFollowingCount", follows(u.userID).size(), "expiryDate", u.expiryDate);
        for (String[] d : new String[][] {{"created", u.created}, {"modified", u.modified}}) {
            LocalDateTime t = LocalDateTime.parse(d[1], FMT);
            o.addProperty(d[0] + "Second", t.getSecond());
            o.addProperty(d[0] + "Minute", t.getMinute());
            o.addProperty(d[0] + "Hour", t.getHour());
            o.addProperty(d[0] + "Day", t.getDayOfMonth());
            o.addProperty(d[0] + "Month", t.getMonthValue());
            o.addProperty(d[0] + "Year", t.getYear());
        }
        return o;
    }

    private static JsonObject topicJson(Topic t, String me) {
        return obj("topicID", t.topicID, "topicAuthor", t.topicAuthor, "topicName", t.topicName,
                "topicViews", String.valueOf(t.topicViews), "url", t.url,
                "isFollowed", me != null && follows(me).contains(t.topicID));
    }

    private static JsonArray topics(List<Topic> list, Comparator<Topic> order, String me) {
        JsonArray a = new JsonArray();
        list.stream().sorted(order == null ? (x, y) -> 0 : order).forEach(t -> a.add(topicJson(t, me)));
        return a;
    }

    /** Short form; getQuestion adds user and answers. */
    private static JsonObject questionJson(Question q, String me) {
        String text = plain(q.questionText).trim();
        return obj("questionID", q.questionID, "questionText", q.questionText, "description", q.description,
                "createdDate", q.createdDate, "topic", topicJson(topic(q.topicID), me), "views", q.views,
                "premium", q.premium, "url", "/qa/" + q.questionID,
                "excerpt_word_count", text.isEmpty() ? 0 : text.split("\\s+").length, "answerCount", q.answers.size());
    }

    private static JsonArray questions(Predicate<Question> p, Comparator<Question> order, String me) {
        JsonArray a = new JsonArray();
        st.questions.stream().filter(p).sorted(order).forEach(q -> a.add(questionJson(q, me)));
        return a;
    }

    private static JsonArray quizTopics(Quiz z, String me) {
        return topics(z.topicIDs.stream().map(LornevelServer::topic).collect(Collectors.toList()), null, me);
    }

    private static JsonArray quizzes(List<Quiz> list, Comparator<Quiz> order, String me) {
        JsonArray a = new JsonArray();
        list.stream().sorted(order == null ? (x, y) -> 0 : order).forEach(z -> a.add(obj(
                "quizID", z.quizID, "title", z.title, "description", z.description, "sort_number", z.sortNumber,
                "questionCount", z.questions.size(), "subject", z.subject, "topics", quizTopics(z, me),
                "times_started", (long) z.timesStarted, "createdDate", z.createdDate, "modifiedDate", z.modifiedDate,
                "url", z.url, "imageURL", z.imageURL, "status", z.status)));
        return a;
    }

    // ---------------------------------------------------------------- small helpers

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static String absolute(String path) {
        return path.startsWith("http") ? path : baseUrl + path;
    }

    private static String plain(String html) {
        return html.replaceAll("<[^>]*>", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    private static String now() {
        return LocalDateTime.now().format(FMT);
    }
}
