/*
 * Extends TypedJson and requires every subclass to supply a UUID id and a name.
 */
package dra.dsl.workcell

import dra.dsl.TypedJson
import java.util.UUID

abstract class ChildWorkCellItem: TypedJson() {

    abstract val id: UUID
    abstract val name: String
}
