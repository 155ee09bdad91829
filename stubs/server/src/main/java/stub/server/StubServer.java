// Stand-in for the app's backend (not served): one program on BuildConfig.SOCKET_HOST serving
//  - the HTTP API on POST "/" as Sun_BodyInterceptor sends it (AES-encrypted module/method/appId
//    headers, MD5 sign header, JSON body with baseParams/business/userAuth), answering
//    {"code","message","data"} as Sun_CommonResponse reads it;
//  - an S3-compatible PUT/GET object endpoint for Sun_OssUtil uploads (also over HTTPS on a port found free once per JVM,
//    which the AWS SDK's region override file names, as the SDK always speaks HTTPS), and generated
//    media (/media/…);
//  - the socket push server (PushServer) on BuildConfig.SOCKET_PORT.
// Run it alone with `java stub.server.StubServer` (class path of the test build), or in-process from tests
// with new StubServer().start() … stop(). The test-only calls at the bottom are the only way, besides a
// payment check of a purchase token the server issued, to make a user VIP or add gold.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.holii.chat.BuildConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class StubServer {
    static final String S3_BUCKET = "holii-upload";
    static final String S3_REGION = "us-east-1";
    /** The AWS SDK reads its region endpoints from this file when the property is set. */
    static final String REGIONS_OVERRIDE_PROPERTY = "com.amazonaws.regions.RegionUtils.fileOverride";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final int httpPort, socketPort;
    private final Path dataFile;
    private HttpServer http;
    private HttpsServer s3;
    private PushServer sockets;
    private Backend backend;
    private ScheduledExecutorService timers;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    public StubServer() {
        this(BuildConfig.STUB_HTTP_PORT, BuildConfig.SOCKET_PORT);
    }

    public StubServer(int httpPort, int socketPort) {
        this.httpPort = httpPort;
        this.socketPort = socketPort;
        this.dataFile = Paths.get(System.getProperty("stub.server.data", "stubs/server/data.json"));
    }

    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer().start();
        System.out.println("stub server: http " + s.baseUrl() + "/ , socket " + BuildConfig.SOCKET_HOST + ":" + s.socketPort);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return "http://" + BuildConfig.SOCKET_HOST + ":" + httpPort;
    }

    public synchronized StubServer start() throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        timers = Executors.newScheduledThreadPool(2, r -> {
            Thread t = new Thread(r, "stub-server-timer");
            t.setDaemon(true);
            return t;
        });
        backend = new Backend(this, data, timers);
        sockets = new PushServer(backend, socketPort);
        sockets.start();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(BuildConfig.SOCKET_HOST), httpPort), 50);
        http.createContext("/", this::route);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        startS3Https();
        if (regionsFile == null) regionsFile = writeRegionsFile();
        System.setProperty(REGIONS_OVERRIDE_PROPERTY, regionsFile.toString());
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (s3 != null) s3.stop(0);
        try {
            if (sockets != null) sockets.stop();
        } catch (IOException ignored) {
            // already closed
        }
        if (timers != null) timers.shutdownNow();
        http = null;
    }

    /**
     * The S3 endpoint over HTTPS with a certificate made for this run (JDK keytool), which this JVM's
     * HttpsURLConnection then trusts besides the usual authorities, so an in-process app can upload.
     */
    private void startS3Https() throws IOException {
        try {
            KeyStore keys = certificate();
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, keyPass);
            SSLContext serverCtx = SSLContext.getInstance("TLS");
            serverCtx.init(kmf.getKeyManagers(), null, null);
            s3 = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(BuildConfig.SOCKET_HOST), s3PortOnce), 50);
            s3PortOnce = s3.getAddress().getPort();
            s3.setHttpsConfigurator(new HttpsConfigurator(serverCtx));
            s3.createContext("/", this::route);
            s3.setExecutor(http.getExecutor());
            s3.start();
            trust((X509Certificate) keys.getCertificate("s3"));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** The S3 port, free when first chosen and then kept for the JVM: the AWS SDK reads its region endpoints only once. */
    private static int s3PortOnce;
    private static Path regionsFile;
    private static KeyStore keyStore;
    private static char[] keyPass;

    /** One self-signed certificate for the host per JVM, made with the JDK's keytool. */
    private static synchronized KeyStore certificate() throws IOException, GeneralSecurityException {
        if (keyStore != null) return keyStore;
        String host = BuildConfig.SOCKET_HOST;
        Path ks = Files.createTempFile("stub-s3", ".p12");
        Files.delete(ks);
        ks.toFile().deleteOnExit();
        char[] pass = UUID.randomUUID().toString().toCharArray();
        String san = host.matches("[0-9.]+|.*:.*") ? "ip:" + host : "dns:" + host;
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                "-alias", "s3", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30", "-dname", "CN=" + host, "-ext", "SAN=" + san,
                "-storetype", "PKCS12", "-keystore", ks.toString(), "-storepass", new String(pass)).redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        try {
            if (p.waitFor() != 0) throw new IOException("keytool failed");
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(ks)) {
            keys.load(in, pass);
        }
        keyPass = pass;
        keyStore = keys;
        return keys;
    }

    private static void trust(X509Certificate own) throws GeneralSecurityException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init((KeyStore) null);
        X509TrustManager usual = (X509TrustManager) tmf.getTrustManagers()[0];
        X509TrustManager both = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String auth) throws CertificateException {
                usual.checkClientTrusted(chain, auth);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String auth) throws CertificateException {
                if (chain.length == 1 && chain[0].equals(own)) return;
                usual.checkServerTrusted(chain, auth);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return usual.getAcceptedIssuers();
            }
        };
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, new TrustManager[] {both}, null);
        HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
    }

    /** The HTTPS port of the S3 endpoint. */
    public int s3Port() {
        return s3.getAddress().getPort();
    }

    /** Region endpoints naming this server for S3, so AmazonS3Client(credentials, region) uploads here. */
    private Path writeRegionsFile() throws IOException {
        String host = BuildConfig.SOCKET_HOST + ":" + s3Port();
        String xml = "<XmlFile><Regions><Region><Name>" + S3_REGION + "</Name><Domain>amazonaws.com</Domain>"
                + "<Endpoint><ServiceName>s3</ServiceName><Http>false</Http><Https>true</Https><Hostname>" + host
                + "</Hostname></Endpoint></Region></Regions></XmlFile>";
        File f = File.createTempFile("stub-regions", ".xml");
        f.deleteOnExit();
        Files.write(f.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return f.toPath();
    }

    // ---------------------------------------------------------------- HTTP

    private void route(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String verb = ex.getRequestMethod();
            if (path.equals("/") && verb.equals("POST")) {
                api(ex);
            } else if (path.startsWith("/" + S3_BUCKET + "/") && verb.equals("PUT")) {
                s3Put(ex, path);
            } else if (path.startsWith("/" + S3_BUCKET + "/") && (verb.equals("GET") || verb.equals("HEAD"))) {
                byte[] b = objects.get(path);
                if (b == null) send(ex, 404, "text/plain", "no such object".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/octet-stream", b);
            } else if (path.startsWith("/media/") && path.endsWith(".png") && verb.equals("GET")) {
                send(ex, 200, "image/png", image(path));
            } else if (path.equals("/rtc") && verb.equals("GET")) {
                rtc(ex);
            } else if (path.equals("/pay") && verb.equals("GET")) {
                String q = String.valueOf(ex.getRequestURI().getQuery());
                send(ex, 200, "text/html", ("<html><body>Order " + q.replaceAll("[^A-Za-z0-9=]", "")
                        + ": awaiting payment</body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** The RTC stand-in's channel query (io.agora.rtc2.RtcEngine): GET /rtc?channel=…&token=… → {"uids":[…]}, 403 for a wrong token. */
    private void rtc(HttpExchange ex) throws IOException {
        Map<String, String> q = new java.util.HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), java.net.URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        JsonObject members = backend.rtcChannel(q.get("channel"), q.get("token"));
        if (members == null) send(ex, 403, "application/json", "{\"error\":110}".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "application/json", GSON.toJson(members).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, ex.getRequestMethod().equals("HEAD") ? -1 : body.length);
        if (!ex.getRequestMethod().equals("HEAD")) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private void api(HttpExchange ex) throws IOException {
        JsonObject resp = new JsonObject();
        try {
            resp.add("data", dispatch(ex, new String(readAll(ex), StandardCharsets.UTF_8)));
            resp.addProperty("code", "200");
            resp.addProperty("message", "success");
        } catch (Backend.ApiError e) {
            resp.addProperty("code", e.code);
            resp.addProperty("message", e.getMessage());
            resp.add("data", null);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(resp).getBytes(StandardCharsets.UTF_8));
    }

    /** Decrypts and checks the headers and the sign, then runs the method for the user in userAuth. */
    private JsonElement dispatch(HttpExchange ex, String body) {
        String publicKey = ex.getRequestHeaders().getFirst("publicKey");
        String encModule = ex.getRequestHeaders().getFirst("module");
        String module, method, appIdHeader;
        try {
            module = Codec.aesDecrypt(publicKey, encModule);
            method = Codec.aesDecrypt(publicKey, ex.getRequestHeaders().getFirst("method"));
            appIdHeader = Codec.aesDecrypt(publicKey, ex.getRequestHeaders().getFirst("appId"));
        } catch (Exception e) {
            throw new Backend.ApiError("401", "bad request headers");
        }
        String timestamp = ex.getRequestHeaders().getFirst("timestamp");
        String rpcType = ex.getRequestHeaders().getFirst("rpcType");
        // TreeSet order of the interceptor's keys: content, method, module, rpcType, timestamp.
        String expected = Codec.md5Upper("content" + body + "method" + method + "module" + encModule + "rpcType" + rpcType
                + "timestamp" + timestamp + BuildConfig.SIGN_KEY);
        if (!expected.equals(ex.getRequestHeaders().getFirst("sign"))
                || !BuildConfig.APP_HEAD_NET_KEY.equals(ex.getRequestHeaders().getFirst("appKey"))) {
            throw new Backend.ApiError("401", "sign error");
        }
        if (!appIdHeader.endsWith("." + method)) throw new Backend.ApiError("401", "appId does not name the method");
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        JsonObject business = req.getAsJsonObject("business");
        JsonObject base = req.getAsJsonObject("baseParams");
        if (business == null || base == null || !BuildConfig.APP_KEY.equals(str(base, "appKey"))
                || !Codec.md5Upper(BuildConfig.APP_ID + BuildConfig.APP_SECRET).equals(str(business, "sign"))
                && !method.startsWith("payCheckGoogle")) {
            throw new Backend.ApiError("401", "app not recognised");
        }
        Backend.User user = Backend.PUBLIC.contains(method) ? null : backend.authenticate(req.getAsJsonObject("userAuth"));
        return backend.handle(module, method, business, user);
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    // ---------------------------------------------------------------- S3 and media

    private void s3Put(HttpExchange ex, String path) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.contains("stub-access-")) {
            send(ex, 403, "application/xml", "<Error><Code>AccessDenied</Code></Error>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] b = readAll(ex);
        String payload = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
        if (payload != null && payload.startsWith("STREAMING-")) b = unchunk(b);
        objects.put(path, b);
        ex.getResponseHeaders().set("ETag", "\"" + Codec.md5Upper(new String(b, StandardCharsets.ISO_8859_1)).toLowerCase() + "\"");
        send(ex, 200, "application/xml", new byte[0]);
    }

    /** Strips the aws-chunked framing ("<hex size>;chunk-signature=…\r\n<data>\r\n" … "0;…"). */
    private static byte[] unchunk(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < in.length) {
            int eol = i;
            while (eol + 1 < in.length && !(in[eol] == '\r' && in[eol + 1] == '\n')) eol++;
            String head = new String(in, i, eol - i, StandardCharsets.ISO_8859_1);
            int size = Integer.parseInt(head.split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(in, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    /** A plain picture for any media name, its colour taken from the name. */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(path.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- pushes (used by Backend)

    void push(String userId, int msgType, JsonObject content) {
        sockets.push(userId, msgType, content);
    }

    void pushToAll(int msgType, JsonObject content) {
        sockets.pushToAll(msgType, content);
    }

    // ---------------------------------------------------------------- test-only API

    /** Makes the user VIP for the given days (tests only; the app can reach VIP only through a checked order). */
    public void makeVip(String userId, int days) {
        backend.makeVip(userId, days);
    }

    /** Makes the user VIP of a type (3 = lucky VIP) for the given days; negative days: it ran out that long ago (tests only). */
    public void makeVip(String userId, int days, int vipType) {
        backend.makeVip(userId, days, vipType);
    }

    /** The feedback (feedbackCreate fields) the user sent, oldest first. */
    public List<JsonObject> feedbackFrom(String userId) {
        synchronized (backend) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : backend.feedback) if (userId.equals(f.get("from").getAsString())) out.add(f);
            return out;
        }
    }

    /** The reports (reportUser fields) the user sent, oldest first. */
    public List<JsonObject> reportsFrom(String userId) {
        synchronized (backend) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : backend.reports) if (userId.equals(r.get("reporter").getAsString())) out.add(r);
            return out;
        }
    }

    /** The user ids the user has blocked. */
    public java.util.Set<String> blocked(String userId) {
        synchronized (backend) {
            return new java.util.HashSet<>(backend.user(userId).blocked);
        }
    }

    /** Whether any token of the user is still held (a deleted account holds none). */
    public boolean hasSession(String userId) {
        synchronized (backend) {
            return backend.tokens.values().stream().anyMatch(t -> t.userId.equals(userId));
        }
    }

    /** Gives the user free match cards (tests only). */
    public void addMatchCards(String userId, int n) {
        synchronized (backend) {
            backend.user(userId).matchCards += n;
        }
    }

    /** Adds (or, negative, takes) gold and pushes 2004; returns the new balance. */
    public long addGold(String userId, long amount) {
        return backend.changeGold(userId, amount);
    }

    public long gold(String userId) {
        synchronized (backend) {
            return backend.user(userId).gold;
        }
    }

    public boolean isVip(String userId) {
        synchronized (backend) {
            return Backend.isVip(backend.user(userId));
        }
    }

    /** Google Play's purchase token for an order made by recharge: the only payment payCheckGoogle* accepts. */
    public String issuePurchaseToken(String orderId) {
        return backend.issuePurchaseToken(orderId);
    }

    /** The sign a purchase check must carry for the given text (appId + token + productId + extra + "google-pay"). */
    public static String paySign(String text) {
        return Backend.paySign(text);
    }

    /** The last verification code sent to the phone by sendMessage. */
    public String lastOtp(String phone) {
        return backend.lastOtp(phone);
    }

    /** Gives the user free link cards (tests only). */
    public void addLinkCards(String userId, int n) {
        synchronized (backend) {
            backend.user(userId).linkCards += n;
        }
    }

    /** Creates a login for account login (thirdAuth accountType 10); outRole 1 = reviewer. */
    public void addAccount(String accountId, String password, int outRole) {
        backend.addAccount(accountId, password, outRole);
    }

    /** Lets every token of the user run out; returns the last one. */
    public String expireTokens(String userId) {
        return backend.expireTokens(userId);
    }

    /** Pushes a message (0x0999) to the user's socket; returns its msgId. */
    public String pushToUser(String userId, int msgType, JsonObject content) {
        return sockets.push(userId, msgType, content);
    }

    /** True once the client acknowledged (0x8999) the push. */
    public boolean acked(String msgId) {
        return sockets.acked.contains(msgId);
    }

    /** Every push so far to the user, as {msgType, content JSON}. */
    public List<Object[]> pushesTo(String userId) {
        List<Object[]> out = new ArrayList<>();
        for (Object[] p : sockets.sent) if (p[0].equals(userId)) out.add(new Object[] {p[1], p[2]});
        return out;
    }

    public boolean socketOnline(String userId) {
        return sockets.isOnline(userId);
    }

    /** Sets an anchor online (0), busy (1) or offline (2), pushing 2012 to everyone connected. */
    public void setAnchorStatus(int vsId, int status) {
        backend.setAnchorStatus(vsId, status);
    }

    /** An anchor calls the user (2007); returns the call's cname. */
    public String anchorCalls(int vsId, String userId) {
        return backend.anchorCalls(vsId, userId, 1);
    }

    /** An anchor calls the user (2007) from a source (3 = a match request); returns the call's cname. */
    public String anchorCalls(int vsId, String userId, int source) {
        return backend.anchorCalls(vsId, userId, source);
    }

    /** Whether anchors pick up requested calls by themselves (after anchorAnswerDelayMs); else use answer/reject. */
    public void setAutoAnswer(boolean on) {
        synchronized (backend) {
            backend.autoAnswer = on;
        }
    }

    /** The cname of the user's current call, or null. */
    public String currentCall(String userId) {
        synchronized (backend) {
            for (Backend.Call c : backend.calls.values()) if (c.userId.equals(userId)) return c.cname;
            return null;
        }
    }

    public boolean anchorAnswers(String cname) {
        return backend.anchorAnswers(cname);
    }

    public boolean anchorRejects(String cname) {
        return backend.anchorRejects(cname);
    }

    /** The length of a charged call "minute" (default from data.json). */
    public void setChargeIntervalMs(long ms) {
        synchronized (backend) {
            backend.chargeIntervalMs = ms;
        }
    }

    /** The stored S3 object at an accessUrl's path, or null. */
    public byte[] uploaded(String path) {
        return objects.get(path);
    }

    public String lastOrderId(String userId) {
        synchronized (backend) {
            String last = null;
            for (Backend.Order o : backend.orders.values()) if (o.userId.equals(userId)) last = o.orderId;
            return last;
        }
    }
}
