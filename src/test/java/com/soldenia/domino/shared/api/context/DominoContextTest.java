/*
 * Checks how DominoContext's fluent builder assembles the map of root contexts that Groovy rules
 * are evaluated against. Each with... call fills one key, such as ACCOUNT, SHADOW, PATCH, SYNC,
 * PROV or EXTERNAL. The nested shadow and provisioning builders hand control back to the main
 * builder through end(). Rules run in a GroovyShell whose binding is that map, so a rule reads
 * each part as a variable named by its key. The tests also cover which parts a rule may write, a
 * patch that repeats an attribute id, and a null external context.
 */
package com.soldenia.domino.shared.api.context;

import com.soldenia.citadel.shared.api.context.AttributeContext;
import com.soldenia.citadel.shared.api.im.ApiObject;
import com.soldenia.citadel.shared.api.im.AttributeValue;
import com.soldenia.citadel.shared.api.im.operation.ObjectPatch;
import com.soldenia.domino.shared.api.AttributeDelta;
import com.soldenia.domino.shared.api.sync.Account;
import com.soldenia.domino.shared.api.sync.ActivationSituation;
import com.soldenia.domino.shared.api.sync.ShadowKind;
import com.soldenia.domino.shared.api.sync.SyncSituation;
import com.soldenia.toolkit.core.api.domain.ValueObject;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;
import groovy.lang.ReadOnlyPropertyException;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static com.soldenia.domino.shared.api.context.DominoContext.*;
import static org.junit.jupiter.api.Assertions.*;

class DominoContextTest {

    /**
     * A ValueObject whose toString gives E-7; rules are expected to see that text rather than the
     * object wherever the contexts convert values.
     */
    private static final ValueObject EMPLOYEE_NO = new ValueObject() {
        @Override
        public String toString() {
            return "E-7";
        }
    };

    /**
     * Each entry of the map becomes a Groovy variable named by its key, and the value of the
     * rule's last expression is returned.
     */
    private static Object evaluate(Map<String, Object> rootContexts, String rule) {
        return new GroovyShell(new Binding(rootContexts)).evaluate(rule);
    }

    @Test
    void rootContextsGiveEachPartInApiForm() {
        ApiObject idmObject = new ApiObject(List.of(AttributeValue.from("uid", "u1")));
        Account account = new Account();
        // Uses every builder step once; the shadow and prov sub-builders each need end() to return
        // to the main builder before getRootContexts can be called.
        Map<String, Object> roots = DominoContext.create()
                .withIdmObject(idmObject)
                .withShadow(ShadowKind.ACCOUNT)
                    .identifiedAs("user", "42")
                    .withAttributes(List.of(AttributeValue.from("employeeNo", EMPLOYEE_NO)))
                    .withSituation(SyncSituation.LINKED)
                    .end()
                .withAccount(account)
                .withAttribute(AttributeValue.from("employeeNo", EMPLOYEE_NO))
                .withPatch(new ObjectPatch(List.of(AttributeDelta.setValues("employeeNo", List.of(EMPLOYEE_NO)))))
                .withSyncSituation(SyncSituation.UNLINKED)
                .withExternalContext(Map.of("tenant", "t1"))
                .prov().targeting("hr").withActivationSituation(ActivationSituation.APPLICATION_UNASSIGNED).end()
                .getRootContexts();

        assertSame(account, roots.get(KEY_ACCOUNT));
        ShadowContext shadow = (ShadowContext) roots.get(KEY_SHADOW);
        assertEquals(List.of(ShadowKind.ACCOUNT, "user", "42", SyncSituation.LINKED),
                List.of(shadow.getKind(), shadow.getType(), shadow.getId(), shadow.getSituation()));
        assertEquals("E-7", ((AttributeContext) roots.get(KEY_ATTRIBUTE)).getAttributeValue().getValue());
        // One Groovy list literal reads each context: IDM_OBJECT and SHADOW by attribute id,
        // PATCH.employeeNo as a delta whose values hold the converted text, SYNC and PROV through
        // methods, and EXTERNAL by key.
        assertEquals(List.of("u1", "E-7", List.of("E-7"), SyncSituation.UNLINKED, "hr",
                        ActivationSituation.APPLICATION_UNASSIGNED, "t1"),
                evaluate(roots, "[IDM_OBJECT.uid, SHADOW.employeeNo, PATCH.employeeNo.values, SYNC.situation(),"
                        + " PROV.application(), PROV.activationSituation(), EXTERNAL.tenant]"));
    }

    @Test
    void groovyRuleWritesAccountButNotShadow() {
        Account account = new Account(List.of(AttributeValue.from("mail", "old@x")));
        Map<String, Object> roots = DominoContext.create()
                .withAccount(account)
                .withShadow(ShadowKind.ACCOUNT).withAttributes(List.of(AttributeValue.from("cn", "ada"))).end()
                .getRootContexts();

        // The rule on the next line overwrites mail through ACCOUNT, and the change shows in the
        // same Account instance that was handed to the builder.
        assertEquals("old@x", evaluate(roots, "ACCOUNT.mail"));
        evaluate(roots, "ACCOUNT.mail = SHADOW.cn + '@x'");
        assertEquals("ada@x", account.getProperty("mail"));
        // SHADOW is read-only to rules: assigning to it throws ReadOnlyPropertyException and
        // leaves the earlier value in place.
        assertThrows(ReadOnlyPropertyException.class, () -> evaluate(roots, "SHADOW.cn = 'eve'"));
        assertEquals("ada", evaluate(roots, "SHADOW.cn"));
        // A shadow built without attributes is expected to read as null for any attribute rather
        // than fail.
        assertNull(evaluate(DominoContext.create().withShadow(ShadowKind.ACCOUNT).end().getRootContexts(), "SHADOW.cn"));
    }

    @Test
    void patchIdsMustBeUniqueAndExternalContextDefaultsToEmpty() {
        ObjectPatch twice = new ObjectPatch(List.of(AttributeDelta.setValues("cn", List.of("a")), AttributeDelta.delete("cn")));
        // Two deltas for cn in one patch are expected to fail already at withPatch with
        // IllegalStateException, so the attribute ids in a patch must be unique.
        assertThrows(IllegalStateException.class, () -> DominoContext.create().withPatch(twice));

        // A null external context is expected to act as an empty one, giving null for any key, and
        // the ACCOUNT key stays null when withAccount is never called.
        Map<String, Object> roots = DominoContext.create().withExternalContext(null).getRootContexts();
        assertNull(evaluate(roots, "EXTERNAL.tenant"));
        assertNull(roots.get(KEY_ACCOUNT));
    }
}
