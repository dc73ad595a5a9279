package com.soldenia.domino.shared.api.example;

import com.soldenia.citadel.shared.api.im.AttributeValue;
import com.soldenia.domino.shared.api.context.DominoContext;
import com.soldenia.domino.shared.api.sync.Account;
import com.soldenia.domino.shared.api.sync.ShadowKind;
import com.soldenia.domino.shared.api.sync.SyncSituation;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;

import java.util.List;

/**
 * The README's example: a caller builds an Account and a DominoContext, then evaluates one Groovy
 * rule against getRootContexts(), as the rule engine would.
 */
public class RuleExample {

    public static void main(String[] args) {
        // groups is given as a list, so ACCOUNT.groups reads as the list [staff] and size() works
        // on it.
        Account account = new Account(List.of(
                AttributeValue.from("givenName", "Ada"),
                AttributeValue.from("sn", "Lovelace"),
                AttributeValue.from("groups", List.of("staff"))));

        // The shadow supplies cn and the prov builder names hr-app; these are the two values the
        // rule reads besides the account's own attributes.
        DominoContext context = DominoContext.create()
                .withAccount(account)
                .withShadow(ShadowKind.ACCOUNT)
                    .identifiedAs("user", "42")
                    .withAttributes(List.of(AttributeValue.from("cn", "ada")))
                    .withSituation(SyncSituation.LINKED)
                    .end()
                .prov().targeting("hr-app").end();

        // The rule writes mail and displayName into the account and ends with
        // ACCOUNT.groups.size(), which becomes the evaluation result, 1 here. displayName comes
        // out as Ada Lovelace.
        String rule = "ACCOUNT.mail = SHADOW.cn + '@' + PROV.application() + '.example'\n"
                + "ACCOUNT.displayName = ACCOUNT.givenName + ' ' + ACCOUNT.sn\n"
                + "ACCOUNT.groups.size()";
        // Evaluation writes straight into the account built above, which is why the prints that
        // follow read mail and displayName from it.
        Object result = new GroovyShell(new Binding(context.getRootContexts())).evaluate(rule);

        System.out.println("groups: " + result);
        System.out.println("mail: " + account.getProperty("mail"));
        System.out.println("displayName: " + account.getProperty("displayName"));
    }
}
