// Stand-in for the app's HTTP API (data/retrofit/ApiRetrofit.kt, path prefix /ar_draw/) and its
// images: a small server on this machine that answers every endpoint from the JSON files in its
// data folder (albums.json, images.json, anime-albums.json, categories.json) and draws a plain
// coloured square for each image name those files use.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class ApiServer {

    static final String PREFIX = "/ar_draw/";
    /** Distinct invitees a code needs before sharing-premium-check answers isPremium=true. */
    static final int INVITES_FOR_PREMIUM = 3;
    static final String[] FILES = {"albums.json", "images.json", "anime-albums.json", "categories.json"};

    private final HttpServer http;
    private final ExecutorService executor;
    private final Path dataDir;
    private final Gson gson = new Gson();

    // Data files as last read, and the stamps (modified time + size) they were read at.
    private final Map<String, JsonArray> files = new HashMap<>();
    private final Map<String, String> stamps = new HashMap<>();
    // Views added by count-image.php since start, per image id.
    private final Map<Integer, Integer> views = new HashMap<>();
    // sharing-premium-invite.php: invitee id -> the code it used.
    private final Map<String, String> invites = new LinkedHashMap<>();

    private ApiServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ApiServer start(int port, Path dataDir) {
        try {
            return new ApiServer(port, dataDir);
        } catch (IOException e) {
            throw new IllegalStateException("stub API server could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The Retrofit base URL for this server, e.g. http://127.0.0.1:8080/ar_draw/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = 8080;
        Path data = Paths.get("stubs/server-data");
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("--data")) data = Paths.get(args[i + 1]);
        }
        System.out.println(start(port, data).baseUrl());
    }

    // ---- request handling ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(PREFIX)) {
                send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = path.substring(PREFIX.length());
            if (name.startsWith("images/")) {
                serveImage(ex, name.substring("images/".length()));
                return;
            }
            Map<String, String> params = params(ex);
            JsonElement body;
            synchronized (this) {
                reload();
                body = answer(name, params, imageBase(ex));
            }
            if (body == null) {
                send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonElement answer(String endpoint, Map<String, String> p, String imageBase) {
        switch (endpoint) {
            case "get-category-all.php": {
                JsonArray out = new JsonArray();
                for (JsonObject album : albums()) out.add(category(album, false, imageBase));
                return out;
            }
            case "count-album-all.php":
                return amount(albums().size());
            case "count-image-all.php":
                return amount(images().size());
            case "count-anime-album-all-v2.php":
                return amount(animeAlbums().size());
            case "get-album-all.php": {
                JsonArray out = new JsonArray();
                for (JsonObject album : albums()) out.add(albumModel(album, imageBase));
                return out;
            }
            case "get-anime-album-all-v2.php": {
                JsonArray out = new JsonArray();
                for (JsonObject anime : animeAlbums()) out.add(animeAlbum(anime, imageBase));
                return out;
            }
            case "get-album-child-by-id.php": {
                int parentId = intParam(p, "albumId");
                JsonArray out = new JsonArray();
                for (JsonObject album : albums()) {
                    if (num(album, "parentId") == parentId) out.add(category(album, true, imageBase));
                }
                return out;
            }
            case "get-category-home-v2.php": {
                List<JsonObject> home = new ArrayList<>();
                for (JsonObject album : albums()) if (!imagesOfAlbum(num(album, "id")).isEmpty()) home.add(album);
                int start = Math.max(0, intParam(p, "start"));
                int limit = p.containsKey("limit") ? Math.max(0, intParam(p, "limit")) : 10;
                int end = (int) Math.min(home.size(), (long) start + limit);
                JsonArray categories = new JsonArray();
                for (int i = start; i < end; i++) categories.add(category(home.get(i), true, imageBase));
                JsonObject out = new JsonObject();
                out.add("categories", categories);
                out.addProperty("currentCategory", Math.max(start, end));
                out.addProperty("totalCategories", home.size());
                return out;
            }
            case "get-category-filter-v2.php": {
                JsonArray out = new JsonArray();
                int order = 0;
                for (JsonObject c : list("categories.json")) {
                    JsonObject album = albumById(num(c, "albumId"));
                    if (album == null) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("id", num(album, "id"));
                    o.addProperty("sortOrder", ++order);
                    o.addProperty("categoryName", str(album, "name"));
                    o.addProperty("categoryType", str(c, "categoryType"));
                    o.addProperty("iconRemote", url(imageBase, str(album, "thumbnail")));
                    out.add(o);
                }
                return out;
            }
            case "get-image-by-category.php": {
                // A category holds the images of the album itself and of the albums below it.
                int id = intParam(p, "categoryId");
                JsonArray out = new JsonArray();
                for (JsonObject image : images()) {
                    for (JsonElement a : image.getAsJsonArray("albumIds")) {
                        if (isWithin(a.getAsInt(), id)) {
                            out.add(imageResponse(image, imageBase));
                            break;
                        }
                    }
                }
                return out;
            }
            case "get-image-by-anime-album.php": {
                int id = intParam(p, "animeAlbumId");
                JsonArray out = new JsonArray();
                for (JsonObject image : images()) {
                    if (animeAlbumIdOf(image) == id && id != 0) out.add(imageResponse(image, imageBase));
                }
                return out;
            }
            case "get-image-all.php": {
                JsonArray out = new JsonArray();
                for (JsonObject image : images()) out.add(imageResponse(image, imageBase));
                return out;
            }
            case "get-album-image-by-id.php": {
                JsonArray out = new JsonArray();
                for (JsonObject image : imagesOfAlbum(intParam(p, "albumId"))) out.add(imageResponse(image, imageBase));
                return out;
            }
            case "count-image.php": {
                int id = intParam(p, "id");
                JsonObject out = new JsonObject();
                JsonObject image = imageById(id);
                out.addProperty("success", image != null);
                if (image != null) {
                    views.merge(id, 1, Integer::sum);
                    out.addProperty("download", downloads(image));
                }
                return out;
            }
            case "sharing-premium-invite.php": {
                String id = p.getOrDefault("id", "");
                String code = p.getOrDefault("code", "");
                JsonObject out = new JsonObject();
                String message;
                if (id.isEmpty() || code.isEmpty()) message = "id and code are required";
                else if (id.equals(code)) message = "a code cannot be used by its owner";
                else if (invites.containsKey(id)) message = "this id has already used a code";
                else {
                    invites.put(id, code);
                    message = "ok";
                }
                out.addProperty("message", message);
                out.addProperty("success", message.equals("ok"));
                return out;
            }
            case "sharing-premium-check.php": {
                // The app sends its own invite code as "id": count the ids that used it.
                String code = p.getOrDefault("id", "");
                int count = 0;
                for (String used : invites.values()) if (used.equals(code)) count++;
                JsonObject out = new JsonObject();
                out.addProperty("count", count);
                out.addProperty("isPremium", count >= INVITES_FOR_PREMIUM);
                return out;
            }
            default:
                return null;
        }
    }

    // ---- response shapes ----

    private static JsonObject amount(int n) {
        JsonObject o = new JsonObject();
        o.addProperty("amount", n);
        return o;
    }

    /** CategoryResponse / AlbumWithImageResponse: the album, with its images when asked. */
    private JsonObject category(JsonObject album, boolean withImages, String imageBase) {
        JsonObject o = new JsonObject();
        int id = num(album, "id");
        o.addProperty("id", id);
        o.addProperty("sortOrder", num(album, "sortOrder"));
        o.addProperty("name", str(album, "name"));
        o.addProperty("albumType", str(album, "albumType"));
        o.addProperty("thumbnail", url(imageBase, str(album, "thumbnail")));
        o.addProperty("parentId", num(album, "parentId"));
        JsonArray images = new JsonArray();
        if (withImages) for (JsonObject image : imagesOfAlbum(id)) images.add(imageResponse(image, imageBase));
        o.add("images", images);
        return o;
    }

    /** AlbumModel: "download" is the views of the album's images together. */
    private JsonObject albumModel(JsonObject album, String imageBase) {
        JsonObject o = new JsonObject();
        int id = num(album, "id");
        o.addProperty("id", id);
        o.addProperty("name", str(album, "name"));
        o.addProperty("thumbnail", url(imageBase, str(album, "thumbnail")));
        o.addProperty("parentId", num(album, "parentId"));
        o.addProperty("sortOrder", num(album, "sortOrder"));
        o.addProperty("albumType", str(album, "albumType"));
        int views = 0;
        for (JsonObject image : imagesOfAlbum(id)) views += downloads(image);
        o.addProperty("download", views);
        return o;
    }

    /** AnimeAlbumModel: characterNumber is the number of images in its album. */
    private JsonObject animeAlbum(JsonObject anime, String imageBase) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(anime, "id"));
        o.addProperty("thumbnail", url(imageBase, str(anime, "thumbnail")));
        o.addProperty("thumbnailAlbum", url(imageBase, str(anime, "thumbnailAlbum")));
        o.addProperty("sortOrder", num(anime, "sortOrder"));
        o.addProperty("name", str(anime, "name"));
        o.addProperty("characterNumber", imagesOfAlbum(num(anime, "albumId")).size());
        o.addProperty("albumId", num(anime, "albumId"));
        return o;
    }

    /** ImageResponse: category is the image's first album; animeAlbumId comes from its albums. */
    private JsonObject imageResponse(JsonObject image, String imageBase) {
        JsonObject o = new JsonObject();
        JsonArray albumIds = image.getAsJsonArray("albumIds");
        int categoryId = albumIds.size() > 0 ? albumIds.get(0).getAsInt() : 0;
        JsonObject category = albumById(categoryId);
        o.addProperty("id", num(image, "id"));
        o.addProperty("categoryId", categoryId);
        o.addProperty("sortOrder", num(image, "sortOrder"));
        o.addProperty("animeAlbumId", animeAlbumIdOf(image));
        o.addProperty("iconRemote", url(imageBase, str(image, "icon")));
        o.addProperty("iconLocal", "");
        o.addProperty("imageName", str(image, "imageName"));
        o.addProperty("categoryName", category == null ? "" : str(category, "name"));
        o.addProperty("isFavorite", 0);
        o.addProperty("isBeautiful", bool(image, "isBeautiful") ? 1 : 0);
        o.addProperty("imageSuccessPath", "");
        o.addProperty("download", downloads(image));
        o.addProperty("difficult", num(image, "difficult"));
        o.addProperty("isPremium", bool(image, "isPremium") ? 1 : 0);
        o.addProperty("keyword", str(image, "keyword"));
        o.add("albumIds", albumIds.deepCopy());
        return o;
    }

    // ---- data lookups ----

    private List<JsonObject> albums() {
        List<JsonObject> all = list("albums.json");
        all.sort((a, b) -> num(a, "sortOrder") != num(b, "sortOrder")
                ? Integer.compare(num(a, "sortOrder"), num(b, "sortOrder"))
                : Integer.compare(num(a, "id"), num(b, "id")));
        return all;
    }

    private List<JsonObject> images() {
        List<JsonObject> all = list("images.json");
        all.sort((a, b) -> num(a, "sortOrder") != num(b, "sortOrder")
                ? Integer.compare(num(a, "sortOrder"), num(b, "sortOrder"))
                : Integer.compare(num(a, "id"), num(b, "id")));
        return all;
    }

    private List<JsonObject> animeAlbums() {
        List<JsonObject> all = list("anime-albums.json");
        all.sort((a, b) -> Integer.compare(num(a, "sortOrder"), num(b, "sortOrder")));
        return all;
    }

    private JsonObject albumById(int id) {
        for (JsonObject album : list("albums.json")) if (num(album, "id") == id) return album;
        return null;
    }

    private JsonObject imageById(int id) {
        for (JsonObject image : list("images.json")) if (num(image, "id") == id) return image;
        return null;
    }

    private List<JsonObject> imagesOfAlbum(int albumId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject image : images()) {
            for (JsonElement a : image.getAsJsonArray("albumIds")) {
                if (a.getAsInt() == albumId) {
                    out.add(image);
                    break;
                }
            }
        }
        return out;
    }

    /** True when album id is ancestor or the album itself (parents followed up to 10 levels). */
    private boolean isWithin(int id, int ancestor) {
        for (int depth = 0; depth < 10 && id != 0; depth++) {
            if (id == ancestor) return true;
            JsonObject album = albumById(id);
            if (album == null) return false;
            id = num(album, "parentId");
        }
        return false;
    }

    private int animeAlbumIdOf(JsonObject image) {
        for (JsonObject anime : animeAlbums()) {
            for (JsonElement a : image.getAsJsonArray("albumIds")) {
                if (a.getAsInt() == num(anime, "albumId")) return num(anime, "id");
            }
        }
        return 0;
    }

    private int downloads(JsonObject image) {
        return num(image, "download") + views.getOrDefault(num(image, "id"), 0);
    }

    private List<JsonObject> list(String file) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray array = files.get(file);
        if (array != null) for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    /** Re-reads each data file whose modified time or size changed since it was last read. */
    private void reload() {
        for (String file : FILES) {
            Path path = dataDir.resolve(file);
            String stamp;
            try {
                stamp = Files.exists(path) ? Files.getLastModifiedTime(path).toMillis() + ":" + Files.size(path) : "";
            } catch (IOException e) {
                stamp = "";
            }
            if (stamp.equals(stamps.get(file))) continue;
            JsonArray array = new JsonArray();
            if (!stamp.isEmpty()) {
                try {
                    array = JsonParser.parseString(Files.readString(path)).getAsJsonArray();
                } catch (IOException | RuntimeException e) {
                    System.err.println("stub API server: cannot read " + path + ": " + e);
                    continue;
                }
            }
            for (JsonElement e : array) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("albumIds") && file.equals("images.json")) o.add("albumIds", new JsonArray());
            }
            files.put(file, array);
            stamps.put(file, stamp);
        }
    }

    // ---- images ----

    private void serveImage(HttpExchange ex, String file) throws IOException {
        String stem = file.contains(".") ? file.substring(0, file.lastIndexOf('.')) : file;
        boolean known;
        synchronized (this) {
            reload();
            known = false;
            for (String f : FILES) {
                for (JsonObject o : list(f)) {
                    for (String key : new String[]{"icon", "thumbnail", "thumbnailAlbum"}) {
                        String v = str(o, key);
                        if (!v.isEmpty() && v.substring(0, v.contains(".") ? v.lastIndexOf('.') : v.length()).equals(stem)) known = true;
                    }
                }
            }
        }
        if (!known) {
            send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // One solid square per name; the hue comes from the name so images tell apart.
        float hue = (stem.hashCode() & 0xffff) / 65536f;
        Color color = Color.getHSBColor(hue, 0.55f, 0.85f);
        BufferedImage img = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 256, 256);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    // ---- helpers ----

    /** Image URLs point back at the address the client used, under /ar_draw/images/. */
    private String imageBase(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) host = "127.0.0.1:" + port();
        return "http://" + host + PREFIX + "images/";
    }

    private static String url(String imageBase, String name) {
        if (name.isEmpty() || name.startsWith("http://") || name.startsWith("https://")) return name;
        return imageBase + name;
    }

    /** Query parameters, then the fields of a JSON object body (POST), as strings. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        return p;
    }

    private static int intParam(Map<String, String> p, String key) {
        try {
            return (int) Double.parseDouble(p.getOrDefault(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : e.getAsInt() != 0);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
