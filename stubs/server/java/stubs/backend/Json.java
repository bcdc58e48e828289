/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * Small readers and writers over Gson trees. Missing keys and JSON nulls read as "", 0 or false,
 * and numbers sent as text (multipart fields, query strings) read as numbers.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;

public final class Json {

    private Json() {
    }

    public static String str(JsonObject object, String key) {
        if (object == null) return "";
        JsonElement value = object.get(key);
        if (value == null || value.isJsonNull()) return "";
        if (value.isJsonPrimitive()) return value.getAsString();
        return value.toString();
    }

    public static long lng(JsonObject object, String key) {
        return parseLong(str(object, key));
    }

    public static int integer(JsonObject object, String key) {
        return (int) lng(object, key);
    }

    public static boolean bool(JsonObject object, String key) {
        String text = str(object, key).trim();
        return text.equalsIgnoreCase("true") || text.equals("1");
    }

    /**
     * Reads a boolean that the app's models send either as "isName" or as "name".
     */
    public static boolean flag(JsonObject object, String name) {
        return bool(object, "is" + capitalize(name)) || bool(object, name);
    }

    /**
     * Writes a boolean under both "isName" and "name", the two spellings the app's models use.
     */
    public static void putFlag(JsonObject object, String name, boolean value) {
        object.addProperty("is" + capitalize(name), value);
        object.addProperty(name, value);
    }

    public static long parseLong(String text) {
        if (text == null) return 0;
        text = text.trim();
        if (text.isEmpty() || text.equals("null")) return 0;
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(text);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    public static JsonObject object(JsonObject object, String key) {
        if (object == null) return null;
        JsonElement value = object.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    public static JsonArray array(JsonObject object, String key) {
        if (object == null) return new JsonArray();
        JsonElement value = object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /**
     * Builds an object from key/value pairs; values may be String, Number, Boolean or JsonElement.
     */
    public static JsonObject of(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            put(object, (String) pairs[i], pairs[i + 1]);
        }
        return object;
    }

    public static void put(JsonObject object, String key, Object value) {
        if (value == null) {
            object.add(key, null);
        } else if (value instanceof JsonElement) {
            object.add(key, (JsonElement) value);
        } else if (value instanceof Number) {
            object.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            object.addProperty(key, (Boolean) value);
        } else {
            object.addProperty(key, value.toString());
        }
    }

    public static JsonArray arrayOf(Collection<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) array.add(item);
        return array;
    }

    public static JsonArray stringArray(Collection<String> items) {
        JsonArray array = new JsonArray();
        for (String item : items) array.add(new JsonPrimitive(item));
        return array;
    }

    public static JsonArray longArray(Collection<Long> items) {
        JsonArray array = new JsonArray();
        for (Long item : items) array.add(item);
        return array;
    }

    /**
     * Copies the named keys that the source has into a new object.
     */
    public static JsonObject pick(JsonObject source, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (source.has(key)) copy.add(key, source.get(key).deepCopy());
        }
        return copy;
    }

    static String capitalize(String name) {
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
