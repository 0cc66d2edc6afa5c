/*
 * Describes an output port by UUID and name, with a nullable name code and optional flag.
 */
package dra.dsl.workcell

import java.util.UUID

data class OutputPortMeta(
    val id: UUID,
    val name: String,
    val nameCode: String?,
    val optional: Boolean? = null
    )
