// Stand-in for Realm Java's io.realm.DynamicRealm (see Realm.java): the stored rows of a file
// by class name, as a RealmMigration sees them while the store is opened at a newer version.
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DynamicRealm {

    private final JsonObject state;
    private final RealmSchema schema;

    DynamicRealm(JsonObject state) {
        this.state = state;
        this.schema = new RealmSchema(this);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** Deletes every object of the class; fields that held them are left empty. */
    public void delete(String className) {
        if (!schemas().has(className)) throw new IllegalArgumentException("Class does not exist in the current schema: " + className);
        rows().add(className, new JsonArray());
        for (Map.Entry<String, JsonElement> c : schemas().entrySet()) {
            for (Map.Entry<String, JsonElement> f : fieldsOf(c.getKey()).entrySet()) {
                JsonObject field = f.getValue().getAsJsonObject();
                if (!field.has("linkedClass") || !className.equals(field.get("linkedClass").getAsString())) continue;
                boolean list = "LIST".equals(field.get("type").getAsString());
                for (JsonObject object : objectsOf(c.getKey())) object.add(f.getKey(), list ? new JsonArray() : JsonNull.INSTANCE);
            }
        }
    }

    JsonObject schemas() {
        return state.getAsJsonObject("schema");
    }

    JsonObject rows() {
        return state.getAsJsonObject("objects");
    }

    JsonObject classNames() {
        return state.getAsJsonObject("classes");
    }

    JsonObject fieldsOf(String className) {
        return schemas().getAsJsonObject(className).getAsJsonObject("fields");
    }

    /** Every object of the class: its own rows and the ones held by objects of other classes. */
    List<JsonObject> objectsOf(String className) {
        List<JsonObject> result = new ArrayList<>();
        Set<JsonObject> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Map.Entry<String, JsonElement> table : rows().entrySet()) {
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                collect(table.getKey(), row.getAsJsonObject(), className, seen, result);
            }
        }
        return result;
    }

    private void collect(String rowClass, JsonObject row, String className, Set<JsonObject> seen, List<JsonObject> out) {
        if (!seen.add(row)) return;
        if (rowClass.equals(className)) out.add(row);
        if (!schemas().has(rowClass)) return;
        for (Map.Entry<String, JsonElement> f : fieldsOf(rowClass).entrySet()) {
            JsonObject field = f.getValue().getAsJsonObject();
            JsonElement value = row.get(f.getKey());
            if (!field.has("linkedClass") || value == null || value.isJsonNull()) continue;
            String linked = field.get("linkedClass").getAsString();
            if (value.isJsonArray()) {
                for (JsonElement child : value.getAsJsonArray()) {
                    if (child.isJsonObject()) collect(linked, child.getAsJsonObject(), className, seen, out);
                }
            } else if (value.isJsonObject()) {
                collect(linked, value.getAsJsonObject(), className, seen, out);
            }
        }
    }
}
