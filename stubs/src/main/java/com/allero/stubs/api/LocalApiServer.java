package com.allero.stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

/**
 * Local stand-in replacement for the app's REST backend, for tests and runs on this machine.
 * <p>
 * It serves every path of AlleRoApiService (all under /api/v1) with the JSON shapes the app's
 * network classes read and write: accounts, sign-in and tokens, users, teams, innings, likes,
 * follows, the following feed, search, stats computed from the stored innings, targets, feedback,
 * share images and push registration. Data lives in memory only, and every answer is computed from
 * what was stored. It uses only the JDK's HTTP server, java.awt for the share images, and Gson.
 * <p>
 * Tokens travel as "Authorization: Token &lt;token&gt;". The api-auth path gives an app-level token
 * for the configured API credentials (system properties allero.api.username and
 * allero.api.password); sign-up, sign-in, password recovery, feedback and logout accept that token,
 * every other path needs a user token from sign-up or sign-in, or answers 401. Errors are JSON
 * {"error": code, "message": text}, sent as exactly "application/json", with the status codes that
 * ApiNetworkError maps (400 bad input, 401 no valid token or wrong password, 403 not the owner,
 * 404 unknown id).
 * <p>
 * Run alone with {@code java -cp <classes>:<gson jar> com.allero.stubs.api.LocalApiServer}; the port
 * comes from the system property allero.api.port (8089 when unset), bound to the loopback address.
 */
public class LocalApiServer {

    public static final String PORT_PROPERTY = "allero.api.port";
    public static final String API_USERNAME_PROPERTY = "allero.api.username";
    public static final String API_PASSWORD_PROPERTY = "allero.api.password";
    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_API_USERNAME = "allero-android";
    public static final String DEFAULT_API_PASSWORD = "allero-local";

    private static final Logger LOGGER = Logger.getLogger(LocalApiServer.class.getSimpleName());
    private static final String API_VERSION = "/api/v1";
    private static final String MEDIA_PATH = "/media/";
    private static final String JSON_TYPE = "application/json";
    private static final String EMAIL_PATTERN = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    private static final int APP_SESSION = 0;
    private static final int PAGE_SIZE = 20;

    private static final int BATTING = 0;
    private static final int BOWLING = 1;
    private static final int ALL_FORMATS = -1;
    private static final int NOT_OUT = 0;
    private static final int FEED_ACTION = 0;
    private static final int FEED_SCORECARD = 1;
    private static final int NO_ACTION = -1;
    private static final int ACTION_LIKE = 0;
    private static final int ACTION_FOLLOW = 2;

    /**
     * The inning keys kept from request bodies, as BaseInningNetwork, BattingNetwork and
     * BowlingNetwork name them. Identity, photo and social counts are the server's own.
     */
    private static final List<String> COMMON_KEYS = Arrays.asList("team", "congratulations", "date",
            "opposition", "home_away", "result", "by_runs", "by_wkts", "format");
    private static final List<String> BATTING_KEYS = Arrays.asList("runs", "balls", "balls_scored_from",
            "out", "caught_at", "bowler_type", "fours", "sixs", "batting_position");
    private static final List<String> BOWLING_KEYS = Arrays.asList("overs", "dot_balls", "maidens", "runs",
            "wickets", "bowled", "catches", "caught_at_1", "caught_at_2", "caught_at_3", "caught_at_4",
            "caught_at_5", "caught_at_6", "caught_at_7", "caught_at_8", "caught_at_9", "caught_at_10",
            "caught_and_bowled", "lbw", "stumped", "hit_wickets", "wides", "no_balls", "bowling_position");
    /**
     * Indexed by InningResult and InningOutKind kind values.
     */
    private static final String[] RESULT_KEYS = {"wins", "losses", "draws", "winning_draws", "losing_draws",
            "ties", "abandoned", "awarded", "conceded", "no_result"};
    private static final String[] RESULT_NAMES = {"Won", "Lost", "Draw", "Winning draw", "Losing draw", "Tie",
            "Abandoned", "Awarded", "Conceded", "No result"};
    private static final String[] DISMISSAL_KEYS = {"not_out", "bowled", "caught", "caught_and_bowled", "lbw",
            "stumped", "run_out", "hit_wicket", "timed_out", "other"};
    private static final String[] FORMAT_NAMES = {"10 overs", "25 overs", "30 overs", "40 overs", "50 overs",
            "One day", "T20", "Two day", "Three day", "Four day", "Five day test"};

    private static final String SHARED_SERVER = LocalApiServer.class.getName() + ".server.";
    private static LocalApiServer running;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Object lock = new Object();
    private final HttpServer server;
    private final ExecutorService executor;
    private final String apiUsername;
    private final String apiPassword;

    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<Integer, TeamRecord> teams = new LinkedHashMap<>();
    private final Map<Integer, InningRecord> innings = new LinkedHashMap<>();
    private final Map<Integer, TargetRecord> targets = new LinkedHashMap<>();
    private final List<FeedEvent> events = new ArrayList<>();
    private final Map<String, Reply> media = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<String> passwordRecoveries = new ArrayList<>();
    private int lastId;

