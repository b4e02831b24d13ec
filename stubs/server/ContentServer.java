// Stand-in for the app's content/store server and the weather and IP-lookup hosts: serves stubs/server/content on 127.0.0.1.

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Every listing is built per request from what the content folder holds (directory scans plus the
 * small .properties file of each item), so adding a folder or file changes the answers.
 *
 * <p>API calls are POST with form fields, as Volley sends them, and answer the envelope
 * {"code":1,"data":"<JSON text>","message":...} that VolleyService, VolleyServiceStoreMap and
 * VolleyUtils read with getString("data"). A missing item answers HTTP 404, a missing field 400 and
 * a wrong Api-key header 401; Volley hands every such status to the caller's error listener.
 *
 * <p>Images are stored as PNG. The app asks for ".webp" and ".jpg" names; the PNG bytes are served
 * under those names, since BitmapFactory and Glide pick the decoder from the bytes, not the name.
 * A "..._thumb" folder with no own file falls back to the full-size file.
 */
public class ContentServer {

    private static final Pattern NUMBERED = Pattern.compile("\\d+\\.(png|webp|jpg)");
    private static final Pattern IP = Pattern.compile("\\d{1,3}(\\.\\d{1,3}){3}");

    private final Path root;

    private ContentServer(Path root) {
        this.root = root.toAbsolutePath().normalize();
    }

