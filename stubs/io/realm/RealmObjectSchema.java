// Stand-in for Realm Java's io.realm.RealmObjectSchema (see Realm.java): the fields of one class
// of a DynamicRealm; each change is applied to every stored object of the class.
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final DynamicRealm realm;
    private final String className;

    RealmObjectSchema(DynamicRealm realm, String className) {
        this.realm = realm;
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        List<FieldAttribute> attrs = Arrays.asList(attributes);
        JsonObject field = newField(fieldName, RealmStore.typeName(fieldType));
        boolean required = fieldType.isPrimitive() || attrs.contains(FieldAttribute.REQUIRED);
        field.addProperty("required", required);
        field.addProperty("primaryKey", attrs.contains(FieldAttribute.PRIMARY_KEY));
        field.addProperty("indexed", attrs.contains(FieldAttribute.INDEXED));
        JsonElement initial = required ? defaultValue(field.get("type").getAsString()) : JsonNull.INSTANCE;
        for (JsonObject object : objects()) object.add(fieldName, initial.deepCopy());
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        JsonObject field = field(fieldName);
        if (primaryKey() != null) throw new IllegalStateException(className + " already has a primary key: " + primaryKey());
        field.addProperty("primaryKey", true);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        newField(fieldName, "LIST").addProperty("linkedClass", objectSchema.className);
        for (JsonObject object : objects()) object.add(fieldName, new JsonArray());
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        newField(fieldName, "OBJECT").addProperty("linkedClass", objectSchema.className);
        for (JsonObject object : objects()) object.add(fieldName, JsonNull.INSTANCE);
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields().has(fieldName);
    }

    public RealmObjectSchema removeField(String fieldName) {
        field(fieldName);
        fields().remove(fieldName);
        for (JsonObject object : objects()) object.remove(fieldName);
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        String key = primaryKey();
        if (key == null) throw new IllegalStateException(className + " doesn't have a primary key.");
        field(key).addProperty("primaryKey", false);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        JsonObject field = field(currentFieldName);
        if (hasField(newFieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + newFieldName);
        JsonObject renamed = new JsonObject();
        for (Map.Entry<String, JsonElement> e : fields().entrySet()) {
            renamed.add(e.getKey().equals(currentFieldName) ? newFieldName : e.getKey(), e.getValue());
        }
        realm.schemas().getAsJsonObject(className).add("fields", renamed);
        for (JsonObject object : objects()) {
            JsonElement value = object.remove(currentFieldName);
            if (value != null) object.add(newFieldName, value);
        }
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        JsonObject field = field(fieldName);
        String type = field.get("type").getAsString();
        if (type.equals("OBJECT") || type.equals("LIST")) {
            throw new IllegalArgumentException("Cannot modify the required state for RealmObject references: " + fieldName);
        }
        if (field.get("required").getAsBoolean() == required) {
            throw new IllegalStateException("Field is already " + (required ? "required" : "nullable") + ": " + fieldName);
        }
        field.addProperty("required", required);
        if (required) {
            for (JsonObject object : objects()) {
                JsonElement value = object.get(fieldName);
                if (value == null || value.isJsonNull()) object.add(fieldName, defaultValue(type));
            }
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (JsonObject object : objects()) function.apply(new DynamicRealmObject(this, object));
        return this;
    }

    private JsonObject fields() {
        return realm.fieldsOf(className);
    }

    private List<JsonObject> objects() {
        return realm.objectsOf(className);
    }

    private JsonObject field(String fieldName) {
        if (!hasField(fieldName)) throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        return fields().getAsJsonObject(fieldName);
    }

    private JsonObject newField(String fieldName, String type) {
        if (hasField(fieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        JsonObject field = new JsonObject();
        field.addProperty("type", type);
        fields().add(fieldName, field);
        return field;
    }

    private String primaryKey() {
        for (Map.Entry<String, JsonElement> e : fields().entrySet()) {
            JsonElement key = e.getValue().getAsJsonObject().get("primaryKey");
            if (key != null && key.getAsBoolean()) return e.getKey();
        }
        return null;
    }

    private static JsonElement defaultValue(String type) {
        switch (type) {
            case "BOOLEAN":
                return new JsonPrimitive(false);
            case "STRING":
                return new JsonPrimitive("");
            case "BINARY":
                return new JsonArray();
            default:
                return new JsonPrimitive(0);
        }
    }
}
