/*
 * Models a workcell output port as a sealed TypedJson type, either Static or Custom, and both
 * variants carry an id, port and enable flag.
 */
package dra.dsl.workcell

import dra.dsl.TypedJson
import java.util.UUID

sealed class WorkcellOutputPort : TypedJson() {
    data class Static(
        override val id: UUID,
        override val port: WorkcellPort,
        override val enable: Boolean
    ) : WorkcellOutputPort()

    /**
     * Adds only a name to the fields shared with Static.
     */
    data class Custom(
        override val id: UUID,
        override val port: WorkcellPort,
        override val enable: Boolean,
        val name: String
    ) : WorkcellOutputPort()

    abstract val id: UUID
    abstract val port: WorkcellPort
    abstract val enable: Boolean
}
