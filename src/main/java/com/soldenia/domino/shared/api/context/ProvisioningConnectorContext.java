/*
 * Per-thread holder for the data a provisioning connector call works with: the static with methods
 * fill the calling thread's instance, and get returns that instance for reading. The instance is
 * created on the first get and lasts until remove. A reused thread therefore keeps earlier values
 * unless remove runs between calls. Because the holder is inheritable, threads started later from
 * this thread see the same instance.
 */
package com.soldenia.domino.shared.api.context;

import com.soldenia.citadel.shared.api.context.ExternalContext;
import com.soldenia.citadel.shared.api.im.ApiObject;
import com.soldenia.domino.shared.api.AttributeDelta;
import com.soldenia.domino.shared.api.AttributeMappingExcerpt;
import com.soldenia.domino.shared.api.sync.Account;
import com.soldenia.domino.shared.api.sync.ActivationSituation;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProvisioningConnectorContext {

    /**
     * InheritableThreadLocal's default childValue gives a child thread the parent's object itself,
     * so changes made through either thread show in both.
     */
    private static final ThreadLocal<ProvisioningConnectorContext> CTX = new InheritableThreadLocal<>() {
        @Override
        protected ProvisioningConnectorContext initialValue() {
            return new ProvisioningConnectorContext();
        }
    };


    private Account applicationObject;
    private Map<String, AttributeDelta<?>> patch;
    private ApiObject idmObject;
    private ActivationSituation activationSituation;
    private Instant lastExecutionDate;
    /**
     * Starts as an empty list while the other fields start null; withAttributeMappingExcerpts can
     * replace it, even with null.
     */
    private List<AttributeMappingExcerpt> attributeMappingExcerpts = new ArrayList<>();
    private ExternalContext externalContext;

    public static ProvisioningConnectorContext get() {
        return CTX.get();
    }

    /**
     * After this, the next get on the thread builds a fresh, empty instance.
     */
    public static void remove() {
        CTX.remove();
    }

    /**
     * Like every static setter here, this writes into the calling thread's instance and first
     * creates it through get if needed.
     */
    public static void withApplicationObject(Account applicationObject) {
        get().applicationObject = applicationObject;
    }

    public static void withPatch(Map<String, AttributeDelta<?>> patch) {
        get().patch = patch;
    }

    public static void withIdmObject(ApiObject idmObject) {
        get().idmObject = idmObject;
    }

    public static void withActivationSituation(ActivationSituation activationSituation) {
        get().activationSituation = activationSituation;
    }

    public static void withAttributeMappingExcerpts(List<AttributeMappingExcerpt> attributeMappingExcerpts) {
        get().attributeMappingExcerpts = attributeMappingExcerpts;
    }

    public static void withLastExecutionDate(Instant lastExecutionDate) {
        get().lastExecutionDate = lastExecutionDate;
    }

    public static void withExternalContext(ExternalContext externalContext) {
        get().externalContext = externalContext;
    }

    public Account getApplicationObject() {
        return applicationObject;
    }

    public Map<String, AttributeDelta<?>> getPatch() {
        return patch;
    }

    public ApiObject getIdmObject() {
        return idmObject;
    }

    public ActivationSituation getActivationSituation() {
        return activationSituation;
    }

    public Instant getLastExecutionDate() {
        return lastExecutionDate;
    }

    public List<AttributeMappingExcerpt> getAttributeMappingExcerpts() {
        return attributeMappingExcerpts;
    }

    public ExternalContext getExternalContext() {
        return externalContext;
    }
}
