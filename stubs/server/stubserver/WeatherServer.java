/* Stand-in for the weather service (not to be had here): a small HTTP server at the address of the
   app's weather_base_url setting. GET weather?lat=..&lon=.. answers with the nearest
   listed city, the current temperature, humidity and feels-like temperature, and a seven-day
   forecast from today, all computed here from the location and the date. */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Locale;

public class WeatherServer {

    private static final String[] CITIES = {"北京", "上海", "广州", "成都", "武汉", "哈尔滨", "乌鲁木齐", "拉萨"};
    private static final double[][] PLACES = {{39.90, 116.40}, {31.23, 121.47}, {23.13, 113.26},
            {30.57, 104.07}, {30.59, 114.31}, {45.80, 126.53}, {43.83, 87.62}, {29.65, 91.13}};
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private static HttpServer server;

    /** Starts the server at baseUrl (the app's weather_base_url); once per process. */
    public static synchronized HttpServer start(String baseUrl) throws IOException {
        if (server == null) {
            URI uri = URI.create(baseUrl);
            server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
            server.createContext(uri.getPath() + "weather", WeatherServer::handle);
            server.start();
        }
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        double lat = Double.NaN;
        double lon = Double.NaN;
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                if (kv[0].equals("lat")) lat = Double.parseDouble(kv[1]);
                if (kv[0].equals("lon")) lon = Double.parseDouble(kv[1]);
            } catch (RuntimeException ignored) {
                // Left NaN: answered with 400 below.
            }
        }
        byte[] body;
        int code = 200;
        if (Double.isNaN(lat) || Double.isNaN(lon)) {
            code = 400;
            body = "{\"error\":\"lat and lon required\"}".getBytes(StandardCharsets.UTF_8);
        } else {
            body = answer(lat, lon, LocalDate.now(), LocalTime.now().getHour()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Daily mean temperature: colder away from the equator, seasonal swing growing with latitude. */
    private static double mean(double lat, double lon, LocalDate day) {
        double season = Math.cos(2 * Math.PI * (day.getDayOfYear() - 15) / 365.0) * (lat >= 0 ? 1 : -1);
        return 28 - 0.45 * Math.max(0, Math.abs(lat) - 15) - 0.4 * Math.abs(lat) * season
                + 2 * Math.sin(day.toEpochDay() + lon);
    }

    public static String answer(double lat, double lon, LocalDate today, int hour) {
        int nearest = 0;
        for (int i = 1; i < PLACES.length; i++) {
            if (distance(lat, lon, PLACES[i]) < distance(lat, lon, PLACES[nearest])) nearest = i;
        }
        double temp = mean(lat, lon, today) + 4 * Math.sin(2 * Math.PI * (hour - 9) / 24.0);
        int humidity = 35 + (int) Math.round(50 * Math.abs(Math.sin(Math.toRadians(3 * lat + lon))));
        // Apparent temperature without wind (Steadman): vapour pressure in hPa from the humidity.
        double vapour = humidity / 100.0 * 6.105 * Math.exp(17.27 * temp / (237.7 + temp));
        double feels = temp + 0.33 * vapour - 4.0;
        StringBuilder json = new StringBuilder(String.format(Locale.US,
                "{\"city\":\"%s\",\"temp\":%.1f,\"humidity\":%d,\"feels\":%.1f,\"daily\":[",
                CITIES[nearest], temp, humidity, feels));
        for (int i = 0; i < 7; i++) {
            LocalDate day = today.plusDays(i);
            double m = mean(lat, lon, day);
            json.append(i == 0 ? "" : ",").append(String.format(Locale.US,
                    "{\"timeweek\":\"%s\",\"timedate\":\"%02d-%02d\",\"zgwd\":%d,\"zdwd\":%d}",
                    WEEK[day.getDayOfWeek().getValue() - 1], day.getMonthValue(), day.getDayOfMonth(),
                    Math.round(m + 5), Math.round(m - 4)));
        }
        return json.append("]}").toString();
    }

    private static double distance(double lat, double lon, double[] place) {
        return Math.hypot(lat - place[0], (lon - place[1]) * Math.cos(Math.toRadians(lat)));
    }
}
