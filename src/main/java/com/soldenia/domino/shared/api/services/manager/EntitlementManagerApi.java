/*
 * Contract for associating accounts with entitlement accounts and dissociating them. The list and
 * varargs overloads of dissociateAccountFrom call the single-pair form once for each entitlement,
 * in order.
 */
package com.soldenia.domino.shared.api.services.manager;

import com.soldenia.domino.shared.api.sync.Account;

import java.util.Arrays;
import java.util.List;

public interface EntitlementManagerApi {

    void associateAccountTo(Account accountShadow, Account entitlementShadow);

    void dissociateAccountFrom(Account accountShadow, Account entitlementShadow);

    /**
     * A null list throws NullPointerException, and an empty one makes no call.
     */
    default void dissociateAccountFrom(Account accountShadow, List<Account> entitlementShadows) {
        entitlementShadows.forEach(entitlement -> dissociateAccountFrom(accountShadow, entitlement));
    }

    default void dissociateAccountFrom(Account accountShadow, Account ... entitlementShadows) {
        dissociateAccountFrom(accountShadow, Arrays.asList(entitlementShadows));
    }

    void dissociateAccountFromAll(Account accountShadow);

}
