/*
 * Stand-in for the app's backend, for running and testing the app here: the real server cannot be
 * had. Not part of the app.
 *
 * One in-memory table of the stand-in backend. Rows are Gson JsonObjects keyed by a numeric id
 * that the table assigns on insert and writes into the row under the table's id key.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Table {

    private final String mIdKey;
    private final Map<Long, JsonObject> mRows = new LinkedHashMap<>();
    private long mNextId;

    public Table(String idKey, long firstId) {
        mIdKey = idKey;
        mNextId = firstId;
    }

    /**
     * Gives the row the next id, stores it and returns it.
     */
    public synchronized JsonObject insert(JsonObject row) {
        long id = mNextId++;
        row.addProperty(mIdKey, id);
        mRows.put(id, row);
        return row;
    }

    public synchronized JsonObject get(long id) {
        return mRows.get(id);
    }

    /**
     * A snapshot of the rows in insertion order.
     */
    public synchronized List<JsonObject> all() {
        return new ArrayList<>(mRows.values());
    }

    public synchronized List<JsonObject> where(Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : mRows.values()) {
            if (test.test(row)) found.add(row);
        }
        return found;
    }

    public synchronized JsonObject first(Predicate<JsonObject> test) {
        for (JsonObject row : mRows.values()) {
            if (test.test(row)) return row;
        }
        return null;
    }

    public synchronized JsonObject remove(long id) {
        return mRows.remove(id);
    }

    public synchronized int removeWhere(Predicate<JsonObject> test) {
        int before = mRows.size();
        mRows.values().removeIf(test);
        return before - mRows.size();
    }

    public synchronized int size() {
        return mRows.size();
    }
}
