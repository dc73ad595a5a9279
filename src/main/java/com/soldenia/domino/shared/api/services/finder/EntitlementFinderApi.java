/*
 * Finds entitlement accounts, either by their association with an account or by a search
 * expression; matching returns the first hit, or null when nothing matches.
 */
package com.soldenia.domino.shared.api.services.finder;

import com.soldenia.domino.shared.api.sync.Account;
import com.soldenia.toolkit.core.api.search.expression.SearchExpression;

import java.util.List;

public interface EntitlementFinderApi {

    List<Account> associatedWithAccount(Account accountShadow);

    List<Account> allMatching(SearchExpression searchExpression);

    default Account matching(SearchExpression expr) {
        List<Account> allMatching = allMatching(expr);
        return allMatching.isEmpty() ? null : allMatching.get(0);
    }

}
