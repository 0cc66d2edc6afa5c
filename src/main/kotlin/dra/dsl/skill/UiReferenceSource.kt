/*
 * Value recording a skill key pair, container, node and reference type.
 */
package dra.dsl.skill

import java.util.UUID

data class UiReferenceSource(
    val skillPrimaryKey: Pair<UUID, UUID>,
    val containerId: UUID,
    val nodeId: UUID,
    val type: UiReferenceType,
)
