/*
 * Contract for turning a raw response object into an Account.
 */
package com.soldenia.domino.shared.api.connector.rest;

import com.soldenia.domino.shared.api.sync.Account;

public interface ResponseParserApi {

    Account parse(Object o);

}
