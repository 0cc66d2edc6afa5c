/*
 * Input ports serialized as typed JSON, each either Static or Custom; Custom adds a name, while
 * both share id, port and enable.
 */
package dra.dsl.workcell

import dra.dsl.TypedJson

import java.util.UUID

sealed class WorkcellInputPort: TypedJson() {
    abstract val id: UUID
    abstract val port: WorkcellPort
    abstract val enable: Boolean

    data class Static(
        override val id: UUID,
        override val port: WorkcellPort,
        override val enable: Boolean,
    ): WorkcellInputPort()

    data class Custom(
        override val id: UUID,
        override val port: WorkcellPort,
        override val enable: Boolean,
        val name: String,
    ): WorkcellInputPort()
}
