/*
 * Holds one named argument linked to a component, marked global or not.
 */
package dra.dsl.workcell

import java.util.UUID

data class ArgModel(
    val id: UUID,
    val componentId: UUID,
    val isGlobalFunction: Boolean,
    val argName: String
)
