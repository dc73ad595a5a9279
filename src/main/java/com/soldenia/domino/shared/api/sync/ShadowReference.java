/*
 * Lombok data holder with chaining setters that points to a shadow by kind, ids and application;
 * Jackson leaves out null fields.
 */
package com.soldenia.domino.shared.api.sync;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ShadowReference {
    private ShadowKind kind;
    private String id;
    private String objectId;
    private String objectClassId;
    private String applicationId;

}
