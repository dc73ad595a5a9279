/*
 * Looks up response parsers by name; parse uses the parser named get.
 */
package com.soldenia.domino.shared.api.connector.rest;

import com.soldenia.domino.shared.api.sync.Account;

public interface ResponseParserProvider {
    ResponseParserApi using(String name);
    default Account parse(Object o) {
        return using("get").parse(o);
    }
}
