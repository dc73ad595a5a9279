/*
 * Checks that ProvisioningConnectorContext keeps its values per thread, so what one thread sets
 * stays invisible to another. remove() clears the calling thread's values, after which get() gives
 * null fields and an empty excerpt list.
 */
package com.soldenia.domino.shared.api.context;

import com.soldenia.domino.shared.api.AttributeMappingExcerpt;
import com.soldenia.domino.shared.api.sync.Account;
import com.soldenia.domino.shared.api.sync.ActivationSituation;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.jupiter.api.Assertions.*;

class ProvisioningConnectorContextTest {

    @Test
    void valuesArePerThreadUntilRemoved() throws InterruptedException {
        Account account = new Account();
        // Clears anything left on this thread first so the assertions start from an empty context.
        ProvisioningConnectorContext.remove();
        AtomicReference<Object> seenByOther = new AtomicReference<>("unset");
        // The other thread sets only an activation situation and reads the application object.
        // That read must give null there even though the main thread sets an object before
        // starting it.
        Thread other = new Thread(() -> {
            ProvisioningConnectorContext.withActivationSituation(ActivationSituation.IDM_OBJECT_DELETED);
            seenByOther.set(ProvisioningConnectorContext.get().getApplicationObject());
        });
        ProvisioningConnectorContext.withApplicationObject(account);
        ProvisioningConnectorContext.withAttributeMappingExcerpts(
                List.of(new AttributeMappingExcerpt("mail").setMultiValued(true).setApiType(String.class)));
        other.start();
        other.join();

        // join() above makes the other thread's write visible here; the activation situation it
        // set is not seen from the main thread.
        assertNull(seenByOther.get());
        assertSame(account, ProvisioningConnectorContext.get().getApplicationObject());
        assertNull(ProvisioningConnectorContext.get().getActivationSituation());
        AttributeMappingExcerpt excerpt = ProvisioningConnectorContext.get().getAttributeMappingExcerpts().get(0);
        assertTrue(excerpt.isMultiValued());
        assertEquals(String.class, excerpt.getApiType());

        ProvisioningConnectorContext.remove();
        assertNull(ProvisioningConnectorContext.get().getApplicationObject());
        // After remove(), get() still returns a context, and the excerpt list is expected to be
        // empty rather than null.
        assertEquals(List.of(), ProvisioningConnectorContext.get().getAttributeMappingExcerpts());
    }
}
