/*
 * Checks the default methods of the entitlement service interfaces by implementing only their
 * other methods. EntitlementFinderApi.matching is expected to return the first of allMatching's
 * results, or null when there are none. EntitlementManagerApi's varargs and list overloads of
 * dissociateAccountFrom are expected to call the single-entitlement method once per entitlement,
 * in order.
 */
package com.soldenia.domino.shared.api.services;

import com.soldenia.domino.shared.api.services.finder.EntitlementFinderApi;
import com.soldenia.domino.shared.api.services.manager.EntitlementManagerApi;
import com.soldenia.domino.shared.api.sync.Account;
import com.soldenia.toolkit.core.api.search.expression.SearchExpression;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ServiceDefaultsTest {

    @Test
    void matchingGivesTheFirstMatchOrNull() {
        Account first = new Account();
        // Each allMatching call removes and returns the next answer, so the first matching call
        // sees two accounts and the second sees an empty list.
        List<List<Account>> answers = new ArrayList<>(List.of(List.of(first, new Account()), List.of()));
        EntitlementFinderApi finder = new EntitlementFinderApi() {
            @Override
            public List<Account> associatedWithAccount(Account accountShadow) {
                return List.of();
            }

            @Override
            public List<Account> allMatching(SearchExpression searchExpression) {
                return answers.remove(0);
            }
        };
        SearchExpression expression = new SearchExpression() {};
        // Two accounts match, but only the first, as the same instance, is expected back.
        assertSame(first, finder.matching(expression));
        assertNull(finder.matching(expression));
    }

    @Test
    void dissociateAccountFromEachEntitlement() {
        Account account = new Account();
        Account reader = new Account();
        Account writer = new Account();
        Account admin = new Account();
        List<Account> dissociated = new ArrayList<>();
        EntitlementManagerApi manager = new EntitlementManagerApi() {
            @Override
            public void associateAccountTo(Account accountShadow, Account entitlementShadow) {
            }

            @Override
            public void dissociateAccountFrom(Account accountShadow, Account entitlementShadow) {
                dissociated.add(entitlementShadow);
            }

            @Override
            public void dissociateAccountFromAll(Account accountShadow) {
            }
        };
        // The varargs, list and empty-varargs calls together are expected to record reader, writer
        // and admin in call order; the call with no entitlements adds nothing.
        manager.dissociateAccountFrom(account, reader, writer);
        manager.dissociateAccountFrom(account, List.of(admin));
        manager.dissociateAccountFrom(account);
        assertEquals(List.of(reader, writer, admin), dissociated);
    }
}
