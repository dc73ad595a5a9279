/*
 * Checks Account as a changeable set of attributes: reading single and multiple values, setting,
 * adding and removing values, and how removing an attribute's values differs from deleting the
 * attribute. It also checks the typed getters for the builtin double-underscore attributes,
 * including one that was never set.
 */
package com.soldenia.domino.shared.api.sync;

import com.soldenia.citadel.shared.api.im.AttributeValue;

import org.junit.jupiter.api.Test;

import java.time.Instant;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class AccountTest {

    /**
     * Fixture with one single-valued, one multi-valued and one empty attribute; each test builds
     * its own, so changes don't carry over between tests.
     */
    private static Account account() {
        return new Account(List.of(
                AttributeValue.from("cn", "ada"),
                AttributeValue.from("groups", List.of("staff", "admin")),
                AttributeValue.from("title", null)));
    }

    @Test
    void buildsReadsAndChangesAttributes() {
        Account account = account();
        assertEquals("ada", account.value("cn"));
        assertEquals(List.of("staff", "admin"), account.values("groups"));
        assertTrue(account.attributeValue("groups").isMultiValued());
        assertFalse(account.attributeValue("title").hasValue());
        assertEquals("ada", account.attributeValueMap().get("cn").getValue());
        assertEquals(3, account.attributeValues().size());
        assertEquals(Set.of("cn", "groups", "title"), account.names());
        assertTrue(account.hasValue("groups"));

        account.setValues("mail", List.of("a@x"));
        // Appending to mail is expected to give [a@x, b@x]; put then returns the value it
        // replaced, ada.
        assertTrue(account.addValue("mail", "b@x", true, false));
        assertEquals(List.of("a@x", "b@x"), account.get("mail"));
        assertEquals("ada", account.put("cn", "eve"));
        account.setValue("title", "Dr");
        assertEquals("Dr", account.value("title"));
        // Adding to title, which now holds the single value Dr, is expected to succeed and give
        // the list [Dr, Prof].
        assertTrue(account.addValue("title", "Prof", true, false));
        assertEquals(List.of("Dr", "Prof"), account.values("title"));
        assertTrue(account.addValue("groups", "dev", true, false));
        assertTrue(account.removeValue("groups", "staff"));
        assertEquals(List.of("admin", "dev"), account.values("groups"));

        Instant synced = Instant.parse("2026-01-02T03:04:05Z");
        Account builtins = new Account(List.of(
                AttributeValue.from("__kind__", ShadowKind.ACCOUNT),
                AttributeValue.from("__objectId__", 7),
                AttributeValue.from("__syncSituation__", SyncSituation.LINKED),
                AttributeValue.from("__lastSyncDate__", synced),
                AttributeValue.from("__accountStatus__", AccountStatus.SYNCED)));
        assertEquals(ShadowKind.ACCOUNT, builtins.get__kind__());
        // The object id was given as the number 7 but reads back as the text 7, and __name__,
        // never set, reads as null.
        assertEquals("7", builtins.get__objectId__());
        assertNull(builtins.get__name__());
        assertEquals(SyncSituation.LINKED, builtins.get__syncSituation__());
        assertEquals(synced, builtins.get__lastSyncDate__());
        assertEquals(AccountStatus.SYNCED, builtins.get__accountStatus__());
    }

    @Test
    void addRemoveAndDeleteRules() {
        Account account = account();
        // With both flags true, the result is expected to hold each value once and in alphabetical
        // order: the repeated dev and the already present admin are not doubled.
        assertTrue(account.addValues("groups", List.of("dev", "admin", "dev"), true, true));
        assertEquals(List.of("admin", "dev", "staff"), account.values("groups"));

        // Removing cn's only value keeps the attribute with no value; a second removal finds
        // nothing and returns false.
        assertTrue(account.removeValues("cn", List.of("ada")));
        assertTrue(account.has("cn"));
        assertNull(account.value("cn"));
        assertFalse(account.removeValues("cn", List.of("ada")));
        assertFalse(account.hasValue("cn"));
        assertTrue(account.addValue("cn", "eve", true, false));
        assertEquals(List.of("eve"), account.values("cn"));

        // remove clears the values but keeps the attribute, so values gives an empty list; delete
        // then drops the attribute itself, after which has is false.
        assertTrue(account.remove("groups"));
        assertFalse(account.remove("groups"));
        assertEquals(List.of(), account.values("groups"));
        assertTrue(account.delete("groups"));
        assertFalse(account.has("groups"));

        // has is expected to answer true even for phone, an attribute never set, while hasValue
        // answers false.
        assertFalse(account.hasValue("phone"));
        assertTrue(account.has("phone"));
    }
}
