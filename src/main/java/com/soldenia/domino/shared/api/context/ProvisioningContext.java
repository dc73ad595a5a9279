/*
 * Holds the target application id and activation situation for a provisioning step. Both are set
 * through a fluent configurer from configureFrom, which returns to the caller's context when done.
 */
package com.soldenia.domino.shared.api.context;

import com.soldenia.domino.shared.api.sync.ActivationSituation;
import com.soldenia.toolkit.rule.api.context.ContextConfigurer;

public class ProvisioningContext {

    private String application;
    private ActivationSituation activationSituation;

    public String application() {
        return application;
    }

    public ActivationSituation activationSituation() {
        return activationSituation;
    }

    public <C> ProvisioningContextConfigurer<C> configureFrom(C returningContext) {
        return new ProvisioningContextConfigurerImpl<>(returningContext);
    }

    /**
     * end is an alias for and; both return the object passed to configureFrom, for example
     * DominoContext.prov().targeting(id).end().
     */
    public interface ProvisioningContextConfigurer<C> extends ContextConfigurer<C,C> {
        ProvisioningContextConfigurer<C> targeting(String applicationId);
        ProvisioningContextConfigurer<C> withActivationSituation(ActivationSituation activationSituation);

        default C end() {
            return and();
        }

    }

    /**
     * A non-static inner class, so its setters write into the ProvisioningContext that created it;
     * several configurers from one context share that state, and the last write wins.
     */
    class ProvisioningContextConfigurerImpl<C> implements ProvisioningContextConfigurer<C> {

        private final C returningContext;

        ProvisioningContextConfigurerImpl(C returningContext) {
            this.returningContext = returningContext;
        }

        @Override
        public ProvisioningContextConfigurer<C> targeting(String applicationId) {
            application = applicationId;
            return this;
        }

        @Override
        public ProvisioningContextConfigurer<C> withActivationSituation(ActivationSituation activationSituation) {
            ProvisioningContext.this.activationSituation = activationSituation;
            return this;
        }

        @Override
        public C and() {
            return returningContext;
        }
    }

}
