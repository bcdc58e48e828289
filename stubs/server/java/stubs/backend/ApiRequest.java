/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * One call to the stand-in backend: the endpoint name, the query string, and a JSON or multipart
 * body. Named values are looked up in the query string first, then in the JSON body, then in the
 * multipart text fields, because the app's calls send them in all three places.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ApiRequest {

    private final Map<String, String> mQuery;
    private final JsonElement mJson;
    private final List<MultipartParser.Part> mParts;

    public ApiRequest(String rawQuery, String contentType, byte[] body) {
        mQuery = parseQuery(rawQuery);
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        String boundary = type.startsWith("multipart/") ? MultipartParser.boundaryOf(contentType) : null;
        if (boundary != null) {
            mParts = MultipartParser.parse(body, boundary);
            mJson = null;
        } else {
            mParts = Collections.emptyList();
            mJson = parseJson(body);
        }
    }

    /**
     * The JSON body as an object; empty when the body is absent or not an object.
     */
    public JsonObject body() {
        return mJson != null && mJson.isJsonObject() ? mJson.getAsJsonObject() : new JsonObject();
    }

    public String str(String name) {
        if (mQuery.containsKey(name)) return mQuery.get(name);
        JsonObject body = body();
        if (body.has(name)) return Json.str(body, name);
        for (MultipartParser.Part part : mParts) {
            if (name.equals(part.getName()) && part.getFileName() == null) {
                String text = part.getText();
                // Retrofit sends a null String field as the text "null".
                return text.equals("null") ? "" : text;
            }
        }
        return "";
    }

    public long lng(String name) {
        return Json.parseLong(str(name));
    }

    public int integer(String name) {
        return (int) lng(name);
    }

    public boolean bool(String name) {
        String text = str(name).trim();
        return text.equalsIgnoreCase("true") || text.equals("1");
    }

    /**
     * A boolean the app sends either as "isName" or as "name".
     */
    public boolean flag(String name) {
        return bool("is" + Json.capitalize(name)) || bool(name);
    }

    public boolean has(String name) {
        if (mQuery.containsKey(name) || body().has(name)) return true;
        for (MultipartParser.Part part : mParts) {
            if (name.equals(part.getName())) return true;
        }
        return false;
    }

    /**
     * The uploaded file part with this name, or null.
     */
    public MultipartParser.Part file(String name) {
        for (MultipartParser.Part part : mParts) {
            if (name.equals(part.getName()) && part.getFileName() != null) return part;
        }
        return null;
    }

    /**
     * The first uploaded file part, whatever its name, or null.
     */
    public MultipartParser.Part anyFile() {
        for (MultipartParser.Part part : mParts) {
            if (part.getFileName() != null) return part;
        }
        return null;
    }

    private static JsonElement parseJson(byte[] body) {
        if (body == null || body.length == 0) return null;
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return query;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
