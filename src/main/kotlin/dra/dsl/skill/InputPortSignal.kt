/*
 * Immutable data for an input-port signal component, which may be bound to a port.
 */
package dra.dsl.skill

import dra.dsl.TypedJson
import java.util.UUID

data class InputPortSignal(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val displayArea: Boolean,
    val inputPortSignal: InputPortSignalDetail?
) : Component() {

    /**
     * The binding pairs a two-UUID workcell type key with a port UUID.
     */
    data class InputPortSignalDetail(
        val workcellTypePrimaryKey: Pair<UUID, UUID>,
        val portId: UUID
    ) : TypedJson()
}
