/*
 * Enumerates the builtin attribute ids, each backed by a string constant from the nested Values
 * class, and looks them up in both directions. The static list of id strings is built once and
 * backs contains and getIdList. fromIdOptional scans the constants directly instead.
 */
package com.soldenia.domino.shared.api;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public enum DominoBuiltinAttributeId {
    OBJECT_ID(Values.OBJECT_ID),
    OBJECT_CLASS(Values.OBJECT_CLASS),
    AUXILIARY_OBJECT_CLASSES(Values.AUXILIARY_OBJECT_CLASSES),
    OWNER(Values.OWNER),
    SYNC_SITUATION(Values.SYNC_SITUATION),
    LAST_SYNC_DATE(Values.LAST_SYNC_DATE),
    ACCOUNT_STATUS(Values.ACCOUNT_STATUS),
    CONTEXT(Values.CONTEXT),
    ENABLED(Values.ENABLED),
    LOCKED(Values.LOCKED);

    private static final List<String> ID_LIST;

    private final String idValue;

    static {
        // Runs after the enum constants are created, so values() is complete here. The list
        // follows declaration order, starting with OBJECT_ID.
        ID_LIST = Arrays.stream(values()).map(DominoBuiltinAttributeId::toId).collect(Collectors.toList());
    }

    /**
     * Holds the raw id strings as compile-time constants. KIND, TYPE, ID, APPLICATION_ID and NAME
     * have no enum constant, so contains, fromId and fromIdOptional do not recognise them.
     */
    public final static class Values {

        public static final String KIND = "__kind__";
        public static final String TYPE = "__type__";
        public static final String ID = "__id__";
        public static final String APPLICATION_ID = "__applicationId__";

        public static final String OBJECT_ID = "__objectId__";
        public static final String OBJECT_CLASS = "__objectClass__";
        public static final String AUXILIARY_OBJECT_CLASSES = "__auxiliary_object_class__";
        public static final String OWNER = "__owner__";
        public static final String SYNC_SITUATION = "__syncSituation__";
        public static final String LAST_SYNC_DATE = "__lastSyncDate__";
        public static final String ACCOUNT_STATUS = "__accountStatus__";
        public static final String CONTEXT = "__context__";
        public static final String NAME = "__name__";
        public static final String ENABLED = "__enabled__";
        public static final String LOCKED = "__locked__";

    }

    DominoBuiltinAttributeId(String idValue) {
        this.idValue = idValue;
    }

    public String toId() {
        return idValue;
    }

    public static boolean contains(String id) {
        return ID_LIST.contains(id);
    }

    public static List<String> getIdList() {
        // Returns the shared static list itself, not a copy.
        return ID_LIST;
    }

    public static DominoBuiltinAttributeId fromId(String id) {
        // Throws IllegalArgumentException naming the id when the id is null, empty or unknown. Use
        // fromIdOptional to avoid the exception.
        return fromIdOptional(id).orElseThrow(() -> new IllegalArgumentException("Unrecognized Domino builtin attribute id '" + id + "'!"));
    }

    public static Optional<DominoBuiltinAttributeId> fromIdOptional(String id) {
        // Null and empty ids return empty at once. Otherwise matching is exact and case-sensitive,
        // so "__OWNER__" finds nothing.
        if (id == null || id.isEmpty()) {
            return Optional.empty();
        }
        for (DominoBuiltinAttributeId dominoBuiltinAttributeId : values()) {
            if (dominoBuiltinAttributeId.toId().equals(id)) {
                return Optional.of(dominoBuiltinAttributeId);
            }
        }
        return Optional.empty();
    }

}
