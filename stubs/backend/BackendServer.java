// Stand-in for the shipper backend (not available): a small JDK HttpServer seeded from seed.json beside it.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers {"code", "msg", "data"} on loopback: supply details, price adjustment, release of a
 * supply, upstream customers (filtered, 10 a page), image upload and download, and address pairs
 * with the distance between their regions.
 */
public class BackendServer {
    private static final String[] FILTERS = {"shipperSubdivisionCode", "consigneeSubdivisionCode", "weight", "distance", "coalType"};
    private final HttpServer server;
    private final String base;
    private final JsonObject regions;
    private final BigDecimal taxRate;
    private final JsonArray customers = new JsonArray();
    private final Map<String, JsonObject> supplies = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Map<String, String>> addresses = new ArrayList<>();
    /** While set, every request is answered 503, as by a server that is down. */
    public volatile boolean down;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        JsonObject seed = new Gson().fromJson(new String(read(resource("seed.json")), StandardCharsets.UTF_8)
                .replace("{base}", base), JsonObject.class);
        regions = seed.getAsJsonObject("regions");
        taxRate = seed.get("taxRate").getAsBigDecimal();
        JsonArray columns = seed.getAsJsonArray("customerColumns");
        for (JsonElement row : seed.getAsJsonArray("upstreamCustomers")) {
            JsonObject customer = new JsonObject();
            for (int i = 0; i < columns.size(); i++) {
                customer.add(columns.get(i).getAsString(), row.getAsJsonArray().get(i));
            }
            customers.add(customer);
        }
        for (JsonElement supply : seed.getAsJsonArray("supplies")) {
            supplies.put(supply.getAsJsonObject().get("code").getAsString(), supply.getAsJsonObject());
        }
        for (JsonElement name : seed.getAsJsonArray("files")) {
            files.put(name.getAsString(), read(resource("files/" + name.getAsString())));
        }
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend listening on " + server.url());
    }

    public String url() {
        return base;
    }

    public synchronized JsonObject supply(String code) {
        return supplies.get(code);
    }

    public synchronized List<Map<String, String>> addresses() {
        return new ArrayList<>(addresses);
    }

    public void stop() {
        server.stop(0);
    }

    private InputStream resource(String name) {
        return BackendServer.class.getResourceAsStream(name);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        byte[] body = read(exchange.getRequestBody());
        try {
            if (down) {
                answer(exchange, 503, "服务暂不可用", null);
            } else if (route.startsWith("GET /files/") && files.containsKey(route.substring(11))) {
                send(exchange, 200, route.endsWith(".png") ? "image/png" : "image/jpeg", files.get(route.substring(11)));
            } else if (route.equals("GET /upstreamCustomer")) {
                upstreamCustomers(exchange, form(exchange.getRequestURI().getRawQuery()));
            } else if (route.equals("PUT /supply/adjustPrice")) {
                adjustPrice(exchange, form(new String(body, StandardCharsets.UTF_8)));
            } else if (route.equals("POST /supply/release")) {
                release(exchange, form(new String(body, StandardCharsets.UTF_8)));
            } else if (route.startsWith("GET /supply/")) {
                JsonObject supply = supplies.get(route.substring(12));
                answer(exchange, supply == null ? 404 : 200, supply == null ? "货源不存在" : "成功", supply);
            } else if (route.equals("POST /upload")) {
                upload(exchange, body);
            } else if (route.equals("POST /address")) {
                address(exchange, form(new String(body, StandardCharsets.UTF_8)));
            } else {
                answer(exchange, 404, "没有这个接口", null);
            }
        } catch (RuntimeException e) {
            answer(exchange, 400, "请求有误: " + e.getMessage(), null);
        }
    }

    private static Map<String, String> form(String text) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String pair : text == null || text.isEmpty() ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            values.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return values;
    }

    private void upstreamCustomers(HttpExchange exchange, Map<String, String> query) throws IOException {
        JsonArray matching = new JsonArray();
        for (JsonElement element : customers) {
            JsonObject customer = element.getAsJsonObject();
            boolean matches = true;
            for (String filter : FILTERS) {
                String value = query.get(filter);
                if (value != null && !value.isEmpty() && customer.has(filter)) {
                    matches &= customer.get(filter).getAsString().equals(value);
                }
            }
            if (matches) {
                matching.add(customer);
            }
        }
        int page = Integer.parseInt(query.get("pageNum"));
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(page * 10, matching.size()); i++) {
            records.add(matching.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("total", matching.size());
        answer(exchange, 200, "成功", data);
    }

    private void adjustPrice(HttpExchange exchange, Map<String, String> form) throws IOException {
        JsonObject supply = supplies.get(form.get("code"));
        if (supply == null) {
            answer(exchange, 404, "货源不存在", null);
            return;
        }
        supply.addProperty("price", new BigDecimal(form.get("price")).toPlainString());
        answer(exchange, 200, "调价成功", null);
    }

    private void release(HttpExchange exchange, Map<String, String> form) throws IOException {
        String code = "S" + (1001 + supplies.size());
        JsonObject supply = new JsonObject();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                supply.addProperty(entry.getKey(), entry.getValue());
            }
        }
        BigDecimal weight = new BigDecimal(form.get("weight"));
        supply.addProperty("code", code);
        supply.addProperty("mainOrderNumber", code);
        supply.addProperty("goodsTotal", weight.multiply(new BigDecimal(form.get("coalPrice"))).toPlainString());
        supply.addProperty("lastWeight", weight.toPlainString());
        supply.addProperty("notReceivedCount", form.get("coalNumber"));
        BigDecimal price = new BigDecimal(form.get("price")), taxed = BigDecimal.ONE.add(taxRate);
        supply.addProperty("taxPrice", money(price.multiply(taxed)));
        if ("1".equals(form.get("isQuote"))) {
            supply.addProperty("taxMaxPrice", money(new BigDecimal(form.get("maxPrice")).multiply(taxed)));
        }
        BigDecimal allFee = price.multiply(new BigDecimal(form.get("元/吨".equals(form.get("isTrunkName")) ? "weight" : "coalNumber")));
        BigDecimal taxFee = allFee.multiply(taxRate).setScale(2, RoundingMode.HALF_UP);
        supply.addProperty("allFee", money(allFee));
        supply.addProperty("taxFee", money(taxFee));
        supply.addProperty("taxPayFee", money(allFee.add(taxFee)));
        if ("1".equals(form.get("qrCodeOnOff"))) {
            supply.addProperty("loadingQr", base + "files/load_qr.png");
            supply.addProperty("unloadingQr", base + "files/unload_qr.png");
        }
        supplies.put(code, supply);
        answer(exchange, 200, "发布成功", new Gson().toJsonTree(code));
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private void upload(HttpExchange exchange, byte[] body) throws IOException {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = exchange.getRequestHeaders().getFirst("Content-Type").replaceAll(".*boundary=", "");
        int part = text.indexOf("name=\"file\"");
        int start = text.indexOf("\r\n\r\n", part) + 4;
        byte[] file = text.substring(start, text.indexOf("\r\n--" + boundary, start)).getBytes(StandardCharsets.ISO_8859_1);
        boolean png = file.length > 3 && (file[0] & 0xff) == 0x89 && file[1] == 'P' && file[2] == 'N' && file[3] == 'G';
        boolean jpeg = file.length > 2 && (file[0] & 0xff) == 0xFF && (file[1] & 0xff) == 0xD8 && (file[2] & 0xff) == 0xFF;
        if (part < 0 || !(png || jpeg)) {
            answer(exchange, 200, "只能上传PNG或JPEG图片", new Gson().toJsonTree(""));
            return;
        }
        String name = "upload" + (files.size() + 1) + (png ? ".png" : ".jpg");
        files.put(name, file);
        answer(exchange, 200, "上传成功", new Gson().toJsonTree(base + "files/" + name));
    }

    private void address(HttpExchange exchange, Map<String, String> form) throws IOException {
        JsonObject from = regions.getAsJsonObject(form.get("shipperSubdivisionCode"));
        JsonObject to = regions.getAsJsonObject(form.get("consigneeSubdivisionCode"));
        if (from == null || to == null) {
            answer(exchange, 400, "地区不存在", null);
            return;
        }
        double lat1 = Math.toRadians(from.get("lat").getAsDouble()), lat2 = Math.toRadians(to.get("lat").getAsDouble());
        double dLng = Math.toRadians(to.get("lng").getAsDouble() - from.get("lng").getAsDouble());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        String distance = BigDecimal.valueOf(6371 * 2 * Math.asin(Math.sqrt(a))).setScale(1, RoundingMode.HALF_UP).toPlainString();
        Map<String, String> pair = new HashMap<>(form);
        pair.put("distance", distance);
        addresses.add(pair);
        answer(exchange, 200, "保存成功", new Gson().toJsonTree(distance));
    }

    private void answer(HttpExchange exchange, int code, String msg, JsonElement data) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        send(exchange, code, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
