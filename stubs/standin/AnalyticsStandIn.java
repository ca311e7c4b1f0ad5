// Stands in for the analytics server that com.zendetor.base.analytics.AnalyticsService reports to
// (POST /active?projectUuid=..., a JSON AnalyticsBody), which is not here: it keeps every report it
// is sent, in memory, and answers 200. It listens on 127.0.0.1 only; point the wallet at it with the
// setting pn.analytics.url (system property, or environment variable PN_ANALYTICS_URL) =
// its url(), or by setting AnalyticsService.baseUrl.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class AnalyticsStandIn {

    /** One report: the project it came for and the body it carried. */
    public static final class Report {
        public final String projectUuid;
        public final JsonObject body;

        Report(String projectUuid, JsonObject body) {
            this.projectUuid = projectUuid;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final List<Report> reports = new ArrayList<>();

    public AnalyticsStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        AnalyticsStandIn s = new AnalyticsStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8546).start();
        System.out.println("analytics stand-in on " + s.url());
    }

    public AnalyticsStandIn start() { server.start(); return this; }

    public void stop() { server.stop(0); }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    /** The reports received so far, oldest first. */
    public synchronized List<Report> reports() { return new ArrayList<>(reports); }

    private void handle(HttpExchange ex) throws IOException {
        int status = 404;
        if ("POST".equals(ex.getRequestMethod()) && ex.getRequestURI().getPath().equals("/active")) {
            String query = ex.getRequestURI().getQuery();
            String project = query == null ? "" : query.replaceFirst("^(?:.*&)?projectUuid=([^&]*).*$", "$1");
            JsonObject body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            synchronized (this) {
                reports.add(new Report(project, body));
            }
            status = 200;
        }
        byte[] bytes = (status == 200 ? "{}" : "{\"message\":\"not found\"}").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
