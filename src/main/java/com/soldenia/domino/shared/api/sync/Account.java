/*
 * Stores an account's attributes in a map from attribute id to value, where each value is a single
 * object, null or a list, and exposes them through the Groovy map-like getProperty and
 * setProperty. setProperty and init store lists as new ArrayLists, so the value helpers can edit
 * stored lists in place. The get__x__ accessors read built-in attributes under fixed keys, and the
 * AttributeValue views are rebuilt from the map on each call.
 */
package com.soldenia.domino.shared.api.sync;

import com.soldenia.citadel.shared.api.im.AttributeValue;
import com.soldenia.citadel.shared.api.im.HasMutableValues;
import com.soldenia.domino.shared.api.DominoBuiltinAttributeId.Values;
import com.soldenia.toolkit.core.api.groovy.ReadWriteMapLikeGroovyObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.Validate;

/**
 * Do NOT generate hashCode, equals and toString!
 */
public class Account implements ReadWriteMapLikeGroovyObject<Object>, HasMutableValues {

    /**
     * A key that maps to null is present but empty: has() returns true for it, while delete()
     * returns false.
     */
    private final Map<String, Object> map = new HashMap<>();

    public Account() {}

    public Account(List<AttributeValue<?>> attributeValues) {
        init(attributeValues);
    }

    /**
     * A multi-valued attribute is copied into a new list, and a single-valued one with no value
     * still gets its key, mapped to null.
     */
    private void init(List<AttributeValue<?>> attributeValues) {
        for (AttributeValue<?> attributeValue : attributeValues) {
            if (attributeValue.isMultiValued()) {
                map.put(attributeValue.getId(), new ArrayList<>(attributeValue.getValues()));
            } else if (attributeValue.hasValue()) {
                map.put(attributeValue.getId(), attributeValue.getValue());
            } else {
                map.put(attributeValue.getId(), null);
            }
        }
    }

    /**
     * Builds a new AttributeValue for each key on every call, in no fixed order.
     */
    public List<AttributeValue<?>> attributeValues() {
        return map.entrySet().stream()
                .map(e -> attributeValue(e.getKey(), e.getValue()))
                .collect(Collectors.toList());
    }

    public AttributeValue<?> attributeValue(String id) {
        return attributeValue(id, map.get(id));
    }

