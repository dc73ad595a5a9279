/*
 * Checks that RestConnectorException carries a message, an i18n key and named i18n arguments
 * through its fluent setters. It also checks that ResponseParserProvider's parse asks the provider
 * for the parser named get and applies it to the raw text.
 */
package com.soldenia.domino.shared.api.connector.rest;

import com.soldenia.domino.shared.api.sync.Account;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class ConnectorErrorsTest {

    @Test
    void exceptionsCarryI18nKeyAndArgs() {
        RestConnectorException exception = new RestConnectorException("quota reached", "rest.quota")
                .putI18nArg("limit", 10)
                .putI18nArg("app", "hr");
        assertEquals("quota reached", exception.getMessage());
        assertEquals("rest.quota", exception.getI18nKey());
        assertEquals(Map.of("limit", 10, "app", "hr"), exception.getI18nArgs());

        // setI18nArgs is expected to adopt the caller's map itself rather than copy it, so the
        // later putI18nArg lands in callerArgs and the earlier limit and app entries are gone.
        Map<String, Object> callerArgs = new HashMap<>();
        exception.setI18nArgs(callerArgs).setI18nKey("rest.other").putI18nArg("retry", true);
        assertEquals(Map.of("retry", true), callerArgs);
        assertInstanceOf(RuntimeException.class, new QuotaExceededException("too many calls"));
    }

    @Test
    void providerParsesWithTheParserNamedGet() {
        List<String> asked = new ArrayList<>();
        ResponseParserProvider provider = name -> {
            asked.add(name);
            return raw -> {
                Account account = new Account();
                account.setValue("raw", raw);
                return account;
            };
        };
        // The provider lambda records each name it is asked for; parse is expected to ask exactly
        // once, for get, and the parser stores the raw text in the Account's raw attribute.
        assertEquals("{}", provider.parse("{}").getProperty("raw"));
        assertEquals(List.of("get"), asked);
    }
}
