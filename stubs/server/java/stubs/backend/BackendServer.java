/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * A small HTTP server on 127.0.0.1 that answers the paths of com.cysalia.retrofit.ApiInterface
 * under "/api/" (the app's ApiClient base URL is the system property cysalia.api.url, by default
 * http://127.0.0.1:8082/api/) and serves stored files under "/files/<id>/<name>". All data is kept
 * in memory (MemoryStore).
 *
 * Run: java stubs.backend.BackendServer [port]   (default port 8082; blocks until killed)
 * Tests: BackendServer server = BackendServer.start(); ... server.getBaseUrl() ...
 *        server.getStore() ... server.stop();
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final int DEFAULT_PORT = 8082;
    public static final String API_PATH = "/api/";
    public static final String FILES_PATH = "/files/";
    /** The terms of use page the app's UserLicenseActivity shows, on the API's host and port. */
    public static final String TERMS_PATH = "/Content/License/terms.html";
    static final String TERMS_PAGE = "<html><head><title>Terms of use</title></head><body>"
            + "<h1>Terms of use</h1><p>Placeholder terms of use served by the stand-in backend.</p></body></html>";

    /**
     * One endpoint: reads the call and returns the answer envelope (see Reply).
     */
    public interface Endpoint {
        JsonObject handle(ApiRequest request);
    }

    private final MemoryStore mStore = new MemoryStore();
    private final Map<String, Endpoint> mRoutes = new HashMap<>();
    private final HttpServer mServer;
    private final ExecutorService mExecutor;
    private boolean mVerbose;

    private BackendServer(int port) throws IOException {
        new AccountEndpoints(mStore).register(mRoutes);
        new LicenceEndpoints(mStore).register(mRoutes);
        new ContactEndpoints(mStore).register(mRoutes);
        new PracticeEndpoints(mStore).register(mRoutes);
        StageEndpoints stages = new StageEndpoints(mStore);
        stages.register(mRoutes);
        new LessonEndpoints(mStore, stages).register(mRoutes);
        new LibraryEndpoints(mStore).register(mRoutes);
        new ReportEndpoints(mStore).register(mRoutes);

        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // One worker thread: calls are handled one at a time, so the store needs no other locking.
        mExecutor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-backend");
            thread.setDaemon(true);
            return thread;
        });
        mServer.setExecutor(mExecutor);
        mServer.createContext("/", this::handle);
        mStore.setPublicUrl("http://127.0.0.1:" + mServer.getAddress().getPort());
    }

    /**
     * Starts a server on a free port of 127.0.0.1.
     */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    /**
     * Starts a server on the given port of 127.0.0.1 (0 = any free port).
     */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.mServer.start();
        return server;
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    /**
     * The URL the app's ApiClient should use, ending in "/api/".
     */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + API_PATH;
    }

    public MemoryStore getStore() {
        return mStore;
    }

    public void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer server = start(port);
        server.mVerbose = true;
        System.out.println("Stand-in backend listening on " + server.getBaseUrl());
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (mVerbose) System.out.println(method + " " + exchange.getRequestURI());
            if (path.startsWith(API_PATH)) {
                handleApi(exchange, method, path.substring(API_PATH.length()));
            } else if (path.startsWith(FILES_PATH) && method.equals("GET")) {
                handleFile(exchange, path.substring(FILES_PATH.length()));
            } else if (path.equals(TERMS_PATH) && method.equals("GET")) {
                sendText(exchange, 200, TERMS_PAGE, "text/html; charset=utf-8");
            } else {
                sendText(exchange, 404, "Not found");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendText(exchange, 500, "Server error: " + e);
        } finally {
            exchange.close();
        }
    }

    private void handleApi(HttpExchange exchange, String method, String endpoint) throws IOException {
        Endpoint route = mRoutes.get(method + " " + endpoint);
        if (route == null) {
            boolean otherMethod = mRoutes.containsKey("GET " + endpoint) || mRoutes.containsKey("POST " + endpoint);
            sendText(exchange, otherMethod ? 405 : 404, otherMethod ? "Method not allowed" : "Unknown endpoint " + endpoint);
            return;
        }
        byte[] body = readAll(exchange.getRequestBody());
        ApiRequest request = new ApiRequest(exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders().getFirst("Content-Type"), body);
        JsonObject reply = route.handle(request);
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void handleFile(HttpExchange exchange, String rest) throws IOException {
        int slash = rest.indexOf('/');
        long fileId = Json.parseLong(slash < 0 ? rest : rest.substring(0, slash));
        JsonObject row = mStore.table("files").get(fileId);
        byte[] data = mStore.fileData(fileId);
        if (row == null || data == null) {
            sendText(exchange, 404, "No such file");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", Json.str(row, "contentType"));
        exchange.sendResponseHeaders(200, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private static void sendText(HttpExchange exchange, int status, String text) throws IOException {
        sendText(exchange, status, text, "text/plain; charset=utf-8");
    }

    private static void sendText(HttpExchange exchange, int status, String text, String contentType) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }
}