    private LocalApiServer(int port) throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        apiUsername = System.getProperty(API_USERNAME_PROPERTY, DEFAULT_API_USERNAME);
        apiPassword = System.getProperty(API_PASSWORD_PROPERTY, DEFAULT_API_PASSWORD);
        // Test sandboxes load this class once per class loader: one JVM shares one server a port.
        Object shared = System.getProperties().get(SHARED_SERVER + port);
        server = shared instanceof HttpServer ? (HttpServer) shared
                : HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "LocalApiServer");
            thread.setDaemon(true);
            return thread;
        });
        if (shared != null) return;
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        System.getProperties().put(SHARED_SERVER + getPort(), server);
    }

    /**
     * Starts the server on the port, or returns the one this JVM already runs there. Port 0 takes
     * a free port (getPort tells which) or the server already running.
     */
    public static synchronized LocalApiServer start(int port) {
        if (running != null && (port == 0 || running.getPort() == port)) return running;
        try {
            LocalApiServer apiServer = new LocalApiServer(port);
            running = apiServer;
            return apiServer;
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot start the local API server on port " + port, e);
        }
    }

    /**
     * Starts on the port of the allero.api.port system property, 8089 when unset.
     */
    public static LocalApiServer start() {
        return start(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
    }

    public void stop() {
        synchronized (LocalApiServer.class) {
            System.getProperties().remove(SHARED_SERVER + getPort());
            server.stop(0);
            executor.shutdownNow();
            if (running == this) running = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://localhost:" + getPort();
    }

    public static void main(String[] args) throws InterruptedException {
        LocalApiServer apiServer = start();
        System.out.println("Local API server listening on " + apiServer.getBaseUrl() + API_VERSION);
        new CountDownLatch(1).await();
    }

    //region <<< HTTP plumbing >>>

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            synchronized (lock) {
                reply = dispatch(call);
            }
        } catch (HttpError error) {
            reply = error(error.status, error.code, error.getMessage());
        } catch (JsonParseException | IllegalStateException | ClassCastException | UnsupportedOperationException e) {
            reply = error(400, "invalid_body", "The request body could not be read: " + e.getMessage());
        } catch (RuntimeException e) {
            LOGGER.log(Level.WARNING, "Failed " + exchange.getRequestURI(), e);
            reply = error(500, "server_error", String.valueOf(e));
        }
        LOGGER.fine(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
        try {
            if (reply.body == null) {
                exchange.sendResponseHeaders(reply.status, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", reply.type);
                exchange.sendResponseHeaders(reply.status, reply.body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private Reply dispatch(Call call) {
        String m = call.method;
        if (call.path.startsWith(MEDIA_PATH) && m.equals("GET")) {
            Reply stored = media.get(call.path.substring(MEDIA_PATH.length()));
            if (stored == null) throw notFound("media");
            return stored;
        }
        String[] s = call.path.startsWith(API_VERSION + "/")
                ? call.path.substring(API_VERSION.length() + 1).split("/") : new String[]{""};
        int n = s.length;
        String route = n > 3 ? "" : s[0] + (n == 3 ? "/*/" + s[2] : n == 2 ? "/" + (s[0].equals("stats") ? s[1] : "*") : "") + " " + m;
        switch (route) {
            case "api-auth POST": return tokenAuth(call);
            case "sign-up POST": return signUp(call);
            case "sign-in POST": return signIn(call);
            case "forgot_password POST": return recoverPassword(call);
            case "logout GET": return logOut(call);
            case "gcm POST": return registerPushToken(call);
            case "feedback POST": return sendFeedback(call);
            case "users/* GET": return json(200, userJson(user(call, s[1]), requireUser(call)));
            case "users/* PUT":
            case "users/* PATCH": return updateUser(call, user(call, s[1]));
            case "users/*/teams GET": return userTeams(call, user(call, s[1]));
            case "users/*/innings GET": return userInnings(call, user(call, s[1]));
            case "users/*/targets GET": return userTargets(call, user(call, s[1]));
            case "users/*/follow PATCH": return follow(call, user(call, s[1]));
            case "users/*/unfollow PATCH": return unfollow(call, user(call, s[1]));
            case "users/*/followers GET": return followLists(call, user(call, s[1]), true);
            case "users/*/following GET": return followLists(call, user(call, s[1]), false);
            case "teams POST": return createTeam(call);
            case "teams/* GET":
            case "teams/* PUT":
            case "teams/* PATCH":
            case "teams/* DELETE": return team(call, pathId(s[1]));
            case "innings POST": return createInning(call);
            case "innings/* GET":
            case "innings/* PUT":
            case "innings/* PATCH":
            case "innings/* DELETE": return inning(call, pathId(s[1]));
            case "innings/*/like PATCH": return likeInning(call, pathId(s[1]));
            case "innings/*/shared_image GET": return inningShareImage(call, pathId(s[1]));
            case "following_feed GET": return followingFeed(call);
            case "scorecards GET": return scorecards(call);
            case "search GET": return searchPeople(call);
            case "stats GET": return stats(call);
            case "stats/inning_formats GET": return inningsByFormat(call);
            case "stats/shared_image GET": return statsShareImage(call);
            case "targets POST": return createTarget(call);
            case "targets/* PUT": return updateTarget(call, pathId(s[1]));
            default: throw new HttpError(404, "not_found", "No such endpoint: " + m + " " + call.path);
        }
    }

    //endregion

    //region <<< Session >>>

    private Reply tokenAuth(Call call) {
        JsonObject body = call.fields();
        if (!apiUsername.equals(text(body, "username")) || !apiPassword.equals(text(body, "password"))) {
            throw new HttpError(401, "invalid_credentials", "Unable to log in with the provided API credentials.");
        }
        return json(200, object("token", newToken(APP_SESSION)));
    }

    private Reply signUp(Call call) {
        requireToken(call);
        JsonObject body = call.fields();
        String email = normalizeEmail(text(body, "email"));
        String password = text(body, "password");
        if (email == null || !email.matches(EMAIL_PATTERN)) {
            throw badRequest("invalid_email", "Enter a valid e-mail address.");
        }
        if (password == null || password.isEmpty()) throw badRequest("invalid_password", "Enter a password.");
        if (accountByEmail(email) != null) throw badRequest("email_taken", "An account with this e-mail already exists.");
        Account account = newAccount();
        account.email = email;
        account.passwordHash = hash(password, null);
        account.firstName = email.substring(0, email.indexOf('@'));
        return json(201, loginJson(account, true));
    }

    /**
     * Signs in with e-mail and password, or with facebook_id and facebook_token; the first
     * Facebook sign-in of an id creates its account and answers created true.
     */
    private Reply signIn(Call call) {
        requireToken(call);
        JsonObject body = call.fields();
        if (body.has("facebook_id")) {
            String facebookId = text(body, "facebook_id");
            String facebookToken = text(body, "facebook_token");
            if (isEmpty(facebookId) || isEmpty(facebookToken)) {
                throw badRequest("invalid_facebook", "Both facebook_id and facebook_token are needed.");
            }
            Account account = accounts.values().stream()
                    .filter(candidate -> facebookId.equals(candidate.facebookId)).findFirst().orElse(null);
            boolean created = account == null;
            if (created) {
                account = newAccount();
                account.facebookId = facebookId;
                account.firstName = "";
            }
            account.facebookToken = facebookToken;
            return json(200, loginJson(account, created));
        }
        Account account = accountByEmail(normalizeEmail(text(body, "email")));
        String password = text(body, "password");
        if (account == null || account.passwordHash == null || password == null
                || !account.passwordHash.equals(hash(password, account.passwordHash))) {
            throw new HttpError(401, "invalid_credentials", "Wrong e-mail or password.");
        }
        return json(200, loginJson(account, false));
    }

    private Reply recoverPassword(Call call) {
        requireToken(call);
        String email = normalizeEmail(text(call.fields(), "email"));
        if (isEmpty(email)) throw badRequest("invalid_email", "Enter a valid e-mail address.");
        if (accountByEmail(email) == null) throw notFound("account with this e-mail");
        passwordRecoveries.add(email + " " + System.currentTimeMillis());
        LOGGER.info("Password recovery requested for " + email);
        return noContent();
    }

    private Reply logOut(Call call) {
        requireToken(call);
        tokens.remove(call.token);
        return noContent();
    }

    private Reply registerPushToken(Call call) {
        Account account = accounts.get(requireUser(call));
        String gcmToken = text(call.fields(), "gcm_token");
        if (isEmpty(gcmToken)) throw badRequest("invalid_gcm_token", "gcm_token is needed.");
        account.gcmToken = gcmToken;
        return noContent();
    }

    private Reply sendFeedback(Call call) {
        int sender = requireToken(call);
        JsonObject body = call.fields();
        if (isEmpty(text(body, "comment")) || integer(body, "type") == null) {
            throw badRequest("invalid_feedback", "The feedback needs a type and a comment.");
        }
        body.addProperty("user", sender);
        body.addProperty("created", System.currentTimeMillis());
        feedbacks.add(body);
        return noContent();
    }

    private JsonObject loginJson(Account account, boolean created) {
        return object("token", newToken(account.id), "id", account.id, "created", created);
    }

    private String newToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /**
     * The user id of the request's token, APP_SESSION for an app-level token; 401 without one.
     */
    private int requireToken(Call call) {
        Integer userId = call.token == null ? null : tokens.get(call.token);
        if (userId == null) {
            throw new HttpError(401, "not_authenticated", "Authentication credentials were not provided or are not valid.");
        }
        return userId;
    }

    private int requireUser(Call call) {
        int userId = requireToken(call);
        if (!accounts.containsKey(userId)) throw new HttpError(401, "not_authenticated", "This needs a signed-in user.");
        return userId;
    }

    //endregion

    //region <<< Users and follows >>>

    /**
     * The user of a path id after checking the session; -1 stands for the signed-in user.
     */
    private Account user(Call call, String id) {
        int viewer = requireUser(call);
        return account(pathId(id) == -1 ? viewer : pathId(id));
    }

    private Reply updateUser(Call call, Account account) {
        int viewer = requireUser(call);
        requireOwner(account.id, viewer);
        if (call.isMultipart()) {
            account.photo = storeMedia(call, "user-" + account.id);
            return json(200, userJson(account, viewer));
        }
        JsonObject body = call.fields();
        String email = normalizeEmail(text(body, "email"));
        if (email != null && !email.equals(account.email)) {
            if (!email.matches(EMAIL_PATTERN)) throw badRequest("invalid_email", "Enter a valid e-mail address.");
            if (accountByEmail(email) != null) {
                throw badRequest("email_taken", "An account with this e-mail already exists.");
            }
            account.email = email;
        }
        if (body.has("first_name")) account.firstName = text(body, "first_name");
        if (body.has("last_name")) account.lastName = text(body, "last_name");
        if (body.has("gender")) account.gender = integer(body, "gender");
        if (text(body, "is_public") != null) account.isPublic = body.get("is_public").getAsBoolean();
        return json(200, userJson(account, viewer));
    }

    private Reply follow(Call call, Account followed) {
        int viewer = requireUser(call);
        if (followed.id == viewer) throw badRequest("follow_self", "You cannot follow yourself.");
        if (accounts.get(viewer).following.add(followed.id)) {
            newEvent(FEED_ACTION, ACTION_FOLLOW, viewer).followed = followed.id;
        }
        // ApiResultNetworkResponse reads "1" as FOLLOW_USER_AUTO_ACCEPTED: every follow is accepted.
        return json(200, object("success", true, "action", "1"));
    }

    private Reply unfollow(Call call, Account followed) {
        int viewer = requireUser(call);
        accounts.get(viewer).following.remove(followed.id);
        events.removeIf(event -> event.action == ACTION_FOLLOW && event.actor == viewer && event.followed == followed.id);
        return noContent();
    }

    private Reply followLists(Call call, Account account, boolean followers) {
        int viewer = requireUser(call);
        List<JsonElement> users = new ArrayList<>();
        if (followers) {
            accounts.values().stream().filter(candidate -> candidate.following.contains(account.id))
                    .forEach(candidate -> users.add(userJson(candidate, viewer)));
        } else {
            account.following.forEach(id -> users.add(userJson(accounts.get(id), viewer)));
        }
        return json(200, page(call, users));
    }

    /**
     * Users other than the caller whose name or e-mail holds q; with facebook_friends only the
     * users who signed in with Facebook, since no friend lists reach this server.
     */
    private Reply searchPeople(Call call) {
        int viewer = requireUser(call);
        String query = call.query.get("q");
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.US);
        boolean facebookFriends = Boolean.parseBoolean(call.query.get("facebook_friends"));
        List<JsonElement> users = new ArrayList<>();
        accounts.values().stream()
                .filter(account -> account.id != viewer && (!facebookFriends || account.facebookId != null))
                .filter(account -> (displayName(account) + " " + (account.email == null ? "" : account.email))
                        .toLowerCase(Locale.US).contains(needle))
                .sorted(Comparator.comparing((Account account) -> displayName(account).toLowerCase(Locale.US))
                        .thenComparingInt(account -> account.id))
                .forEach(account -> users.add(userJson(account, viewer)));
        return json(200, page(call, users));
    }

    private JsonObject userJson(Account account, int viewer) {
        JsonObject user = object("id", account.id, "first_name", account.firstName, "last_name", account.lastName,
                "photo", account.photo, "photo_facebook", account.photoFacebook,
                "gender", account.gender == null ? null : String.valueOf(account.gender), "is_public", account.isPublic,
                "followers_count", accounts.values().stream().filter(candidate -> candidate.following.contains(account.id)).count(),
                "following_count", account.following.size(), "im_following", follows(viewer, account.id),
                "waiting_following_request", false);
        if (account.id == viewer) user.addProperty("email", account.email);
        return user;
    }

    private Account newAccount() {
        Account account = new Account();
        account.id = ++lastId;
        accounts.put(account.id, account);
        return account;
    }

    private Account account(int id) {
        Account account = accounts.get(id);
        if (account == null) throw notFound("user");
        return account;
    }

    private Account accountByEmail(String email) {
        return email == null ? null : accounts.values().stream()
                .filter(account -> email.equals(account.email)).findFirst().orElse(null);
    }

    private static String displayName(Account account) {
        return ((account.firstName == null ? "" : account.firstName) + " "
                + (account.lastName == null ? "" : account.lastName)).trim();
    }

    private boolean follows(int follower, int followed) {
        Account account = accounts.get(follower);
        return account != null && account.following.contains(followed);
    }

    //endregion

    //region <<< Teams >>>

    private Reply createTeam(Call call) {
        TeamRecord team = new TeamRecord();
        team.owner = requireUser(call);
        team.name = teamName(call.fields(), null);
        team.id = ++lastId;
        team.modified = System.currentTimeMillis();
        teams.put(team.id, team);
        return json(201, teamJson(team));
    }

    private Reply team(Call call, int id) {
        int viewer = requireUser(call);
        TeamRecord team = teams.get(id);
        if (team == null) throw notFound("team");
        if (call.method.equals("GET")) return json(200, teamJson(team));
        requireOwner(team.owner, viewer);
        if (call.method.equals("DELETE")) {
            teams.remove(id);
            return noContent();
        }
        if (call.isMultipart()) {
            team.photo = storeMedia(call, "team-" + team.id);
        } else {
            team.name = teamName(call.fields(), call.method.equals("PATCH") ? team.name : null);
        }
        team.modified = System.currentTimeMillis();
        return json(200, teamJson(team));
    }

    private static String teamName(JsonObject body, String current) {
        String name = body.has("name") || current == null ? text(body, "name") : current;
        if (isEmpty(name)) throw badRequest("invalid_name", "The team needs a name.");
        return name.trim();
    }

    private Reply userTeams(Call call, Account account) {
        long fromDate = call.longParam("from_date", 0);
        JsonArray list = new JsonArray();
        teams.values().stream().filter(team -> team.owner == account.id && team.modified >= fromDate)
                .forEach(team -> list.add(teamJson(team)));
        return json(200, list);
    }

    private JsonObject teamJson(TeamRecord team) {
        return object("id", team.id, "user", team.owner, "name", team.name, "photo", team.photo);
    }

    private String teamName(int teamId) {
        TeamRecord team = teams.get(teamId);
        return team == null ? "" : team.name;
    }

    //endregion

    //region <<< Innings, likes and scorecards >>>

    private Reply createInning(Call call) {
        InningRecord inning = new InningRecord();
        inning.owner = requireUser(call);
        fillInning(inning, call.fields(), false);
        inning.id = ++lastId;
        inning.version = 1;
        innings.put(inning.id, inning);
        newEvent(FEED_SCORECARD, NO_ACTION, inning.owner).inning = inning.id;
        return json(201, inningJson(inning, inning.owner));
    }

    /**
     * GET for anyone signed in; PUT replaces, a JSON PATCH merges and a multipart PATCH sets the
     * photo, DELETE removes it with its feed items; the writes only for the owner.
     */
    private Reply inning(Call call, int id) {
        int viewer = requireUser(call);
        InningRecord inning = inning(id);
        if (call.method.equals("GET")) return json(200, inningJson(inning, viewer));
        requireOwner(inning.owner, viewer);
        if (call.method.equals("DELETE")) {
            innings.remove(id);
            events.removeIf(event -> event.inning == id);
            return noContent();
        }
        if (call.isMultipart()) {
            inning.photo = storeMedia(call, "inning-" + inning.id);
            inning.modified = System.currentTimeMillis();
        } else {
            fillInning(inning, call.fields(), call.method.equals("PATCH"));
            inning.version++;
        }
        return json(200, inningJson(inning, viewer));
    }

    /**
     * Checks the known inning keys of the body and keeps them in the record. With merge the keys
     * the body leaves out stay as stored; otherwise the body replaces them all.
     */
    private void fillInning(InningRecord inning, JsonObject body, boolean merge) {
        Integer kind = body.has("type") || !merge ? integer(body, "type") : Integer.valueOf(inning.kind);
        if (kind == null || (kind != BATTING && kind != BOWLING)) {
            throw badRequest("invalid_type", "type must be 0 (batting) or 1 (bowling).");
        }
        JsonObject data = new JsonObject();
        List<String> keys = new ArrayList<>(COMMON_KEYS);
        keys.addAll(kind == BATTING ? BATTING_KEYS : BOWLING_KEYS);
        for (String key : keys) {
            JsonElement value = body.has(key) || !merge ? body.get(key) : inning.data.get(key);
            if (value == null || value.isJsonNull()) continue;
            boolean number = value.isJsonPrimitive() && number(value.getAsString()) != null;
            if (!key.equals("opposition") && (!number || (number(value.getAsString()) < 0
                    && !key.equals("congratulations") && !key.equals("date")))) {
                throw badRequest("invalid_" + key, key + " must be a number of 0 or more.");
            }
            data.add(key, value);
        }
        TeamRecord team = teams.get(intOr(data, "team", 0));
        if (team == null || team.owner != inning.owner) {
            throw badRequest("invalid_team", "The inning's team is not one of the player's teams.");
        }
        if (kind == BOWLING) {
            Double overs = number(text(data, "overs"));
            if (overs == null || Math.round((overs - Math.floor(overs)) * 10) > 5 || intOr(data, "wickets", 0) > 10) {
                throw badRequest("invalid_overs", "overs must be written as overs.balls, with 0 to 5 balls, and wickets at most 10.");
            }
        } else if (!data.has("runs")) {
            throw badRequest("invalid_runs", "runs is needed.");
        }
        if (!data.has("date")) data.addProperty("date", System.currentTimeMillis());
        inning.kind = kind;
        inning.data = data;
        inning.modified = System.currentTimeMillis();
    }

    private Reply likeInning(Call call, int id) {
        int viewer = requireUser(call);
        InningRecord inning = inning(id);
        if (inning.likers.add(viewer) && viewer != inning.owner) newEvent(FEED_ACTION, ACTION_LIKE, viewer).inning = id;
        inning.modified = System.currentTimeMillis();
        return noContent();
    }

    /**
     * The user's innings changed since from_date, oldest change first, for the app's sync.
     */
    private Reply userInnings(Call call, Account account) {
        int viewer = requireUser(call);
        long fromDate = call.longParam("from_date", 0);
        List<JsonElement> list = new ArrayList<>();
        innings.values().stream().filter(inning -> inning.owner == account.id && inning.modified >= fromDate)
                .sorted(Comparator.comparingLong((InningRecord inning) -> inning.modified).thenComparingInt(inning -> inning.id))
                .forEach(inning -> list.add(inningJson(inning, viewer)));
        return json(200, page(call, list));
    }

    private JsonObject inningJson(InningRecord inning, int viewer) {
        JsonObject json = object("id", inning.id, "user", inning.owner, "type", String.valueOf(inning.kind));
        merge(json, inning.data);
        return merge(json, object("photo", inning.photo, "version", inning.version, "liked", inning.likers.contains(viewer),
                "likes", inning.likers.size(), "comments", 0, "reposts", 0, "is_repost", false));
    }

    private InningRecord inning(int id) {
        InningRecord inning = innings.get(id);
        if (inning == null) throw notFound("inning");
        return inning;
    }

    //endregion

    //region <<< Feed >>>

    /**
     * The caller's own and followed players' scorecards, with the likes and follows of followed
     * players, newest first.
     */
    private Reply followingFeed(Call call) {
        int viewer = requireUser(call);
        List<JsonElement> items = new ArrayList<>();
        events.stream()
                .filter(event -> follows(viewer, event.actor) || (event.type == FEED_SCORECARD && event.actor == viewer))
                .sorted(Comparator.comparingLong((FeedEvent event) -> event.created).thenComparingInt(event -> event.id).reversed())
                .forEach(event -> items.add(feedJson(event, viewer)));
        return json(200, page(call, items));
    }

    /**
     * The filtered scorecards of one player, newest inning date first.
     */
    private Reply scorecards(Call call) {
        int viewer = requireUser(call);
        List<InningRecord> list = filteredInnings(call, viewer, true);
        List<JsonElement> items = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            int inningId = list.get(i).id;
            events.stream().filter(event -> event.type == FEED_SCORECARD && event.inning == inningId)
                    .forEach(event -> items.add(feedJson(event, viewer)));
        }
        return json(200, page(call, items));
    }

    /**
     * One FeedItemNetwork: a scorecard, or an action (a like of a scorecard, or a follow).
     */
    private JsonObject feedJson(FeedEvent event, int viewer) {
        Account actor = accounts.get(event.actor);
        JsonObject item = object("id", event.id, "feeditem_type", String.valueOf(event.type), "current_user_id", viewer,
                "created", event.created, "user_id", actor.id, "user_name", displayName(actor), "user_photo", actor.photo,
                "action_type", event.type == FEED_ACTION ? String.valueOf(event.action) : null);
        if (event.action == ACTION_FOLLOW) {
            Account followed = accounts.get(event.followed);
            return merge(item, object("follower_id", actor.id, "follower_name", displayName(actor), "follower_photo", actor.photo,
                    "followed_id", followed.id, "followed_name", displayName(followed), "followed_photo", followed.photo,
                    "im_following", follows(viewer, followed.id)));
        }
        InningRecord inning = innings.get(event.inning);
        JsonObject data = inning.data;
        return merge(item, object("scorecard_id", inning.id, "scorecard_user_name", displayName(accounts.get(inning.owner)),
                "im_following", follows(viewer, actor.id), "inning_kind", String.valueOf(inning.kind), "photo", inning.photo,
                "team", teamName(intOr(data, "team", 0)), "team_id", intOr(data, "team", 0),
                "opposition", text(data, "opposition"), "date", number(text(data, "date")).longValue(),
                "format", data.has("format") ? String.valueOf(intOr(data, "format", 0)) : null,
                "place", data.has("home_away") ? String.valueOf(intOr(data, "home_away", 0)) : null,
                "result", data.has("result") ? String.valueOf(intOr(data, "result", 0)) : null,
                "congrats", intOr(data, "congratulations", -1) != -1, "by_runs", intOr(data, "by_runs", 0),
                "by_wkts", intOr(data, "by_wkts", 0), "runs", intOr(data, "runs", 0), "wickets", intOr(data, "wickets", 0),
                "likes", inning.likers.size(), "liked", inning.likers.contains(viewer), "comments", 0, "resposts", 0));
    }

    private FeedEvent newEvent(int type, int action, int actor) {
        FeedEvent event = new FeedEvent();
        event.id = ++lastId;
        event.type = type;
        event.action = action;
        event.actor = actor;
        event.created = System.currentTimeMillis();
        events.add(event);
        return event;
    }

    //endregion

    //region <<< Targets >>>

    /**
     * A second target for the same kind, format and team updates the first.
     */
    private Reply createTarget(Call call) {
        int owner = requireUser(call);
        JsonObject body = checkedTarget(call.fields());
        TargetRecord target = targets.values().stream()
                .filter(candidate -> candidate.owner == owner && intOr(candidate.data, "team", 0) == intOr(body, "team", 0)
                        && intOr(candidate.data, "inning_type", -2) == intOr(body, "inning_type", -3)
                        && intOr(candidate.data, "inning_format", -2) == intOr(body, "inning_format", -3))
                .findFirst().orElse(null);
        if (target == null) {
            target = new TargetRecord();
            target.id = ++lastId;
            target.owner = owner;
            targets.put(target.id, target);
        }
        target.data = body;
        target.modified = System.currentTimeMillis();
        return json(201, targetJson(target));
    }

    private Reply updateTarget(Call call, int id) {
        int viewer = requireUser(call);
        TargetRecord target = targets.get(id);
        if (target == null) throw notFound("target");
        requireOwner(target.owner, viewer);
        target.data = checkedTarget(call.fields());
        target.modified = System.currentTimeMillis();
        return json(200, targetJson(target));
    }

    private Reply userTargets(Call call, Account account) {
        long fromDate = call.longParam("from_date", 0);
        List<JsonElement> list = new ArrayList<>();
        targets.values().stream().filter(target -> target.owner == account.id && target.modified >= fromDate)
                .forEach(target -> list.add(targetJson(target)));
        return json(200, page(call, list));
    }

    private static JsonObject checkedTarget(JsonObject body) {
        body.remove("id");
        body.remove("user");
        Integer kind = integer(body, "inning_type");
        Integer format = integer(body, "inning_format");
        if (kind == null || (kind != BATTING && kind != BOWLING) || format == null
                || format < ALL_FORMATS || format >= FORMAT_NAMES.length) {
            throw badRequest("invalid_target", "inning_type must be 0 or 1 and inning_format -1 to 10.");
        }
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            Double value = entry.getValue().isJsonNull() ? Double.valueOf(0) : number(text(body, entry.getKey()));
            if (value == null || (value < 0 && !entry.getKey().equals("inning_format"))) {
                throw badRequest("invalid_" + entry.getKey(), entry.getKey() + " must be a number of 0 or more.");
            }
        }
        return body;
    }

    private JsonObject targetJson(TargetRecord target) {
        return merge(object("id", target.id, "user", target.owner), target.data);
    }

    /**
     * The user's latest target value for the kind and format, else for all formats, else null.
     */
    private Double targetValue(int userId, int kind, int format, String key) {
        for (int tryFormat : new int[]{format, ALL_FORMATS}) {
            TargetRecord found = targets.values().stream()
                    .filter(target -> target.owner == userId && intOr(target.data, "inning_type", -2) == kind
                            && intOr(target.data, "inning_format", -2) == tryFormat)
                    .max(Comparator.comparingLong(target -> target.modified)).orElse(null);
            if (found != null) return number(text(found.data, key));
        }
        return null;
    }

    //endregion

    //region <<< Stats >>>

    /**
     * The stored innings of the query's user_id (-1 for the caller), inning_type (-1 for both),
     * inning_format (-1 for all), teams (comma-separated ids, empty for all) and date range (from_date
     * and to_date in milliseconds, both ends included, 0 for open), oldest first.
     */
    private List<InningRecord> filteredInnings(Call call, int viewer, boolean useFormat) {
        int userId = call.intParam("user_id", -1);
        int owner = account(userId == -1 ? viewer : userId).id;
        int kind = call.intParam("inning_type", -1);
        int format = useFormat ? call.intParam("inning_format", ALL_FORMATS) : ALL_FORMATS;
        long from = call.longParam("from_date", 0);
        long to = call.longParam("to_date", 0);
        Set<Integer> teamIds = new HashSet<>();
        for (String part : call.query.getOrDefault("teams", "").split(",")) {
            Double teamId = number(part);
            if (teamId == null && !part.trim().isEmpty()) {
                throw badRequest("invalid_teams", "teams must be a comma-separated list of team ids.");
            }
            if (teamId != null) teamIds.add(teamId.intValue());
        }
        List<InningRecord> list = new ArrayList<>();
        for (InningRecord inning : innings.values()) {
            long date = number(text(inning.data, "date")).longValue();
            if (inning.owner == owner && (kind < 0 || inning.kind == kind)
                    && (format == ALL_FORMATS || intOr(inning.data, "format", -2) == format)
                    && (teamIds.isEmpty() || teamIds.contains(intOr(inning.data, "team", 0)))
                    && (from <= 0 || date >= from) && (to <= 0 || date <= to)) {
                list.add(inning);
            }
        }
        list.sort(Comparator.comparingLong((InningRecord inning) -> number(text(inning.data, "date")).longValue())
                .thenComparingInt(inning -> inning.id));
        return list;
    }

    /**
     * Without stats_type: the BattingStat or BowlingStat of the filter. With it (BattingGraph and
     * BowlingGraph ids): 0 the results, the modes of dismissal (batting 3, bowling 8), or a chart
     * of one figure (points, the current value and the user's target for it).
     */
    private Reply stats(Call call) {
        int viewer = requireUser(call);
        int kind = call.intParam("inning_type", BATTING);
        if (kind != BATTING && kind != BOWLING) {
            throw badRequest("invalid_inning_type", "inning_type must be 0 (batting) or 1 (bowling).");
        }
        List<InningRecord> list = filteredInnings(call, viewer, true);
        int type = call.intParam("stats_type", -1);
        if (type == -1) {
            return json(200, stat(kind, list));
        } else if (type == 0) {
            JsonObject results = new JsonObject();
            addResults(results, list);
            return json(200, results);
        } else if (type == (kind == BATTING ? 3 : 8)) {
            return json(200, kind == BATTING ? battingDismissals(list) : bowlingDismissals(list));
        }
        String[] statKeys = kind == BATTING ? new String[]{null, "average", "strike_rate", null, null, "runs"}
                : new String[]{null, "wickets", "econ_rate", "sr", "average"};
        String[] targetKeys = kind == BATTING ? new String[]{null, "batting_average", "strike_rate", null, null, "total_runs"}
                : new String[]{null, "total_wickets", "econ_rate", "strike_rate", "bowling_average"};
        if (type < 1 || type >= statKeys.length || statKeys[type] == null) {
            throw badRequest("invalid_stats_type", "Unknown stats_type " + type + " for inning_type " + kind + ".");
        }
        // Each point is the figure over the innings up to and including its own.
        JsonArray points = new JsonArray();
        for (int i = 1; i <= list.size(); i++) {
            points.add(object("result", stat(kind, list.subList(0, i)).get(statKeys[type]), "inning_id", list.get(i - 1).id, "index", i));
        }
        int userId = call.intParam("user_id", -1);
        Double target = targetValue(userId == -1 ? viewer : userId, kind, call.intParam("inning_format", ALL_FORMATS), targetKeys[type]);
        return json(200, object("current", stat(kind, list).get(statKeys[type]), "results", points,
                "target", target == null ? null : round(target)));
    }

    /**
     * Innings per format for every format 0 to 10 in order, as the profile's format spinner reads
     * them by position.
     */
    private Reply inningsByFormat(Call call) {
        List<InningRecord> list = filteredInnings(call, requireUser(call), false);
        JsonArray formats = new JsonArray();
        for (int format = 0; format < FORMAT_NAMES.length; format++) {
            int inningFormat = format;
            formats.add(object("inning_format", String.valueOf(format),
                    "number_of_innings", list.stream().filter(inning -> intOr(inning.data, "format", -2) == inningFormat).count()));
        }
        return json(200, formats);
    }

    private static JsonObject stat(int kind, List<InningRecord> list) {
        return kind == BATTING ? battingStat(list) : bowlingStat(list);
    }

    private static JsonObject battingStat(List<InningRecord> list) {
        JsonObject stat = new JsonObject();
        addResults(stat, list);
        int runs = 0, balls = 0, outs = 0, high = 0, fifties = 0, hundreds = 0, scoredFrom = 0, ballsForScoring = 0;
        boolean anyScoring = false;
        for (InningRecord inning : list) {
            int inningRuns = intOr(inning.data, "runs", 0);
            runs += inningRuns;
            balls += intOr(inning.data, "balls", 0);
            outs += intOr(inning.data, "out", NOT_OUT) != NOT_OUT ? 1 : 0;
            high = Math.max(high, inningRuns);
            fifties += inningRuns >= 50 && inningRuns < 100 ? 1 : 0;
            hundreds += inningRuns >= 100 ? 1 : 0;
            if (inning.data.has("balls_scored_from")) {
                anyScoring = true;
                scoredFrom += intOr(inning.data, "balls_scored_from", 0);
                ballsForScoring += intOr(inning.data, "balls", 0);
            }
        }
        merge(stat, object("innings", list.size(), "runs", runs, "balls", balls, "average", round(ratio(runs, outs)),
                "strike_rate", round(ratio(runs * 100.0, balls)),
                "scoring_shot", anyScoring ? round(ratio(scoredFrom * 100.0, ballsForScoring)) : null, "high_score", high,
                "fifty", fifties, "hundred", hundreds, "fours", sum(list, "fours"), "sixs", sum(list, "sixs")));
        for (Map.Entry<String, JsonElement> entry : battingDismissals(list).entrySet()) {
            // BattingStat names caught and bowled "caught_bowled"; the modes of dismissal do not.
            stat.add(entry.getKey().equals("caught_and_bowled") ? "caught_bowled" : entry.getKey(), entry.getValue());
        }
        return stat;
    }

    private static JsonObject bowlingStat(List<InningRecord> list) {
        JsonObject stat = new JsonObject();
        addResults(stat, list);
        int balls = 0, runs = 0, wickets = 0, fiveW = 0, fourW = 0, dots = 0, ballsForDots = 0;
        boolean anyDots = false;
        for (InningRecord inning : list) {
            int inningWickets = intOr(inning.data, "wickets", 0);
            balls += balls(inning.data);
            runs += intOr(inning.data, "runs", 0);
            wickets += inningWickets;
            fiveW += inningWickets >= 5 ? 1 : 0;
            fourW += inningWickets == 4 ? 1 : 0;
            if (inning.data.has("dot_balls")) {
                anyDots = true;
                dots += intOr(inning.data, "dot_balls", 0);
                ballsForDots += balls(inning.data);
            }
        }
        merge(stat, object("innings", list.size(), "overs", balls / 6 + (balls % 6) / 10.0, "maidens", sum(list, "maidens"),
                "runs", runs, "wides", sum(list, "wides"), "no_balls", sum(list, "no_balls"), "wickets", wickets,
                "5w", fiveW, "4w", fourW, "econ_rate", round(ratio(runs * 6.0, balls)), "sr", round(ratio(balls, wickets)),
                "dot_ball_%", anyDots ? round(ratio(dots * 100.0, ballsForDots)) : null, "average", round(ratio(runs, wickets)),
                "caught_and_bowled", sum(list, "caught_and_bowled")));
        return merge(stat, bowlingDismissals(list));
    }

    private static JsonObject battingDismissals(List<InningRecord> list) {
        JsonObject dismissals = new JsonObject();
        for (int out = 0; out < DISMISSAL_KEYS.length; out++) {
            int outKind = out;
            dismissals.addProperty(DISMISSAL_KEYS[out], list.stream().filter(inning -> intOr(inning.data, "out", NOT_OUT) == outKind).count());
        }
        return dismissals;
    }

    private static JsonObject bowlingDismissals(List<InningRecord> list) {
        return object("bowled", sum(list, "bowled"), "caught", sum(list, "catches"), "lbw", sum(list, "lbw"),
                "stumped", sum(list, "stumped"), "hit_wicket", sum(list, "hit_wickets"));
    }

    private static void addResults(JsonObject target, List<InningRecord> list) {
        for (int result = 0; result < RESULT_KEYS.length; result++) {
            int resultKind = result;
            target.addProperty(RESULT_KEYS[result], list.stream().filter(inning -> intOr(inning.data, "result", -1) == resultKind).count());
        }
    }

    private static int sum(List<InningRecord> list, String key) {
        return list.stream().mapToInt(inning -> intOr(inning.data, key, 0)).sum();
    }

    /**
     * Balls bowled from overs written as overs.balls: 4.3 is 27 balls.
     */
    private static int balls(JsonObject data) {
        Double overs = number(text(data, "overs"));
        if (overs == null) return 0;
        int whole = (int) Math.floor(overs + 1e-6);
        return whole * 6 + (int) Math.round((overs - whole) * 10);
    }

    private static double ratio(double dividend, double divisor) {
        return divisor > 0 ? dividend / divisor : 0;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    //endregion

    //region <<< Share images >>>

    private Reply inningShareImage(Call call, int id) {
        int viewer = requireUser(call);
        InningRecord inning = inning(id);
        JsonObject data = inning.data;
        List<String> lines = new ArrayList<>();
        String headline;
        if (inning.kind == BATTING) {
            headline = intOr(data, "runs", 0) + (intOr(data, "out", NOT_OUT) == NOT_OUT ? "*" : "")
                    + " (" + intOr(data, "balls", 0) + " balls)";
            lines.add("4s: " + intOr(data, "fours", 0) + "   6s: " + intOr(data, "sixs", 0)
                    + "   Strike rate: " + decimal(ratio(intOr(data, "runs", 0) * 100.0, intOr(data, "balls", 0))));
        } else {
            headline = intOr(data, "wickets", 0) + "/" + intOr(data, "runs", 0) + " (" + text(data, "overs") + " overs)";
            lines.add("Maidens: " + intOr(data, "maidens", 0) + "   Economy: " + decimal(ratio(intOr(data, "runs", 0) * 6.0, balls(data))));
        }
        lines.add(teamName(intOr(data, "team", 0)) + " v " + (data.has("opposition") ? text(data, "opposition") : ""));
        SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.UK);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        lines.add(dateFormat.format(new Date(number(text(data, "date")).longValue())) + "   "
                + name(FORMAT_NAMES, intOr(data, "format", -1)) + "   " + name(RESULT_NAMES, intOr(data, "result", -1)));
        lines.add(inning.likers.size() + " likes");
        String title = displayName(accounts.get(inning.owner)) + (inning.kind == BATTING ? " - Batting" : " - Bowling");
        return shareImage(call, "scorecard-" + inning.id + "-" + viewer, title, headline, lines);
    }

    private Reply statsShareImage(Call call) {
        int viewer = requireUser(call);
        int userId = call.intParam("user_id", -1);
        Account account = account(userId == -1 ? viewer : userId);
        int kind = call.intParam("inning_type", BATTING);
        List<InningRecord> list = filteredInnings(call, viewer, true);
        JsonObject stat = stat(kind, list);
        String headline = kind == BATTING ? stat.get("runs") + " runs in " + list.size() + " innings"
                : stat.get("wickets") + " wickets in " + list.size() + " innings";
        List<String> lines = new ArrayList<>(kind == BATTING
                ? Arrays.asList("Average: " + stat.get("average") + "   Strike rate: " + stat.get("strike_rate"),
                        "High score: " + stat.get("high_score") + "   50s: " + stat.get("fifty") + "   100s: " + stat.get("hundred"))
                : Arrays.asList("Overs: " + stat.get("overs") + "   Economy: " + stat.get("econ_rate"),
                        "Average: " + stat.get("average") + "   Strike rate: " + stat.get("sr") + "   5w: " + stat.get("5w")));
        int format = call.intParam("inning_format", ALL_FORMATS);
        lines.add(format == ALL_FORMATS ? "All formats" : name(FORMAT_NAMES, format));
        String title = displayName(account) + (kind == BATTING ? " - Batting stats" : " - Bowling stats");
        return shareImage(call, "stats-" + account.id + "-" + viewer, title, headline, lines);
    }

    /**
     * Draws the card as a PNG, keeps it at a media URL of this server and answers the
     * ShareImageResponse shape: the PNG as base64 under image_base64, plus that URL.
     */
    private Reply shareImage(Call call, String name, String title, String headline, List<String> lines) {
        BufferedImage image = new BufferedImage(800, 420, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color(0x1B5E20));
        g.fillRect(0, 0, 800, 420);
        g.setColor(new Color(0xF1F8E9));
        g.setStroke(new BasicStroke(4));
        g.drawRect(16, 16, 768, 388);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
        g.drawString(title, 40, 70);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 56));
        g.drawString(headline, 40, 160);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 26));
        for (int i = 0; i < lines.size(); i++) {
            g.drawString(lines.get(i), 40, 220 + 44 * i);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String file = name + "-" + (++lastId) + ".png";
        media.put(file, new Reply(200, "image/png", png.toByteArray()));
        return json(200, object("image_base64", Base64.getEncoder().encodeToString(png.toByteArray()),
                "image_url", call.baseUrl() + MEDIA_PATH + file));
    }

    private static String name(String[] names, int index) {
        return index >= 0 && index < names.length ? names[index] : "";
    }

    private static String decimal(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * Keeps the photo part of a multipart body and returns the URL this server serves it at.
     */
    private String storeMedia(Call call, String prefix) {
        byte[] photo = call.multipartPart("photo");
        if (photo == null || photo.length == 0) throw badRequest("invalid_photo", "The multipart body has no photo part.");
        boolean png = photo.length > 3 && (photo[0] & 0xFF) == 0x89 && photo[1] == 'P' && photo[2] == 'N';
        boolean jpeg = photo.length > 2 && (photo[0] & 0xFF) == 0xFF && (photo[1] & 0xFF) == 0xD8;
        String file = prefix + "-" + (++lastId) + (png ? ".png" : jpeg ? ".jpg" : ".bin");
        media.put(file, new Reply(200, png ? "image/png" : jpeg ? "image/jpeg" : "application/octet-stream", photo));
        return call.baseUrl() + MEDIA_PATH + file;
    }

    //endregion

    //region <<< Helpers >>>

    /**
     * The ApiNetworkResponse shape: count, next and previous page URLs (null at the ends) and the
     * results of the page. Pages count from 1; page_size defaults to 20.
     */
    private static JsonObject page(Call call, List<JsonElement> items) {
        int size = call.intParam("page_size", PAGE_SIZE);
        size = size < 1 ? PAGE_SIZE : size;
        int page = Math.max(1, call.intParam("page", 1));
        int from = (int) Math.min(items.size(), (long) (page - 1) * size);
        int to = Math.min(items.size(), from + size);
        JsonArray results = new JsonArray();
        items.subList(from, to).forEach(results::add);
        return object("count", items.size(), "next", to < items.size() ? call.pageUrl(page + 1) : null,
                "previous", page > 1 ? call.pageUrl(page - 1) : null, "results", results);
    }

    private static void requireOwner(int owner, int viewer) {
        if (owner != viewer) throw new HttpError(403, "permission_denied", "Only its owner may change this.");
    }

    private Reply json(int status, JsonElement body) {
        return new Reply(status, JSON_TYPE, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Reply error(int status, String code, String message) {
        return json(status, object("error", code, "message", message));
    }

    /**
     * A JSON object of key and value pairs; a value is JSON, a number, a boolean, a string or null.
     */
    private static JsonObject object(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            object.add((String) pairs[i], value instanceof JsonElement ? (JsonElement) value
                    : value instanceof Number ? new JsonPrimitive((Number) value)
                    : value instanceof Boolean ? new JsonPrimitive((Boolean) value)
                    : value == null ? JsonNull.INSTANCE : new JsonPrimitive(value.toString()));
        }
        return object;
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(entry -> into.add(entry.getKey(), entry.getValue()));
        return into;
    }

    private static Reply noContent() {
        return new Reply(204, null, null);
    }

    private static HttpError badRequest(String code, String message) {
        return new HttpError(400, code, message);
    }

    private static HttpError notFound(String what) {
        return new HttpError(404, "not_found", "No such " + what + ".");
    }

    private static int pathId(String segment) {
        Double id = number(segment);
        if (id == null || id != Math.rint(id)) throw notFound("id " + segment);
        return id.intValue();
    }

    private static String hash(String password, String saltedHash) {
        String salt = saltedHash == null ? Long.toHexString(new SecureRandom().nextLong()) : saltedHash.substring(0, saltedHash.indexOf(':'));
        try {
            byte[] hashed = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            return salt + ":" + Base64.getEncoder().encodeToString(hashed);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String normalizeEmail(String email) {
        return email == null ? null : email.trim().toLowerCase(Locale.US);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    /**
     * A number from JSON number text or from a string such as the enum values "0" Gson writes.
     */
    private static Double number(String text) {
        try {
            return text == null ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Integer integer(JsonObject object, String key) {
        Double value = number(text(object, key));
        return value == null ? null : Integer.valueOf((int) Math.round(value));
    }

    private static int intOr(JsonObject object, String key, int fallback) {
        Integer value = integer(object, key);
        return value == null ? fallback : value;
    }

    //endregion

    //region <<< Records >>>

    private static final class Account {
        int id;
        String email, passwordHash, facebookId, facebookToken, firstName, lastName, photo, photoFacebook, gcmToken;
        Integer gender;
        boolean isPublic = true;
        final Set<Integer> following = new LinkedHashSet<>();
    }

    private static final class TeamRecord {
        int id, owner;
        String name, photo;
        long modified;
    }

    /**
     * data holds the checked inning keys of the last write, as the app sent them.
     */
    private static final class InningRecord {
        int id, owner, kind, version;
        JsonObject data;
        String photo;
        long modified;
        final Set<Integer> likers = new LinkedHashSet<>();
    }

    private static final class TargetRecord {
        int id, owner;
        JsonObject data;
        long modified;
    }

    /**
     * A feed item: a scorecard (its inning), or an action by actor: a like (of inning) or a
     * follow (of followed).
     */
    private static final class FeedEvent {
        int id, type, action, actor, inning, followed;
        long created;
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        HttpError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /**
     * One request: method, path without its trailing slash, decoded query, body and token.
     */
    private static final class Call {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final String contentType;
        final String token;
        final String host;
        final byte[] body;

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod().toUpperCase(Locale.US);
            String rawPath = exchange.getRequestURI().getPath();
            path = rawPath.length() > 1 && rawPath.endsWith("/") ? rawPath.substring(0, rawPath.length() - 1) : rawPath;
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            token = authorization != null && authorization.startsWith("Token ") ? authorization.substring(6).trim() : null;
            host = exchange.getRequestHeaders().getFirst("Host");
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        String baseUrl() {
            return "http://" + (host == null ? "localhost:" + DEFAULT_PORT : host);
        }

        String pageUrl(int page) {
            Map<String, String> params = new LinkedHashMap<>(query);
            params.put("page", String.valueOf(page));
            StringBuilder url = new StringBuilder(baseUrl()).append(path).append('/');
            char separator = '?';
            for (Map.Entry<String, String> entry : params.entrySet()) {
                url.append(separator).append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8))
                        .append('=').append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8));
                separator = '&';
            }
            return url.toString();
        }

        int intParam(String name, int fallback) {
            return (int) longParam(name, fallback);
        }

        long longParam(String name, long fallback) {
            String value = query.get(name);
            if (isEmpty(value)) return fallback;
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                throw badRequest("invalid_" + name, name + " must be a whole number.");
            }
        }

        boolean isMultipart() {
            return contentType != null && contentType.toLowerCase(Locale.US).startsWith("multipart/");
        }

        /**
         * The body as a JSON object: a JSON object body as it is, a form body as string values,
         * anything else (such as the "" of follow and like) as no fields.
         */
        JsonObject fields() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) return new JsonParser().parse(text).getAsJsonObject();
            Map<String, String> form = new LinkedHashMap<>();
            if (!text.startsWith("\"")) parseForm(text, form);
            JsonObject fields = new JsonObject();
            form.forEach((key, value) -> fields.add(key, new JsonPrimitive(value)));
            return fields;
        }

        /**
         * The bytes of the named part of a multipart/form-data body, or null.
         */
        byte[] multipartPart(String name) {
            int at = contentType.indexOf("boundary=");
            if (at < 0) throw badRequest("invalid_multipart", "The multipart body has no boundary.");
            byte[] delimiter = ("--" + contentType.substring(at + 9).split(";")[0].trim().replace("\"", ""))
                    .getBytes(StandardCharsets.ISO_8859_1);
            int position = indexOf(body, delimiter, 0);
            while (position >= 0) {
                int start = position + delimiter.length;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
                if (next < 0) return null;
                String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
                int end = next >= 2 && body[next - 2] == '\r' && body[next - 1] == '\n' ? next - 2 : next;
                if (headers.contains("name=\"" + name + "\"")) {
                    return Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, end));
                }
                position = next;
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }

        private static void parseForm(String raw, Map<String, String> into) {
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    into.put(decode(equals < 0 ? pair : pair.substring(0, equals)), decode(equals < 0 ? "" : pair.substring(equals + 1)));
                }
            }
        }

        private static String decode(String text) {
            try {
                return URLDecoder.decode(text, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return text;
            }
        }
    }

    //endregion
}
