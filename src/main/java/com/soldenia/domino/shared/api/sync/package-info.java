/**
 * Places this package's XML types in the namespace from XmlConstants, with the prefix dmn.
 */
@XmlSchema(namespace = XmlConstants.NS_DOMINO_SYNC, xmlns = @XmlNs(prefix = "dmn", namespaceURI = XmlConstants.NS_DOMINO_SYNC))
package com.soldenia.domino.shared.api.sync;

import com.soldenia.domino.shared.api.XmlConstants;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlSchema;
