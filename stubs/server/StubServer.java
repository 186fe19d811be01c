/*
 * Stand-in for the app's backend, which can't be had here: the coupon actions posted to
 * @wai$mai@and.php and the Douyin product search and link calls. It answers from data.json beside
 * this file, computing each answer from the request: filtered by classid or type, paged by page or
 * cursor, sorted by the sort fields the app sends, searched by keyword, links and profiles looked
 * up by id. Unknown actions and ids get the error shape {status, error}.
 *
 * Standalone: java -cp <classes and gson> server.StubServer [port] [data file]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public final class StubServer {
    static final int PAGE_SIZE = 4;
    private static final String[] ROW_TEXTS = {"id", "name", "icon", "title", "description", "APPID", "miaoshu",
            "jine", "classid", "picurl", "linkurl", "Wechatlinkurl", "wechatpic", "classname"};

    private final HttpServer http;
    private final JsonObject data;
    private final Path dataFile;
    private final Map<String, String> searches = new ConcurrentHashMap<>();
    /** Every request's path and form fields, newest last. */
    public final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<>());

    public StubServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("${host}", url())).getAsJsonObject();
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on a free loopback port with stubs/server/data.json. */
    public static StubServer start() throws IOException {
        return new StubServer(0, Paths.get("stubs", "server", "data.json"));
    }

    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs", "server", "data.json");
        StubServer server = new StubServer(port, file);
        System.out.println("Serving " + file + " at " + server.url() + " (run the app with -Dfanli.api=" + server.url() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Map<String, String> logged = new HashMap<>(form);
        logged.put("path", path);
        requests.add(logged);
        if (path.startsWith("/img/")) {
            byte[] png = Files.readAllBytes(dataFile.resolveSibling("pic.png"));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
            return;
        }
        JsonObject answer;
        if (path.endsWith(".php")) {
            answer = action(form);
        } else if (path.endsWith("/douyin/product/search")) {
            answer = productSearch(form);
        } else if (path.endsWith("/douyin/product/link")) {
            answer = productLink(form.getOrDefault("product_id", ""));
        } else {
            answer = error("no such path " + path);
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        boolean failed = !path.endsWith(".php") && answer.has("error");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(failed ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject action(Map<String, String> form) {
        String classId = form.get("classid");
        switch (form.getOrDefault("action", "")) {
            case "banner": return list(array("banners"));
            case "HomeNav": return list(array("nav"));
            case "Hometejianlist": return list(filter(array("especially"), row -> text(row, "classid").equals(classId)));
            case "Homelist": return list(rows(array("coupons")));
            case "Classnamelist":
            case "elemelist":
            case "meituanlist": return list(rows(filter(array("coupons"), row -> text(row, "classid").equals(classId))));
            case "elemeapi": return list(array("eleClasses"));
            case "meituanapi": return list(array("mtClasses"));
            case "meituansearch": return packSearch(form);
            case "meituanlink": return packLink(form.getOrDefault("skuViewId", ""));
            case "userinfo": return profile(form.getOrDefault("deviceid", ""));
            default: return error("unknown action " + form.get("action"));
        }
    }

    /** Coupon packs of one type, 4 a page; a keyword search keeps its keyword under the searchId it returns. */
    private JsonObject packSearch(Map<String, String> form) {
        String searchId = form.getOrDefault("searchId", "");
        String keyword = form.get("keyword");
        if (!searchId.isEmpty()) {
            keyword = searches.get(searchId);
            if (keyword == null) return error("unknown searchId " + searchId);
        } else if (keyword != null) {
            searchId = "s" + searches.size();
            searches.put(searchId, keyword);
        }
        String type = form.getOrDefault("type", "1");
        String word = keyword;
        List<JsonObject> found = filter(array("packs"), pack -> word != null
                ? contains(pack, "couponPackDetail", "name", word) || contains(pack, "brandInfo", "brandName", word)
                : text(pack, "type").equals(type));
        int page = Math.max(1, Integer.parseInt(form.getOrDefault("page", "1")));
        JsonObject answer = list(found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE), Math.min(found.size(), page * PAGE_SIZE)));
        answer.addProperty("searchId", searchId);
        return answer;
    }

    private JsonObject packLink(String skuViewId) {
        for (JsonObject pack : filter(array("packs"), pack -> pack.getAsJsonObject("couponPackDetail").get("skuViewId").getAsString().equals(skuViewId))) {
            JsonObject answer = ok();
            answer.addProperty("data", text(pack, "link"));
            return answer;
        }
        return error("no pack " + skuViewId);
    }

    private JsonObject profile(String deviceId) {
        for (JsonObject user : filter(array("users"), user -> text(user, "deviceid").equals(deviceId))) {
            JsonObject answer = ok();
            answer.add("data", user.get("data"));
            return answer;
        }
        return error("no user for device " + deviceId);
    }

    /**
     * Products of a category (0 or none: all) or with the keyword in their name, with the distance
     * of their shop from the given location, sorted by sort_by (1 distance, 2 sales, 3 price) in
     * order_by (1 rising, 2 falling), 4 from the cursor on.
     */
    private JsonObject productSearch(Map<String, String> form) {
        int category = Integer.parseInt(form.getOrDefault("category_id", "0"));
        String keyword = form.get("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : filter(array("products"), p -> (category == 0 || p.getAsJsonObject("third_category").get("id").getAsInt() == category)
                && (keyword == null || text(p, "name").contains(keyword)))) {
            JsonObject copy = product.deepCopy();
            copy.remove("links");
            if (form.containsKey("latitude") && form.containsKey("longitude")) {
                JsonObject poi = copy.getAsJsonObject("nearest_poi");
                poi.addProperty("distance", distance(Double.parseDouble(form.get("latitude")), Double.parseDouble(form.get("longitude")),
                        poi.get("lat").getAsDouble(), poi.get("lon").getAsDouble()));
            }
            found.add(copy);
        }
        String key = new String[] {"", "distance", "sold", "price"}[Integer.parseInt(form.getOrDefault("sort_by", "2"))];
        Comparator<JsonObject> order = Comparator.comparingDouble(p -> key.equals("distance")
                ? (p.getAsJsonObject("nearest_poi").has("distance") ? p.getAsJsonObject("nearest_poi").get("distance").getAsDouble() : Double.MAX_VALUE)
                : p.get(key).getAsDouble());
        found.sort("2".equals(form.get("order_by")) ? order.reversed() : order);
        int cursor = Integer.parseInt(form.getOrDefault("cursor", "0"));
        int next = Math.min(found.size(), cursor + PAGE_SIZE);
        JsonArray page = new JsonArray();
        found.subList(Math.min(cursor, next), next).forEach(page::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("cursor", next);
        answer.addProperty("has_more", next < found.size());
        answer.add("product_list", page);
        return answer;
    }

    private JsonObject productLink(String productId) {
        for (JsonObject product : filter(array("products"), p -> text(p, "id").equals(productId))) {
            JsonObject answer = new JsonObject();
            answer.add("command_share_info", product.get("links"));
            return answer;
        }
        return error("no product " + productId);
    }

    /** Metres between two points, on a sphere. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
    }

    /** Coupon rows as the app reads them: every text present, jump 1 unless given. */
    private static List<JsonObject> rows(List<JsonObject> rows) {
        List<JsonObject> full = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject copy = row.deepCopy();
            for (String name : ROW_TEXTS) if (!copy.has(name)) copy.addProperty(name, "");
            if (!copy.has("jump")) copy.addProperty("jump", 1);
            full.add(copy);
        }
        return full;
    }

    private List<JsonObject> array(String name) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : data.getAsJsonArray(name)) rows.add(row.getAsJsonObject());
        return rows;
    }

    private static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> keep) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject row : rows) if (keep.test(row)) kept.add(row);
        return kept;
    }

    private static boolean contains(JsonObject row, String part, String field, String word) {
        return row.has(part) && text(row.getAsJsonObject(part), field).contains(word);
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    private static JsonObject list(List<JsonObject> rows) {
        JsonObject answer = ok();
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        answer.add("data", array);
        return answer;
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "0");
        answer.addProperty("error", "");
        return answer;
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "1");
        answer.addProperty("error", message);
        return answer;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }
}
