/*
 * Describes one shadow: a kind fixed at construction, plus type, id, converted attribute values
 * and sync situation. It answers property lookups by reading those attributes. Everything but the
 * kind is set through the configurer from configureFrom, whose end or and return the context that
 * started the configuration, as DominoContext.withShadow does.
 */
package com.soldenia.domino.shared.api.context;

import com.soldenia.citadel.shared.api.context.SimpleAttributeValues;
import com.soldenia.citadel.shared.api.im.AttributeValue;
import com.soldenia.citadel.shared.api.im.HasAttributeValues;
import com.soldenia.domino.shared.api.AttributeValueConverterUtils;
import com.soldenia.domino.shared.api.sync.ShadowKind;
import com.soldenia.domino.shared.api.sync.SyncSituation;
import com.soldenia.toolkit.core.api.groovy.ReadOnlyMapLikeGroovyObject;
import com.soldenia.toolkit.rule.api.context.ContextConfigurer;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.Validate;

public class ShadowContext
        implements ReadOnlyMapLikeGroovyObject<Object> {

    private ShadowKind kind;
    private String type;
    private String id;
    private HasAttributeValues attributes;
    private SyncSituation situation;

    public ShadowContext(ShadowKind shadowKind) {
        // Validate.notNull throws NullPointerException for a null kind, so every shadow has one.
        Validate.notNull(shadowKind);
        this.kind = shadowKind;
    }

    public HasAttributeValues getAttributes() {
        return attributes;
    }

    public ShadowKind getKind() {
        return kind;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public SyncSituation getSituation() {
        return situation;
    }

    @Override
    public Object getProperty(String propertyName) {
        // Without withAttributes there are no attributes, so every property reads as unknown.
        return getAttributes() == null ? null : HasAttributeValueHelper.doGet(getAttributes(), propertyName);
    }

    public <C> ShadowContextConfigurer<C> configureFrom(C returningContext) {
        return new ShadowContextConfigurerImpl<>(returningContext);
    }

    public interface ShadowContextConfigurer<C> extends ContextConfigurer<C, C> {

        ShadowContextConfigurer<C> identifiedAs(String type, String id);

        ShadowContextConfigurer<C> withAttributes(List<AttributeValue<?>> attributes);

        ShadowContextConfigurer<C> withSituation(SyncSituation situation);

        default C end() {
            return and();
        }

    }

    /**
     * Inner class: each setter writes into the enclosing ShadowContext, and calling one again
     * overwrites the earlier value.
     */
    class ShadowContextConfigurerImpl<C> implements ShadowContextConfigurer<C> {

        private final C returningContext;

        public ShadowContextConfigurerImpl(C returningContext) {
            this.returningContext = returningContext;
        }

        @Override
        public ShadowContextConfigurer<C> identifiedAs(String type, String id) {
            // Type and id are always set together, and either may be null.
            ShadowContext.this.type = type;
            ShadowContext.this.id = id;
            return this;
        }

        @Override
        public ShadowContextConfigurer<C> withAttributes(List<AttributeValue<?>> attributes) {
            // Each value is converted before wrapping, so getProperty sees the converted form; a
            // null list throws NullPointerException.
            ShadowContext.this.attributes = new SimpleAttributeValues(
                    attributes.stream().map(AttributeValueConverterUtils::convertFromJavaToApi).collect(Collectors.toList()));
            return this;
        }

        @Override
        public ShadowContextConfigurer<C> withSituation(SyncSituation situation) {
            ShadowContext.this.situation = situation;
            return this;
        }

        @Override
        public C and() {
            return returningContext;
        }

    }
}