    public Map<String, AttributeValue<?>> attributeValueMap() {
        return map.entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, e -> attributeValue(e.getKey(), e.getValue())));
    }

    private AttributeValue<?> attributeValue(String id, Object value) {
        return AttributeValue.from(id, value);
    }

    /**
     * Returns the stored object itself, so a returned list is the live list held in the map.
     */
    public Object getProperty(String propertyName) {
        return map.get(propertyName);
    }

    @SuppressWarnings("unchecked")
    public void setProperty(String propertyName, Object newValue) {
        // Copying any Iterable, for example a Set, into a new list detaches the value from the
        // caller's collection and keeps it mutable.
        if (newValue instanceof Iterable) {
            List<Object> values = new ArrayList<>();
            ((Iterable<Object>) newValue).forEach(values::add);
            map.put(propertyName, values);
        } else {
            map.put(propertyName, newValue);
        }
    }

    /**
     * @deprecated Use {@link #getProperty} instead.
     */
    @Deprecated
    public Object get(String propertyName) { // TODO: Why get/put and not getProperty/setProperty?
        return getProperty(propertyName);
    }

    /**
     * @deprecated Use {@link #setProperty} instead.
     */
    @Deprecated
    public Object put(String propertyName, Object newValue) {
        // Returns the previous value, which is null when the key was absent or held null.
        Object oldValue = getProperty(propertyName);
        setProperty(propertyName, newValue);
        return oldValue;
    }

    /**
     * This is a side effect: an absent attribute is added with a new empty list, which setProperty
     * copies into a mutable ArrayList. A single stored value comes back wrapped in a read-only
     * singleton list, and a stored null, an empty attribute, as an empty list.
     */
    @SuppressWarnings("unchecked")
    public List<?> values(String attributeId) {
        if (!has(attributeId)) {
            setProperty(attributeId, Collections.emptyList());
        }
        Object value = getProperty(attributeId);
        if (value instanceof List) {
            return (List<?>) value;
        }
        return value == null ? Collections.emptyList() : Collections.singletonList(value);
    }

    @SuppressWarnings("unchecked")
    public Object value(String attributeId) {
        // Returns the first element of a list, so ["a","b"] yields "a"; an empty list, a stored
        // null or an absent key gives null, and no key is added.
        Object value = getProperty(attributeId);
        if (value == null) {
            return null;
        }
        if (value instanceof List) {
            return ((List<Object>) value).isEmpty() ? null : ((List<Object>) value).get(0);
        }
        return value;
    }

    public boolean hasValue(String attributeId) {
        // Goes through values(), so asking about an absent attribute adds it with an empty list.
        return !values(attributeId).isEmpty();
    }

    public boolean has(String attributeId) {
        return map.containsKey(attributeId);
    }

    public Set<String> names() {
        // This is the map's live key view, so removing a name from it removes the attribute.
        return map.keySet();
    }

    public <T> void setValue(String name, T newValue) {
        setProperty(name, newValue);
    }

    public <T> void setValues(String name, List<T> newValues) {
        Validate.notNull(newValues);
        setProperty(name, newValues);
    }

    @SuppressWarnings("unchecked")
    public <T> boolean addValue(String name, T additionalValue, boolean distinct, boolean sorted) {
        return addValues(name, Collections.singletonList(additionalValue), distinct, sorted);
    }

    @SuppressWarnings("unchecked")
    public <T> boolean addValues(String name, List<T> additionalValues, boolean distinct, boolean sorted) {
        // using values() to ensure property key existence; a single or empty value is copied into a
        // mutable list, which is stored once the attribute changes
        List<T> values = (List<T>) values(name);
        // If the value is already a list, that same list is edited in place. For example, with "a"
        // stored, addValues(n, ["b","a"], true, false) copies it to ["a"], skips the duplicate
        // "a", adds "b" and stores ["a","b"].
        if (!(getProperty(name) instanceof List)) {
            values = new ArrayList<>(values);
        }
        boolean changed = false;
        for (T additionalValue : additionalValues) {
            if (distinct && values.contains(additionalValue)) {
                continue;
            }
            // ArrayList.add returns true, so any value that is added marks a change.
            changed |= values.add(additionalValue);
        }
        // Sorting needs mutually comparable elements and always counts as a change, so sorted=true
        // returns true whenever the sort completes.
        if (sorted) {
            ((List) values).sort(Comparator.naturalOrder());
            changed = true;
        }
        if (changed) {
            map.put(name, values);
        }
        return changed;
    }

    // delete a specific value from multi value attribute
    @SuppressWarnings("unchecked")
    public <T> boolean removeValue(String name, T valueToRemove) {
        return removeValues(name, Collections.singletonList(valueToRemove));
    }

    @SuppressWarnings("unchecked")
    public <T> boolean removeValues(String name, List<T> valuesToRemove) {
        Object val = getProperty(name);
        // An absent key or a stored null returns false and changes nothing.
        if (val == null) {
            return false;
        }
        if (val instanceof List) {
            // Edits the list in place, removing every occurrence, and returns true if anything was
            // removed.
            return ((List<T>) val).removeAll(valuesToRemove);
        }
        // A single value is checked against the removal list with equals; on a match the key
        // stays, now mapped to null.
        if (valuesToRemove.contains(val)) {
            setProperty(name, null);
            return true;
        } else {
            return false;
        }
    }

    // empty/delete attribute
    @SuppressWarnings("unchecked")
    public boolean remove(String name) {
        // Unlike delete(), keeps the key. A list is cleared in place and counts as changed only if
        // it had elements, a single value becomes null, and an absent key or a stored null gives
        // false.
        if (!map.containsKey(name)) {
            return false;
        }

        Object value = map.get(name);
        if (value == null) {
            return false;
        }

        if (value instanceof List) {
            List list = (List) value;
            boolean changed = !list.isEmpty();
            list.clear();
            return changed;
        }

        map.put(name, null);
        return true;
    }

    public boolean delete(String name) {
        // Drops the key; returns false when the key was absent or held null, though a null entry
        // is still removed.
        return map.remove(name) != null;
    }

    public ShadowKind get__kind__() {
        // Casts the stored value, so a value of another type throws ClassCastException, and an
        // absent key gives null.
        return (ShadowKind) getProperty(Values.KIND);
    }

    public String get__name__() {
        // The String accessors go through toString, so null stays null and any other value becomes
        // its toString form.
        return toString(getProperty(Values.NAME));
    }

    public String get__type__() {
        return toString(getProperty(Values.TYPE));
    }

    public String get__applicationId__() {
        return toString(getProperty(Values.APPLICATION_ID));
    }

    public String get__objectId__() {
        return toString(getProperty(Values.OBJECT_ID));
    }

    public String get__objectClass__() {
        return toString(getProperty(Values.OBJECT_CLASS));
    }

    public String get__owner__() {
        return toString(getProperty(Values.OWNER));
    }

    public SyncSituation get__syncSituation__() {
        return (SyncSituation) getProperty(Values.SYNC_SITUATION);
    }

    public Instant get__lastSyncDate__() {
        return (Instant) getProperty(Values.LAST_SYNC_DATE);
    }

    public AccountStatus get__accountStatus__() {
        return (AccountStatus) getProperty(Values.ACCOUNT_STATUS);
    }

    private String toString(Object object) {
        return object != null ? object.toString() : null;
    }
}
