// Stands in for the app's REST backend (with its service-down page, and Google's street-view image service): a small local server fed by a JSON data file.
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import javax.imageio.ImageIO;

/**
 * Serves the calls of RetrofitAuthApi and ApiInterface, answering from the data file and the request.
 * Data file fields: serviceDown, streetViewImagery, users[] (username, password, driverId, activeZoneId,
 * queueNumber, order, rating, earnings, attributes), zones[], zoneStatistics[] (zoneId, numOfVehicles,
 * changed), zoneDetails[], vehicles[]. A test changes the data through data(), holding its lock.
 */
public final class BackendServer {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final String API = "/driver-app/api/";
    private static final long SESSION_MILLIS = 12 * 60 * 60 * 1000L;

    private final ObjectNode data;
    private final HttpServer http;
    private final Map<String, String> sessionUsers = new ConcurrentHashMap<>();
    private final Map<String, Long> sessionExpiry = new ConcurrentHashMap<>();
    private final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private BackendServer(ObjectNode data, int port) throws IOException {
        this.data = data;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.http.createContext("/", this::handle);
        this.http.start();
    }

    /** Starts on this machine's loopback; the data is a file path or a JSON object text; port 0 takes a free port. */
    public static BackendServer start(String dataFileOrJson, int port) throws IOException {
        JsonNode parsed = dataFileOrJson.trim().startsWith("{")
                ? MAPPER.readTree(dataFileOrJson)
                : MAPPER.readTree(new File(dataFileOrJson));
        if (!(parsed instanceof ObjectNode)) {
            throw new IOException("the backend data must be a JSON object");
        }
        return new BackendServer((ObjectNode) parsed, port);
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: BackendServer <data.json> [port]");
            System.exit(2);
        }
        final BackendServer server = start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("backend stand-in serving " + args[0] + " at " + server.url());
        new CountDownLatch(1).await();
    }

    /** The base URL, ending in "/", for R.string.api_base_url or ChangeableBaseUrl. */
    public String url() {
        InetAddress address = http.getAddress().getAddress();
        String host = address instanceof Inet6Address ? "[" + address.getHostAddress() + "]" : address.getHostAddress();
        return "http://" + host + ":" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The live data; change it inside synchronized (server.data()) { ... }. */
    public ObjectNode data() {
        return data;
    }

    /** While down, every backend call answers 599. */
    public void setServiceDown(boolean down) {
        synchronized (data) {
            data.put("serviceDown", down);
        }
    }

    /** The push token the user last sent through updateGcmToken, or null. */
    public String pushToken(String username) {
        return pushTokens.get(username);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            synchronized (data) {
                reply = answer(exchange);
            }
        } catch (IllegalArgumentException | IOException e) {
            reply = new Reply(400, null, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, null, null);
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.code);
        try {
            if (reply.body == null) {
                exchange.sendResponseHeaders(reply.code, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", reply.type);
                exchange.sendResponseHeaders(reply.code, reply.body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(reply.body);
            }
        } finally {
            exchange.close();
        }
    }

    private Reply answer(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (call.equals("GET /maps/api/streetview")) {
            return streetView(query);
        }
        if (call.equals("GET /service-down")) {
            return serviceDownPage();
        }
        if (data.path("serviceDown").asBoolean(false)) {
            return new Reply(599, null, null);
        }
        if (call.equals("POST /login")) {
            return login(exchange.getRequestHeaders().getFirst("Authorization"));
        }
        String token = exchange.getRequestHeaders().getFirst("x-auth-token");
        JsonNode user = token == null ? null : sessionUser(token);
        if (user == null) {
            return new Reply(401, null, null);
        }
        switch (call) {
            case "GET /logout":
                sessionUsers.remove(token);
                sessionExpiry.remove(token);
                return new Reply(200, null, null);
            case "POST " + API + "sessionUpdate/updateGcmToken": {
                String pushToken = MAPPER.readTree(exchange.getRequestBody()).path("gcmToken").textValue();
                if (pushToken == null) {
                    return new Reply(400, null, null);
                }
                pushTokens.put(user.path("username").asText(), pushToken);
                return new Reply(200, null, null);
            }
            case "GET " + API + "route/": {
                ObjectNode route = MAPPER.createObjectNode();
                route.set("path", line(coordinate(number(query, "latitudeFrom"), number(query, "longitudeFrom")),
                        coordinate(number(query, "latitudeTo"), number(query, "longitudeTo"))));
                return json(route);
            }
            case "GET " + API + "zone/active": {
                JsonNode zone = user.path("activeZoneId").isNumber() ? zone(user.path("activeZoneId").asLong()) : null;
                return zone == null ? new Reply(500, null, null) : json(zone);
            }
            case "GET " + API + "zone/":
                return json(array(data, "zones"));
            case "GET " + API + "zone/statistics":
                return zoneStatistics((long) number(query, "last_sync_timestamp"));
            case "GET " + API + "zone/details": {
                long zoneId = (long) number(query, "zoneId");
                for (JsonNode details : array(data, "zoneDetails")) {
                    if (details.path("zoneId").asLong() == zoneId) {
                        return json(MAPPER.createObjectNode().put("zoneId", zoneId)
                                .put("matchingOrders", details.path("matchingOrders").asInt()));
                    }
                }
                return zone(zoneId) == null
                        ? new Reply(404, null, null)
                        : json(MAPPER.createObjectNode().put("zoneId", zoneId).put("matchingOrders", 0));
            }
            case "GET " + API + "zone/queueNumber":
                if (!user.path("queueNumber").isNumber()) {
                    return new Reply(500, null, null);
                }
                return json(MAPPER.createObjectNode().put("id", user.path("activeZoneId").asLong(-1))
                        .put("queueNumber", user.path("queueNumber").asInt()));
            case "GET " + API + "driver/attributes": {
                ObjectNode attributes = MAPPER.createObjectNode();
                attributes.set("propertyJsonModels", array(user, "attributes"));
                return json(attributes);
            }
            case "GET " + API + "driver/order":
                return order(user, coordinate(number(query, "latitude"), number(query, "longitude")));
            case "GET " + API + "driver/rating/average": {
                JsonNode rating = user.get("rating");
                if (rating == null || !rating.isObject()) {
                    return new Reply(404, null, null);
                }
                String driverId = rating.path("driverId").asText(user.path("driverId").asText(user.path("username").asText()));
                return json(MAPPER.createObjectNode().put("driverId", driverId)
                        .put("rating", rating.path("rating").asDouble())
                        .put("count", rating.path("count").asInt())
                        .put("months", rating.path("months").asInt()));
            }
            case "GET " + API + "trips/statistics": {
                JsonNode earnings = user.get("earnings");
                if (earnings == null || !earnings.isObject()) {
                    return new Reply(404, null, null);
                }
                return json(MAPPER.createObjectNode().put("income", earnings.path("income").asInt())
                        .put("currencyDisplayName", earnings.path("currencyDisplayName").asText())
                        .put("trips", earnings.path("trips").asInt()));
            }
            case "GET " + API + "vehicles/find":
                return vehicles(query);
            case "GET " + API + "vehicles":
                return vehicles(allVehiclesQuery());
            default:
                return new Reply(404, null, null);
        }
    }

    private Reply login(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
            return new Reply(401, null, null);
        }
        String pair;
        try {
            pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.ISO_8859_1);
        } catch (IllegalArgumentException e) {
            return new Reply(401, null, null);
        }
        int colon = pair.indexOf(':');
        JsonNode user = colon < 0 ? null : user(pair.substring(0, colon));
        if (user == null || !user.path("password").isTextual() || !user.path("password").asText().equals(pair.substring(colon + 1))) {
            return new Reply(401, null, null);
        }
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String sessionId = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        long expiryDate = System.currentTimeMillis() + SESSION_MILLIS;
        sessionUsers.put(sessionId, user.path("username").asText());
        sessionExpiry.put(sessionId, expiryDate);
        return json(MAPPER.createObjectNode().put("expiryDate", expiryDate).put("sessionId", sessionId)
                .put("success", true).put("username", user.path("username").asText()));
    }

    private JsonNode sessionUser(String token) {
        Long expiry = sessionExpiry.get(token);
        if (expiry == null || expiry < System.currentTimeMillis()) {
            sessionUsers.remove(token);
            sessionExpiry.remove(token);
            return null;
        }
        return user(sessionUsers.get(token));
    }

    // Entries changed after the client's last sync (all of them on the first call, sent as 0), and the newest change time.
    private Reply zoneStatistics(long since) {
        long newest = since;
        ArrayNode stats = MAPPER.createArrayNode();
        for (JsonNode entry : array(data, "zoneStatistics")) {
            long changed = entry.path("changed").asLong(0);
            newest = Math.max(newest, changed);
            if (since <= 0 || changed > since) {
                stats.addObject().put("zoneId", entry.path("zoneId").asLong())
                        .put("numOfVehicles", entry.path("numOfVehicles").asInt());
            }
        }
        ObjectNode reply = MAPPER.createObjectNode().put("lastSyncTimestamp", newest);
        reply.set("zoneStats", stats);
        return json(reply);
    }

    // The user's order, with straight routes: driver to pickup, and pickup (or the driver once the customer is aboard) to destination.
    private Reply order(JsonNode user, ObjectNode driver) {
        JsonNode order = user.get("order");
        if (order == null || !order.isObject()) {
            return new Reply(404, null, null);
        }
        ObjectNode reply = MAPPER.createObjectNode();
        reply.set("order", order);
        JsonNode from = order.get("positionFrom");
        JsonNode to = order.get("positionTo");
        if (from != null && from.isObject()) {
            reply.set("toCustomerRoute", MAPPER.createObjectNode().set("path", line(driver, from)));
        }
        if (to != null && to.isObject()) {
            JsonNode start = "WITH_CUSTOMER".equals(order.path("orderState").asText()) || from == null ? driver : from;
            reply.set("toDestinationRoute", MAPPER.createObjectNode().set("path", line(start, to)));
        }
        return json(reply);
    }

    // vehicles/find: those inside the box asked for, nearest to lat/long first, at most maxVehicles; the box is echoed.
    private Reply vehicles(Map<String, String> query) {
        final double lat = number(query, "lat");
        final double lng = number(query, "long");
        double minLat = number(query, "minLat");
        double minLng = number(query, "minLong");
        double maxLat = number(query, "maxLat");
        double maxLng = number(query, "maxLong");
        long brandId = (long) number(query, "brandId");
        int maxVehicles = (int) number(query, "maxVehicles");
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode vehicle : array(data, "vehicles")) {
            double vLat = vehicle.path("position").path("latitude").asDouble();
            double vLng = vehicle.path("position").path("longitude").asDouble();
            if (vLat >= minLat && vLat <= maxLat && vLng >= minLng && vLng <= maxLng
                    && (brandId == 0 || vehicle.path("brandId").asLong() == brandId)) {
                ObjectNode copy = vehicle.deepCopy();
                if (!copy.path("attributeIds").isArray()) {
                    copy.putArray("attributeIds");
                }
                if (!copy.path("vehicleNumber").isTextual()) {
                    copy.put("vehicleNumber", "");
                }
                found.add(copy);
            }
        }
        Collections.sort(found, new Comparator<ObjectNode>() {
            @Override
            public int compare(ObjectNode a, ObjectNode b) {
                return Double.compare(distance(a, lat, lng), distance(b, lat, lng));
            }
        });
        ObjectNode reply = MAPPER.createObjectNode();
        reply.putArray("vehicles").addAll(found.subList(0, Math.max(0, Math.min(maxVehicles, found.size()))));
        ObjectNode box = reply.putObject("box");
        box.set("southwest", coordinate(minLat, minLng));
        box.set("northeast", coordinate(maxLat, maxLng));
        return json(reply);
    }

    // GET vehicles: every vehicle, asked as the box around them all.
    private Map<String, String> allVehiclesQuery() {
        double minLat = 0, minLng = 0, maxLat = 0, maxLng = 0;
        boolean first = true;
        for (JsonNode vehicle : array(data, "vehicles")) {
            double vLat = vehicle.path("position").path("latitude").asDouble();
            double vLng = vehicle.path("position").path("longitude").asDouble();
            minLat = first ? vLat : Math.min(minLat, vLat);
            minLng = first ? vLng : Math.min(minLng, vLng);
            maxLat = first ? vLat : Math.max(maxLat, vLat);
            maxLng = first ? vLng : Math.max(maxLng, vLng);
            first = false;
        }
        Map<String, String> query = new HashMap<>();
        query.put("lat", String.valueOf((minLat + maxLat) / 2));
        query.put("long", String.valueOf((minLng + maxLng) / 2));
        query.put("minLat", String.valueOf(minLat));
        query.put("minLong", String.valueOf(minLng));
        query.put("maxLat", String.valueOf(maxLat));
        query.put("maxLong", String.valueOf(maxLng));
        query.put("brandId", "0");
        query.put("maxVehicles", String.valueOf(Integer.MAX_VALUE));
        return query;
    }

    private static double distance(JsonNode vehicle, double lat, double lng) {
        double dLat = vehicle.path("position").path("latitude").asDouble() - lat;
        double dLng = (vehicle.path("position").path("longitude").asDouble() - lng) * Math.cos(Math.toRadians(lat));
        return dLat * dLat + dLng * dLng;
    }

    // Google's street-view image stood in for: a noisy picture (sky over street) of the asked size, above the
    // app's 4500-byte "imagery found" mark; a plain grey one, far below it, when the data says streetViewImagery false.
    private Reply streetView(Map<String, String> query) throws IOException {
        // No key parameter is looked at here, while Google's Street View Static API refuses a
        // request that lacks a valid API key.
        int width = 300;
        int height = 300;
        String size = query.get("size");
        if (size != null) {
            String[] sides = size.split("x");
            if (sides.length != 2) {
                throw new IllegalArgumentException("size is WIDTHxHEIGHT");
            }
            width = Math.max(1, Math.min(640, Integer.parseInt(sides[0])));
            height = Math.max(1, Math.min(640, Integer.parseInt(sides[1])));
        }
        boolean imagery = data.path("streetViewImagery").asBoolean(true);
        // Only size and location shape this picture, and the location merely seeds the noise;
        // Google's service returns real imagery that also turns with heading, pitch and fov.
        Random noise = new Random(String.valueOf(query.get("location")).hashCode());
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int base = !imagery ? 0xE4E3DF : y < height / 2 ? 0x7FA8D8 : 0x6E6A64;
                image.setRGB(x, y, imagery ? base ^ (noise.nextInt() & 0x1F1F1F) : base);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The picture is sent as PNG, whereas Google's Street View Static API answers with JPEG.
        ImageIO.write(image, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }

    // The page that R.string.service_down_url shows: whether the data says the service is down now.
    private Reply serviceDownPage() {
        boolean down = data.path("serviceDown").asBoolean(false);
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Service status</title></head><body><h1>"
                + (down ? "The service is down" : "The service is up") + "</h1><p>"
                + (down ? "Please try again later." : "You can log in again.") + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private JsonNode user(String username) {
        for (JsonNode user : array(data, "users")) {
            if (user.path("username").asText().equals(username)) {
                return user;
            }
        }
        return null;
    }

    private JsonNode zone(long id) {
        for (JsonNode zone : array(data, "zones")) {
            if (zone.path("id").asLong() == id) {
                return zone;
            }
        }
        return null;
    }

    private static ArrayNode array(JsonNode node, String field) {
        JsonNode value = node.get(field);
        return value != null && value.isArray() ? (ArrayNode) value : MAPPER.createArrayNode();
    }

    private static ObjectNode coordinate(double latitude, double longitude) {
        return MAPPER.createObjectNode().put("latitude", latitude).put("longitude", longitude);
    }

    private static ArrayNode line(JsonNode from, JsonNode to) {
        ArrayNode path = MAPPER.createArrayNode();
        path.add(coordinate(from.path("latitude").asDouble(), from.path("longitude").asDouble()));
        path.add(coordinate(to.path("latitude").asDouble(), to.path("longitude").asDouble()));
        return path;
    }

    // A required query number; missing or malformed gives 400.
    private static double number(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null) {
            throw new IllegalArgumentException("missing query parameter " + name);
        }
        return Double.parseDouble(value);
    }

    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                            URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static Reply json(JsonNode body) {
        try {
            return new Reply(200, "application/json; charset=utf-8", MAPPER.writeValueAsBytes(body));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }
}
