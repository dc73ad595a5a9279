/*
 * Gathers shadow, account, IDM object, attribute, patch, sync, provisioning and external data into
 * one Context object, built by chaining with methods off create. getRootContexts then publishes
 * each part under its KEY_ constant. withShadow and prov differ from the plain setters: they
 * return a configurer for a new sub-context, and that configurer's end or and hands back this
 * DominoContext so the chain can go on. Every with method replaces the part it sets, so calling
 * one twice keeps only the last value.
 */
package com.soldenia.domino.shared.api.context;

import com.soldenia.citadel.shared.api.context.AttributeContext;
import com.soldenia.citadel.shared.api.context.ExternalContext;
import com.soldenia.citadel.shared.api.im.ApiObject;
import com.soldenia.citadel.shared.api.im.AttributeValue;
import com.soldenia.citadel.shared.api.im.operation.ObjectPatch;
import com.soldenia.domino.shared.api.AttributeDelta;
import com.soldenia.domino.shared.api.AttributeValueConverterUtils;
import com.soldenia.domino.shared.api.sync.Account;
import com.soldenia.domino.shared.api.sync.ShadowKind;
import com.soldenia.domino.shared.api.sync.SyncSituation;
import com.soldenia.toolkit.rule.api.context.Context;
import com.soldenia.toolkit.rule.api.context.StandardContext;

import java.util.Collections;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class DominoContext extends StandardContext<DominoContext, ApiObject> implements Context {

    private ShadowContext shadowContext;

    private ApiObject idmObject;

    private Account account;

    private AttributeContext attributeContext;

    private SynchronizationContext synchronizationContext;

    private ProvisioningContext provisioningContext;

    /**
     * Keyed by attribute id; only withPatch fills it, so it stays null until then.
     */
    private Map<String, AttributeDelta<?>> patch;

    private ExternalContext externalContext;

    /**
     * Names under which getRootContexts publishes each part; a part maps to null when its with
     * method was never called.
     */
    public static final String KEY_SHADOW = "SHADOW";
    public static final String KEY_ACCOUNT = "ACCOUNT";
    public static final String KEY_IDM_OBJECT = "IDM_OBJECT";
    public static final String KEY_SYNC = "SYNC";
    public static final String KEY_PROV = "PROV";
    public static final String KEY_ATTRIBUTE = "ATTRIBUTE";
    public static final String KEY_PATCH = "PATCH";
    public static final String KEY_EXTERNAL = "EXTERNAL";

    public DominoContext() {

    }

    public ShadowContext getShadowContext() {
        return shadowContext;
    }

    public ApiObject getIdmObject() {
        return idmObject;
    }

    public Account getAccount() {
        return account;
    }

    public AttributeContext getAttributeContext() {
        return attributeContext;
    }

    public Map<String, AttributeDelta<?>> getPatch() {
        return patch;
    }

    public SynchronizationContext getSynchronizationContext() {
        return synchronizationContext;
    }

    public ProvisioningContext getProvisioningContext() {
        return provisioningContext;
    }

    public ExternalContext getExternalContext() {
        return externalContext;
    }

    public static DominoContext create(){
        return new DominoContext();
    }

    @Override
    public Map<String, Object> getRootContexts() {
        // Starts from the base class's roots and adds eight entries. A part that was never set
        // maps to null instead of being left out, so its key is always present.
        Map<String, Object> rootContexts = super.getRootContexts();
        rootContexts.put(KEY_SHADOW, getShadowContext());
        rootContexts.put(KEY_ACCOUNT, getAccount());
        rootContexts.put(KEY_IDM_OBJECT, getIdmObject());
        rootContexts.put(KEY_ATTRIBUTE, getAttributeContext());
        rootContexts.put(KEY_PATCH, getPatch());
        rootContexts.put(KEY_SYNC, getSynchronizationContext());
        rootContexts.put(KEY_PROV, getProvisioningContext());
        rootContexts.put(KEY_EXTERNAL, getExternalContext());
        return rootContexts;
    }

    public DominoContext withIdmObject(ApiObject object) {
        this.idmObject = object;
        return this;
    }

    /**
     * Drops any earlier shadow context. The returned configurer fills the new one, for example
     * withShadow(kind).identifiedAs(t, id).end().withAccount(a).
     */
    public ShadowContext.ShadowContextConfigurer<DominoContext> withShadow(ShadowKind shadowKind) {
        this.shadowContext = new ShadowContext(shadowKind);
        return shadowContext.configureFrom(this);
    }

    public DominoContext withAccount(Account account) {
        this.account = account;
        return this;
    }

    public DominoContext withAttribute(AttributeValue<?> attributeValue) {
        // The value is converted before it is wrapped, so the attribute context only holds the
        // converted form.
        this.attributeContext = new AttributeContext(AttributeValueConverterUtils.convertFromJavaToApi(attributeValue));
        return this;
    }

    public DominoContext withPatch(ObjectPatch patch) {
        // Each delta is converted and keyed by its id. Two deltas with the same id make
        // Collectors.toMap throw IllegalStateException, and a null patch throws
        // NullPointerException. The raw Map cast makes the collected map fit the declared field
        // type.
        this.patch = (Map) patch.getAttributePatches().stream()
                .map(AttributeDelta.class::cast)
                .map(AttributeValueConverterUtils::convertFromJavaToApi)
                .collect(Collectors.toMap(AttributeValue::getId, Function.identity()));
        return this;
    }

    public DominoContext withSyncSituation(SyncSituation syncSituation) {
        this.synchronizationContext = new SynchronizationContext(syncSituation);
        return this;
    }

    public DominoContext withExternalContext(Map<String, String> externalContextMap) {
        // A null map becomes an empty one, so once this is called EXTERNAL is never backed by
        // null.
        this.externalContext = new ExternalContext(externalContextMap != null ? externalContextMap : Collections.emptyMap());
        return this;
    }

    public ProvisioningContext.ProvisioningContextConfigurer<DominoContext> prov() {
        // Always builds a fresh provisioning context and discards earlier settings; configure it
        // through the returned object, then call end to continue the chain.
        provisioningContext = new ProvisioningContext();
        return provisioningContext.configureFrom(this);
    }

}
