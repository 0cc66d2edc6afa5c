/*
 * Typed-JSON base for items that carry an id, name and enable flag.
 */
package dra.dsl.workcell

import dra.dsl.TypedJson

import java.util.UUID

abstract class WorkcellItem: TypedJson() {
    abstract val id: UUID
    abstract val name: String
    abstract val enable: Boolean
}
