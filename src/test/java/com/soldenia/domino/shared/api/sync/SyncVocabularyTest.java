/*
 * Checks the sync enums: which actions each SyncSituation allows, which SyncActions are async, how
 * ShadowKind maps to and from ObjectKind, and the JSON form of a ShadowReference. It also checks
 * that JAXB binds the five enums as simple types in the sync namespace and marshals a situation as
 * its constant name.
 */
package com.soldenia.domino.shared.api.sync;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.soldenia.citadel.shared.api.im.ObjectKind;

import org.junit.jupiter.api.Test;

import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.SchemaOutputResolver;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamResult;

import static com.soldenia.domino.shared.api.XmlConstants.*;
import static org.junit.jupiter.api.Assertions.*;

class SyncVocabularyTest {

    @Test
    void situationsAllowActionsAndKindsMapToObjectKinds() throws Exception {
        assertTrue(SyncSituation.UNLINKED.isActionCompatible(SyncAction.LINK));
        assertFalse(SyncSituation.LINKED.isActionCompatible(SyncAction.LINK));
        // A null action is expected to be reported as incompatible rather than throw.
        assertFalse(SyncSituation.LINKED.isActionCompatible(null));
        assertEquals(List.of(SyncAction.NO_OP), SyncSituation.COLLISION.getCompatibleActions());
        // Every situation, COLLISION included, is expected to allow NO_OP, and for COLLISION it is
        // the only allowed action.
        for (SyncSituation situation : SyncSituation.values()) {
            assertTrue(situation.isActionCompatible(SyncAction.NO_OP), situation.name());
        }
        assertTrue(SyncAction.ADD_IDM_OBJECT.isAsync());
        assertFalse(SyncAction.ADD_APPLICATION_OBJECT.isAsync());

        assertEquals(ShadowKind.ACCOUNT, ShadowKind.fromObjectKind(ObjectKind.IDENTITY));
        // IDENTITY maps to ACCOUNT, and a null kind is expected to give ENTITLEMENT instead of
        // failing.
        assertEquals(ShadowKind.ENTITLEMENT, ShadowKind.fromObjectKind(null));
        // Each kind's own ObjectKind must map back to that kind, so no two kinds may share one
        // ObjectKind.
        for (ShadowKind kind : ShadowKind.values()) {
            assertEquals(kind, ShadowKind.fromObjectKind(kind.getObjectKind()));
        }

        // Only kind and id are expected in the JSON, in that order, with the kind written as its
        // constant name.
        assertEquals("{\"kind\":\"ROLE\",\"id\":\"r1\"}",
                new ObjectMapper().writeValueAsString(new ShadowReference().setKind(ShadowKind.ROLE).setId("r1")));
    }

    @Test
    void jaxbBindsTheTypesInTheSyncNamespace() throws Exception {
        JAXBContext jaxb = JAXBContext.newInstance(ShadowKind.class, SyncAction.class, SyncChannel.class,
                SyncSituation.class, ActivationSituation.class);
        StringWriter schema = new StringWriter();
        // The resolver sends every generated schema into the same writer and names it with the
        // suggested file name, so the checks below search the whole XSD text.
        jaxb.generateSchema(new SchemaOutputResolver() {
            @Override
            public StreamResult createOutput(String namespaceUri, String suggestedFileName) {
                StreamResult result = new StreamResult(schema);
                result.setSystemId(suggestedFileName);
                return result;
            }
        });
        String xsd = schema.toString();
        assertTrue(xsd.contains("targetNamespace=\"" + NS_DOMINO_SYNC + "\""), xsd);
        for (String type : List.of(NAME_TYPE_SHADOWKIND, NAME_TYPE_SYNCACTION, NAME_TYPE_SYNCCHANNEL,
                NAME_TYPE_SYNCSITUATION, NAME_TYPE_ACTIVATIONSITUATION)) {
            assertTrue(xsd.contains("simpleType name=\"" + type + "\""), type);
        }

        StringWriter xml = new StringWriter();
        // Marshals DISPUTED wrapped in an element in the sync namespace; the element's text is
        // expected to be the constant name.
        jaxb.createMarshaller().marshal(new JAXBElement<>(new QName(NS_DOMINO_SYNC, NAME_ELEMENT_SYNCSITUATION),
                SyncSituation.class, SyncSituation.DISPUTED), xml);
        assertTrue(xml.toString().endsWith("<SyncSituation xmlns=\"" + NS_DOMINO_SYNC + "\">DISPUTED</SyncSituation>"),
                xml.toString());
    }
}
