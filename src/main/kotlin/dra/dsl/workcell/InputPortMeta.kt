/*
 * Describes one input port by UUID, display name, an optional name code and whether the port is
 * optional.
 */
package dra.dsl.workcell

import java.util.UUID

data class InputPortMeta(
  val id: UUID,
  val name: String,
  val nameCode: String?,
  val optional: Boolean
)
