/*
 * Value linking a node id to a reference type and its source.
 */
package dra.dsl.skill

import java.util.UUID

data class UiReference(
    val nodeId: UUID,
    val type: UiReferenceType,
    val source: UiReferenceSource,
)
