/* Stand-in for the policy server (the real one can't be had): a small HTTP server on this machine
 * at the address of the setting policy_base_url. POST api/getPolicyInfo (form: umengid, channelId)
 * answers {"code":200,"obj":{"pageUrl":"..."}} for the app's privacy policy (umengid = the app
 * package) and user agreement (package + ".UserRule"), code 404 for others; GET m/<page> serves
 * those pages. */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PolicyServer {
    private static final String APP = "jzfd.aoltdqd.skfmut";
    /** Page name -> page title, for the two documents. */
    private static final Map<String, String> PAGES = new HashMap<>();

    static {
        PAGES.put("privacy.html", "隐私政策");
        PAGES.put("agreement.html", "用户协议");
    }

    /**
     * Starts the server at the host and port of baseUrl (the policy_base_url setting).
     */
    public static HttpServer start(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        String root = uri.getPath();
        server.createContext(root + "api/getPolicyInfo", PolicyServer::policyInfo);
        server.createContext(root + "m/", ex -> {
            String name = ex.getRequestURI().getPath().substring(root.length() + 2);
            String title = PAGES.get(name);
            if (title == null) {
                send(ex, 404, "text/plain", "not found");
            } else {
                send(ex, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title><script>function setCompany(n){document.getElementById('c').textContent=n;}"
                        + "function textModify(n){document.getElementById('a').textContent=n;}</script></head><body><h3>"
                        + title + "</h3><p>本文档适用于<span id=\"a\">本应用</span>，由<span id=\"c\">本公司</span>负责解释。</p>"
                        + "</body></html>");
            }
        });
        server.start();
        return server;
    }

    private static void policyInfo(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String umengid = form.get("umengid");
        String page = APP.equals(umengid) ? "privacy.html" : (APP + ".UserRule").equals(umengid) ? "agreement.html" : null;
        if (page == null) {
            send(ex, 200, "application/json", "{\"code\":404,\"msg\":\"no such document\"}");
        } else {
            send(ex, 200, "application/json", "{\"code\":200,\"obj\":{\"pageUrl\":\"" + page + "\"}}");
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
