// Stand-in for Realm Java's io.realm.DynamicRealmObject (see Realm.java): one stored row in a
// migration, read and written by field name.
package io.realm;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public class DynamicRealmObject {

    private final RealmObjectSchema schema;
    private final JsonObject row;

    DynamicRealmObject(RealmObjectSchema schema, JsonObject row) {
        this.schema = schema;
        this.row = row;
    }

    public void set(String fieldName, Object value) {
        check(fieldName);
        row.add(fieldName, value == null ? JsonNull.INSTANCE : RealmStore.GSON.toJsonTree(value));
    }

    public double getDouble(String fieldName) {
        check(fieldName);
        JsonElement value = row.get(fieldName);
        if (value == null || value.isJsonNull()) throw new IllegalStateException("Field '" + fieldName + "' is null");
        return value.getAsDouble();
    }

    public long getLong(String fieldName) {
        check(fieldName);
        JsonElement value = row.get(fieldName);
        if (value == null || value.isJsonNull()) throw new IllegalStateException("Field '" + fieldName + "' is null");
        return value.getAsLong();
    }

    public void setDouble(String fieldName, double value) {
        check(fieldName);
        row.addProperty(fieldName, value);
    }

    /**
     * This checks only that the field exists, unlike Realm Java, which also throws
     * IllegalArgumentException when the field's type doesn't match the getter.
     */
    private void check(String fieldName) {
        if (!schema.hasField(fieldName)) throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
    }
}