    /** Starts on 127.0.0.1:port (0 picks a free port, read it from getAddress()). */
    public static HttpServer start(int port, Path contentDir) throws IOException {
        ContentServer content = new ContentServer(contentDir);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", content::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs/server/content");
        HttpServer server = start(port, dir);
        System.out.println("Content server on http://127.0.0.1:" + server.getAddress().getPort() + "/ serving " + dir.toAbsolutePath());
    }

    /** Answer with a status; thrown by route code and turned into the reply by handle. */
    @SuppressWarnings("serial")
    private static final class Reply extends RuntimeException {
        final int status;
        final String body;
        final String type;

        Reply(int status, String body, String type) {
            super(body, null, false, false);
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    private static Reply apiError(int status, String message) {
        return new Reply(status, json(envelope(0, "", message)), "application/json");
    }

    private static Map<String, Object> envelope(int code, String data, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("data", data);
        m.put("message", message);
        return m;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // A domain stored with a trailing "/" gives "//api/..."; collapse it.
            // (read from the raw target: URI reads a leading "//api" as a host name)
            java.net.URI uri = ex.getRequestURI();
            String path = (uri.getScheme() != null ? uri.getRawPath() : uri.toString().split("[?#]")[0]).replaceAll("/{2,}", "/");
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            if ("POST".equals(ex.getRequestMethod())) {
                try (InputStream in = ex.getRequestBody()) {
                    parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
                }
            }
            try {
                route(ex, path, params);
            } catch (Reply r) {
                send(ex, r.status, r.type, r.body.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException | IOException e) {
            send(ex, 500, "text/plain", ("server error: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String path, Map<String, String> p) throws IOException {
        if (path.startsWith("/api/")) {
            if (!"POST".equals(ex.getRequestMethod())) throw apiError(405, "POST only");
            boolean store = path.startsWith("/api/v3/");
            Properties conf = props(root.resolve("server.properties"));
            String key = conf.getProperty(store ? "store_api_key" : "api_key", "");
            String sent = ex.getRequestHeaders().getFirst("Api-key");
            if (!key.isEmpty() && !key.equals(sent)) throw apiError(401, "wrong Api-key");
            if (store && !conf.getProperty("store_id", "").equals(need(p, "store_id"))) {
                throw apiError(404, "no store " + p.get("store_id"));
            }
            Object data;
            switch (path) {
                case "/api/get-all-categories": need(p, "package_name"); data = categories(); break;
                case "/api/get-components": need(p, "package_id"); data = components(need(p, "id")); break;
                case "/api/frame": need(p, "package_name"); data = frames(); break;
                case "/api/latest-background-store": need(p, "package_id"); data = library("graphic-store"); break;
                case "/api/latest-sticker-store": need(p, "package_id"); data = library("sticker-store"); break;
                case "/api/latest-font-store": need(p, "package_id"); data = groups("font-store", "font"); break;
                case "/api/font-file-store": need(p, "package_id"); data = groupItems("font-store", "font", need(p, "font_id")); break;
                case "/api/latest-theme-store": need(p, "package_id"); data = groups("theme-store", "theme"); break;
                case "/api/text-theme-file-store": data = groupItems("theme-store", "theme", need(p, "theme_id")); break;
                case "/api/sticker": need(p, "package_name"); data = stickerPacks(); break;
                case "/api/v3/trending_app": data = apps(need(p, "store_type")); break;
                case "/api/v3/app-adds": data = customAds(ex); break;
                default: throw apiError(404, "no endpoint " + path);
            }
            throw new Reply(200, json(envelope(1, json(data), "success")), "application/json");
        }
        if (!"GET".equals(ex.getRequestMethod()) && !"HEAD".equals(ex.getRequestMethod())) {
            throw new Reply(405, "GET only", "text/plain");
        }
        if (path.equals("/v1/forecast")) throw new Reply(200, json(forecast(p)), "application/json");
        // Public-IP echo services answer at "/" (or "/ip") with the address as plain text.
        if (path.equals("/") || path.equals("/ip")) throw new Reply(200, publicIp() + "\n", "text/plain");
        if (path.equals("/json") || path.startsWith("/json/")) {
            // Here /json with no address describes the address read from geo/public-ip.txt, not
            // the caller's; ip-api at that path describes the address the request came from.
            String ip = path.equals("/json") ? publicIp() : path.substring(6);
            throw new Reply(200, json(ipApi(ip)), "application/json");
        }
        String[] seg = path.split("/");
        if (seg.length == 3 && IP.matcher(seg[1]).matches() && seg[2].equals("json")) {
            throw new Reply(200, json(ipInfo(seg[1])), "application/json");
        }
        sendFile(ex, path);
    }

    // ---------------------------------------------------------------- templates

    /** AllCategoryMagazine[]: {categoryName, posters:[{posterImage,isPro,width,height,template:[{id,ratio,backgroundImage}]}]}. */
    private List<Object> categories() throws IOException {
        List<Object> out = new ArrayList<>();
        for (Path cat : dirs(root.resolve("templates"))) {
            List<Object> posters = new ArrayList<>();
            for (Path t : dirs(cat)) {
                Properties tp = props(t.resolve("template.properties"));
                Map<String, Object> template = new LinkedHashMap<>();
                template.put("id", Integer.parseInt(t.getFileName().toString()));
                template.put("ratio", tp.getProperty("ratio"));
                template.put("backgroundImage", rel(t.resolve("background.png")));
                Map<String, Object> poster = new LinkedHashMap<>();
                poster.put("posterImage", rel(t.resolve("poster.png")));
                poster.put("isPro", Integer.parseInt(tp.getProperty("is_pro", "0")));
                poster.put("width", Integer.parseInt(tp.getProperty("width")));
                poster.put("height", Integer.parseInt(tp.getProperty("height")));
                poster.put("template", List.of(template));
                posters.add(poster);
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("categoryName", props(cat.resolve("category.properties")).getProperty("name"));
            c.put("posters", posters);
            out.add(c);
        }
        return out;
    }

    private static final List<String> INT_KEYS = List.of("id", "template_id", "shadow_prog", "alignment_style",
            "width", "height", "ad_type", "rotation", "order", "lock", "opacity", "collage_num", "collage_type", "image_color_type");
    private static final List<String> FLOAT_KEYS = List.of("pos_x", "pos_y", "font_size", "latter_spacing",
            "line_spacing", "y_rotation");

    /** PMPropertiesInfoModel: {imageComponent:[PMComponent], textComponent:[PMTextInfo]} from text-N / image-N files. */
    private Map<String, Object> components(String id) throws IOException {
        if (!id.matches("\\d+")) throw apiError(400, "bad id " + id);
        Path t = null;
        for (Path cat : dirs(root.resolve("templates"))) {
            if (Files.isDirectory(cat.resolve(id))) t = cat.resolve(id);
        }
        if (t == null) throw apiError(404, "no template " + id);
        List<Object> texts = new ArrayList<>();
        List<Object> images = new ArrayList<>();
        int n = 0;
        for (Path f : files(t)) {
            String name = f.getFileName().toString();
            if (!name.endsWith(".properties") || !(name.startsWith("text-") || name.startsWith("image-"))) continue;
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", Integer.parseInt(id) * 100 + (++n));
            c.put("template_id", Integer.parseInt(id));
            c.put("order", n);
            c.put("lock", 0);
            c.put("rotation", 0);
            c.put("tag", name.startsWith("text-") ? "TEXT" : "STICKER");
            typed(props(f), c);
            if (name.startsWith("text-")) {
                c.putIfAbsent("shadow_color", "-16777216");
                c.putIfAbsent("shadow_prog", 0);
                c.put("updated_at", LocalDateTime.ofInstant(Files.getLastModifiedTime(f).toInstant(), ZoneId.systemDefault())
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))); // as the text view parses it
                texts.add(c);
            } else {
                c.putIfAbsent("opacity", 255);
                c.putIfAbsent("y_rotation", 0);
                images.add(c);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("imageComponent", images);
        out.put("textComponent", texts);
        return out;
    }

    // ---------------------------------------------------------------- stores, frames, stickers

    /** LibraryModel[]: {id, name, image, folder, count, is_pro}; count = numbered images in the folder. */
    private List<Object> library(String store) throws IOException {
        List<Object> out = new ArrayList<>();
        for (Path d : dirs(root.resolve(store))) {
            Properties pp = props(d.resolve("category.properties"));
            String folder = d.getFileName().toString();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(pp.getProperty("id")));
            m.put("name", pp.getProperty("name"));
            m.put("image", store + "/" + folder + "/1.webp");
            m.put("folder", folder);
            m.put("count", String.valueOf(numbered(d)));
            m.put("is_pro", pp.getProperty("is_pro", "0"));
            out.add(m);
        }
        return out;
    }

    /**
     * Font store: FontLibraryModel[] {id, name, image, is_pro}. Theme store: ThemeFontLibraryModel[]
     * with also latest, priority, theme_file, created_at, updated_at. The group's id is its folder name.
     */
    private List<Object> groups(String store, String kind) throws IOException {
        List<Object> out = new ArrayList<>();
        for (Path d : dirs(root.resolve(store))) {
            Path pf = d.resolve(kind + ".properties");
            Properties pp = props(pf);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(d.getFileName().toString()));
            m.put("name", pp.getProperty("name"));
            m.put("image", rel(d.resolve("cover.png")));
            m.put("is_pro", pp.getProperty("is_pro", "0"));
            if (kind.equals("theme")) {
                m.put("latest", Integer.parseInt(pp.getProperty("latest", "0")));
                m.put("priority", pp.getProperty("priority", "0"));
                m.put("theme_file", numbered(d, ".properties"));
                String time = Instant.ofEpochMilli(Files.getLastModifiedTime(pf).toMillis()).toString();
                m.put("created_at", time);
                m.put("updated_at", time);
            }
            out.add(m);
        }
        return out;
    }

    /**
     * Items of one group, from its N.properties files. Font: FontFileModel[] {id, name, font, image,
     * is_pro}. Theme: ThemeFontFileModel[] {id, theme_id, name, font, image_color_type, border_color,
     * shadow_color, image, masking_image, priority, is_pro, created_at, updated_at}. The item's images
     * are N.png (and N_mask.png for themes) beside its properties file.
     */
    private List<Object> groupItems(String store, String kind, String groupId) throws IOException {
        Path d = root.resolve(store).resolve(groupId).normalize();
        if (!groupId.matches("\\d+") || !Files.isDirectory(d)) throw apiError(404, "no " + kind + " group " + groupId);
        List<Object> out = new ArrayList<>();
        for (Path f : files(d)) {
            String name = f.getFileName().toString();
            if (!name.matches("\\d+\\.properties")) continue;
            String n = name.substring(0, name.indexOf('.'));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(groupId) * 100 + Integer.parseInt(n));
            if (kind.equals("theme")) m.put("theme_id", groupId);
            typed(props(f), m);
            m.put("image", rel(d.resolve(n + ".png")));
            if (kind.equals("theme")) {
                m.put("masking_image", rel(d.resolve(n + "_mask.png")));
                String time = Instant.ofEpochMilli(Files.getLastModifiedTime(f).toMillis()).toString();
                m.put("created_at", time);
                m.put("updated_at", time);
            }
            m.putIfAbsent("is_pro", "0");
            out.add(m);
        }
        return out;
    }

    /** FrameCategory[]: {title, image, folder, frame_number, ratio, collage_num, collage_type}; files Frame/<folder>/<n>. */
    private List<Object> frames() throws IOException {
        List<Object> out = new ArrayList<>();
        for (Path d : dirs(root.resolve("Frame"))) {
            Properties pp = props(d.resolve("frame.properties"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", pp.getProperty("title"));
            m.put("image", rel(d.resolve("cover.png")));
            m.put("folder", d.getFileName().toString());
            m.put("frame_number", String.valueOf(numbered(d)));
            m.put("ratio", pp.getProperty("ratio"));
            m.put("collage_num", Integer.parseInt(pp.getProperty("collage_num", "1")));
            m.put("collage_type", Integer.parseInt(pp.getProperty("collage_type", "0")));
            out.add(m);
        }
        return out;
    }

    /** Sticker packs of the sticker library screen: {name, icon, count, folder}; files Sticker/<folder>/<n>. */
    private List<Object> stickerPacks() throws IOException {
        List<Object> out = new ArrayList<>();
        for (Path d : dirs(root.resolve("Sticker"))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", props(d.resolve("pack.properties")).getProperty("name"));
            m.put("icon", rel(d.resolve("icon.png")));
            m.put("count", String.valueOf(numbered(d)));
            m.put("folder", d.getFileName().toString());
            out.add(m);
        }
        return out;
    }

    /** AllApp[] {appId, banner, ...} from apps/N.properties; banner is relative to store_domain + "storage/". */
    private List<Object> apps(String storeType) throws IOException {
        List<Object> out = new ArrayList<>();
        for (Path f : files(root.resolve("apps"))) {
            if (!f.getFileName().toString().endsWith(".properties")) continue;
            Properties pp = props(f);
            if (storeType != null && !storeType.equals(pp.getProperty("store_type"))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            typed(pp, m);
            m.remove("store_type");
            out.add(m);
        }
        return out;
    }

    /**
     * CustomAdModel[] {ad_type, ad_title, ..., media_url, icon_url, redirect_link} from custom-ads/N.properties;
     * a URL given as a path of the content folder is made absolute on the address the app called.
     */
    private List<Object> customAds(HttpExchange ex) throws IOException {
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        List<Object> out = new ArrayList<>();
        for (Path f : files(root.resolve("custom-ads"))) {
            if (!f.getFileName().toString().endsWith(".properties")) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            typed(props(f), m);
            for (String k : List.of("media_url", "icon_url", "redirect_link")) {
                if (m.get(k) instanceof String v && !v.contains("://")) m.put(k, base + v);
            }
            out.add(m);
        }
        return out;
    }

    // ---------------------------------------------------------------- weather and IP lookup

    /**
     * GET v1/forecast?latitude&longitude&current=a,b&hourly=c,d: today's 24 hourly values (from the
     * place's weather/<lat>,<lon>.properties, in its timezone; a place with no file gets the error
     * answer) and the current hour's values; is_day is worked out from the hour (6..18). Shape:
     * {latitude, longitude, timezone, utc_offset_seconds, current_units, current:{time, interval, ...},
     * hourly_units, hourly:{time:[...], ...}}.
     */
    private Map<String, Object> forecast(Map<String, String> p) throws IOException {
        double lat, lon;
        try {
            lat = Double.parseDouble(need(p, "latitude"));
            lon = Double.parseDouble(need(p, "longitude"));
        } catch (NumberFormatException | Reply e) {
            throw weatherError("latitude and longitude must be numbers");
        }
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) throw weatherError("latitude/longitude out of range");
        Properties w = props(weatherFile(lat, lon));
        ZoneId zone = ZoneId.of(w.getProperty("timezone", "GMT"));
        // Times and the current hour follow the place file's timezone, and any timezone parameter
        // of the request is ignored; Open-Meteo reports times in GMT unless the request names a
        // timezone.
        LocalDateTime now = LocalDateTime.now(zone);
        DateTimeFormatter iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");
        // Open-Meteo's answer also carries generationtime_ms, timezone_abbreviation and elevation,
        // which this stub leaves out.
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("latitude", lat);
        out.put("longitude", lon);
        out.put("utc_offset_seconds", zone.getRules().getOffset(now).getTotalSeconds());
        out.put("timezone", zone.getId());
        if (p.containsKey("current")) {
            Map<String, Object> units = new LinkedHashMap<>();
            Map<String, Object> cur = new LinkedHashMap<>();
            units.put("time", "iso8601");
            units.put("interval", "seconds");
            cur.put("time", iso.format(now.withMinute(now.getMinute() / 15 * 15)));
            cur.put("interval", 900);
            for (String v : p.get("current").split(",")) {
                units.put(v, w.getProperty("unit." + v, ""));
                // is_day here follows a fixed 6..18 hour window, and every other current value is
                // the hourly value of the current hour; Open-Meteo works out is_day from daylight
                // at the place and serves current conditions from 15-minute data.
                cur.put(v, v.equals("is_day") ? (now.getHour() >= 6 && now.getHour() <= 18 ? 1 : 0)
                        : series(w, v).get(now.getHour()));
            }
            out.put("current_units", units);
            out.put("current", cur);
        }
        if (p.containsKey("hourly")) {
            Map<String, Object> units = new LinkedHashMap<>();
            Map<String, Object> hourly = new LinkedHashMap<>();
            units.put("time", "iso8601");
            List<Object> times = new ArrayList<>();
            // Only today's 24 hours are listed; Open-Meteo returns seven days of hourly values
            // unless forecast_days asks for another span.
            for (int h = 0; h < 24; h++) times.add(iso.format(now.toLocalDate().atTime(h, 0)));
            hourly.put("time", times);
            for (String v : p.get("hourly").split(",")) {
                units.put(v, w.getProperty("unit." + v, ""));
                hourly.put(v, series(w, v));
            }
            out.put("hourly_units", units);
            out.put("hourly", hourly);
        }
        return out;
    }

    /** weather/<lat>,<lon>.properties of the place at these coordinates, as the IP lookup gives them. */
    private Path weatherFile(double lat, double lon) throws IOException {
        for (Path f : files(root.resolve("weather"))) {
            String[] c = f.getFileName().toString().replaceAll("\\.properties$", "").split(",");
            try {
                if (c.length == 2 && Double.parseDouble(c[0]) == lat && Double.parseDouble(c[1]) == lon) return f;
            } catch (NumberFormatException e) {
                // not a place's file
            }
        }
        // Open-Meteo answers any coordinate in range; this stub answers only for a place whose
        // file name gives exactly these coordinates, and gives the error answer for every other
        // place.
        throw weatherError("no forecast for " + lat + "," + lon);
    }

    private static List<Object> series(Properties w, String variable) {
        String values = w.getProperty("hourly." + variable);
        if (values == null) throw weatherError("unknown variable " + variable);
        List<Object> out = new ArrayList<>();
        for (String v : values.split(",")) out.add(number(v.trim()));
        if (out.size() != 24) throw new IllegalStateException("hourly." + variable + " needs 24 values");
        return out;
    }

    private static Reply weatherError(String reason) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", true);
        m.put("reason", reason);
        return new Reply(400, json(m), "application/json");
    }

    /** The address this machine shows to the public-IP echo services: geo/public-ip.txt. */
    private String publicIp() throws IOException {
        Path f = root.resolve("geo/public-ip.txt");
        if (!Files.isRegularFile(f)) throw new Reply(503, "no public address", "text/plain");
        // The address is read from a file, not from the connection, so every caller gets the same
        // one; a public echo service reports the address each request came from.
        return Files.readString(f).trim();
    }

    /** ipinfo-style {ip, city, region, country, loc:"lat,lon", timezone}; 404 for an unknown address. */
    private Map<String, Object> ipInfo(String ip) throws IOException {
        Path f = root.resolve("geo").resolve(ip + ".properties");
        if (!Files.isRegularFile(f)) {
            Map<String, Object> err = new LinkedHashMap<>();
            err.put("status", 404);
            err.put("error", Map.of("title", "Wrong ip", "message", "No location for " + ip));
            throw new Reply(404, json(err), "application/json");
        }
        Properties g = props(f);
        // ipinfo's answer also has fields such as hostname, org and postal, which this stub leaves
        // out.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ip", ip);
        m.put("city", g.getProperty("city"));
        m.put("region", g.getProperty("region"));
        m.put("country", g.getProperty("countryCode"));
        m.put("loc", g.getProperty("lat") + "," + g.getProperty("lon"));
        m.put("timezone", g.getProperty("timezone"));
        return m;
    }

    /** ip-api-style {status:"success", country, countryCode, regionName, city, lat, lon, timezone, query} or {status:"fail", message, query}. */
    private Map<String, Object> ipApi(String ip) throws IOException {
        Path f = root.resolve("geo").resolve(ip + ".properties");
        Map<String, Object> m = new LinkedHashMap<>();
        if (!IP.matcher(ip).matches() || !Files.isRegularFile(f)) {
            m.put("status", "fail");
            // ip-api reports private and reserved addresses as fail with their own messages
            // ("private range", "reserved range"); this stub instead answers "unknown address" for
            // any well-formed address without a geo file.
            m.put("message", IP.matcher(ip).matches() ? "unknown address" : "invalid query");
            m.put("query", ip);
            return m;
        }
        Properties g = props(f);
        // ip-api's default answer also holds region, zip, isp, org and as, which this stub leaves
        // out; its regionName is filled from the file's region key.
        m.put("status", "success");
        m.put("country", g.getProperty("country"));
        m.put("countryCode", g.getProperty("countryCode"));
        m.put("regionName", g.getProperty("region"));
        m.put("city", g.getProperty("city"));
        m.put("lat", number(g.getProperty("lat")));
        m.put("lon", number(g.getProperty("lon")));
        m.put("timezone", g.getProperty("timezone"));
        m.put("query", ip);
        return m;
    }

    // ---------------------------------------------------------------- static files

    private void sendFile(HttpExchange ex, String path) throws IOException {
        String rel = URLDecoder.decode(path.substring(1), StandardCharsets.UTF_8);
        Path f = root.resolve(rel).normalize();
        if (!f.startsWith(root)) throw new Reply(404, "not found", "text/plain");
        if (!Files.isRegularFile(f)) f = withPng(f);
        if (!Files.isRegularFile(f)) {
            // "border_thumb/3.webp" -> "border/3.webp", "Frame_thumb/a/2.webp" -> "Frame/a/2.webp"
            String first = root.relativize(f).getName(0).toString();
            if (first.endsWith("_thumb")) {
                String full = first.equals("overlay_thumb") ? "overlays" : first.substring(0, first.length() - 6);
                f = withPng(root.resolve(full).resolve(root.resolve(first).relativize(f)));
            }
        }
        if (!Files.isRegularFile(f) || f.getFileName().toString().endsWith(".properties")) {
            throw new Reply(404, "not found: " + path, "text/plain");
        }
        byte[] bytes = Files.readAllBytes(f);
        String type = f.toString().endsWith(".png") ? "image/png" : f.toString().endsWith(".ttf") ? "font/ttf"
                : f.toString().endsWith(".html") ? "text/html" : "application/octet-stream";
        send(ex, 200, type, "HEAD".equals(ex.getRequestMethod()) ? null : bytes);
    }

    private static Path withPng(Path f) {
        String n = f.getFileName().toString();
        if (n.endsWith(".webp") || n.endsWith(".jpg")) return f.resolveSibling(n.substring(0, n.lastIndexOf('.')) + ".png");
        return f;
    }

    // ---------------------------------------------------------------- helpers

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", type.startsWith("application/json") || type.startsWith("text/") ? type + "; charset=utf-8" : type);
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) throw apiError(400, "missing " + key);
        return v;
    }

    private static Properties props(Path f) throws IOException {
        Properties p = new Properties();
        if (Files.isRegularFile(f)) {
            try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                p.load(r);
            }
        }
        return p;
    }

    /** Copies properties into m, as JSON numbers for the numeric fields of the app's models. */
    private static void typed(Properties p, Map<String, Object> m) {
        for (String k : new java.util.TreeSet<>(p.stringPropertyNames())) {
            String v = p.getProperty(k);
            if (INT_KEYS.contains(k)) m.put(k, Integer.parseInt(v));
            else if (FLOAT_KEYS.contains(k)) m.put(k, Double.parseDouble(v));
            else m.put(k, v);
        }
    }

    private static Number number(String v) {
        return v.matches("-?\\d+") ? (Number) Integer.parseInt(v) : (Number) Double.parseDouble(v);
    }

    private String rel(Path f) {
        return root.relativize(f).toString().replace('\\', '/');
    }

    private static final Comparator<Path> BY_NAME = Comparator.comparing((Path x) -> {
        String n = x.getFileName().toString();
        return n.matches("\\d+.*") ? String.format("%09d", Long.parseLong(n.replaceAll("\\D.*", ""))) + n : n;
    });

    private static List<Path> dirs(Path d) throws IOException {
        return list(d, true);
    }

    private static List<Path> files(Path d) throws IOException {
        return list(d, false);
    }

    private static List<Path> list(Path d, boolean dirs) throws IOException {
        if (!Files.isDirectory(d)) return List.of();
        try (Stream<Path> s = Files.list(d)) {
            return s.filter(x -> Files.isDirectory(x) == dirs).sorted(BY_NAME).toList();
        }
    }

    /** Count of 1.png, 2.png, ... in d, stopping at the first gap. */
    private static int numbered(Path d) {
        return numbered(d, ".png");
    }

    private static int numbered(Path d, String ext) {
        int n = 0;
        while (Files.isRegularFile(d.resolve((n + 1) + ext))) n++;
        return n;
    }

    static String json(Object o) {
        StringBuilder sb = new StringBuilder();
        write(sb, o);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object o) {
        if (o == null) {
            sb.append("null");
        } else if (o instanceof Number || o instanceof Boolean) {
            sb.append(o);
        } else if (o instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (o instanceof List) {
            sb.append('[');
            boolean first = true;
            for (Object x : (List<?>) o) {
                if (!first) sb.append(',');
                first = false;
                write(sb, x);
            }
            sb.append(']');
        } else {
            sb.append('"');
            for (char c : o.toString().toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }
}
