/**
 * Binds every XML type in this package to this namespace with the prefix dmn.
 */
@XmlSchema(namespace = "http://www.soldenia.com/domino_sync/1_0", xmlns = @XmlNs(prefix = "dmn", namespaceURI = "http://www.soldenia.com/domino_sync/1_0"))
package com.soldenia.domino.shared.api.sync;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlSchema;
