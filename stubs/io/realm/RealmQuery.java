// Stand-in for Realm Java's io.realm.RealmQuery (see Realm.java): conditions on the fields of the
// stored objects of one class, joined by and/or/not and groups (and binds tighter than or), then
// sorted and limited.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private static final Object AND = new Object(), OR = new Object(), NOT = new Object(),
            BEGIN = new Object(), END = new Object();

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object> tokens = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private long limit = -1;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return condition(fieldName, v -> value == null ? v == null
                : v != null && (casing == Case.INSENSITIVE ? value.equalsIgnoreCase(v.toString()) : value.equals(v.toString())));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        if (values == null || values.length == 0) throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        return condition(fieldName, v -> {
            for (Integer value : values) if (same(v, value)) return true;
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return condition(fieldName, v -> v != null && (casing == Case.INSENSITIVE
                ? v.toString().toLowerCase().contains(value.toLowerCase()) : v.toString().contains(value)));
    }

    public RealmQuery<E> and() {
        tokens.add(AND);
        return this;
    }

    public RealmQuery<E> or() {
        tokens.add(OR);
        return this;
    }

    public RealmQuery<E> not() {
        tokens.add(NOT);
        return this;
    }

    public RealmQuery<E> beginGroup() {
        tokens.add(BEGIN);
        return this;
    }

    public RealmQuery<E> endGroup() {
        tokens.add(END);
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.field(clazz, fieldName);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) throw new IllegalArgumentException("Only positive numbers above 0 is allowed. Yours was: " + limit);
        this.limit = limit;
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        validate();
        List<E> found = new ArrayList<>();
        for (E object : realm.store.objects(clazz)) {
            if (tokens.isEmpty() || matchOr(object, new int[]{0})) found.add(object);
        }
        sort(found, sortFields.toArray(new String[0]), sortOrders.toArray(new Sort[0]));
        if (limit >= 0 && found.size() > limit) found = new ArrayList<>(found.subList(0, (int) limit));
        return new RealmResults<>(realm, found);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private RealmQuery<E> condition(String fieldName, Predicate<Object> test) {
        RealmStore.field(clazz, fieldName.split("\\.")[0]);
        tokens.add((Predicate<Object>) object -> test.test(RealmStore.value(object, fieldName)));
        return this;
    }

    // or-expression := and-expression (OR and-expression)*
    private boolean matchOr(Object object, int[] at) {
        boolean result = matchAnd(object, at);
        while (at[0] < tokens.size() && tokens.get(at[0]) == OR) {
            at[0]++;
            result |= matchAnd(object, at);
        }
        return result;
    }

    // and-expression := term ([AND] term)*
    private boolean matchAnd(Object object, int[] at) {
        boolean result = matchTerm(object, at);
        while (at[0] < tokens.size() && tokens.get(at[0]) != OR && tokens.get(at[0]) != END) {
            if (tokens.get(at[0]) == AND) at[0]++;
            result &= matchTerm(object, at);
        }
        return result;
    }

    // term := NOT term | BEGIN or-expression END | condition
    @SuppressWarnings("unchecked")
    private boolean matchTerm(Object object, int[] at) {
        if (at[0] >= tokens.size()) throw new UnsupportedOperationException("Invalid query: missing condition");
        Object token = tokens.get(at[0]++);
        if (token == NOT) return !matchTerm(object, at);
        if (token == BEGIN) {
            boolean result = matchOr(object, at);
            if (at[0] >= tokens.size() || tokens.get(at[0]) != END) throw new UnsupportedOperationException("Missing right-paren");
            at[0]++;
            return result;
        }
        if (token instanceof Predicate) return ((Predicate<Object>) token).test(object);
        throw new UnsupportedOperationException("Invalid query: unexpected operator");
    }

    private void validate() {
        int depth = 0;
        for (Object token : tokens) {
            if (token == BEGIN) depth++;
            if (token == END && --depth < 0) break;
        }
        if (depth != 0) throw new UnsupportedOperationException("Missing right-paren");
        Object last = tokens.isEmpty() ? null : tokens.get(tokens.size() - 1);
        if (last == AND || last == OR || last == NOT || last == BEGIN) throw new UnsupportedOperationException("Invalid query: missing condition");
    }

    private static boolean same(Object stored, Object value) {
        if (stored == null || value == null) return stored == value;
        if (stored instanceof Number && value instanceof Number) {
            return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
        }
        return stored.equals(value);
    }

    static <T> void sort(List<T> objects, String[] fields, Sort[] orders) {
        if (fields.length == 0) return;
        Collections.sort(objects, (a, b) -> {
            for (int i = 0; i < fields.length; i++) {
                int c = compare(RealmStore.value(a, fields[i]), RealmStore.value(b, fields[i]));
                if (c != 0) return orders[i] == Sort.DESCENDING ? -c : c;
            }
            return 0;
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Date) return ((Date) a).compareTo((Date) b);
        if (a instanceof Comparable) return ((Comparable) a).compareTo(b);
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
