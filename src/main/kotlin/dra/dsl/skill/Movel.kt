/*
 * Holds one component's settings as an immutable data class, mostly nullable strings, plus an
 * optional nested record pairing a two-UUID key with two port UUIDs.
 */
package dra.dsl.skill

import dra.dsl.TypedJson
import java.util.UUID
import kotlin.Pair

/**
 * path and appMode default to false and appModVal to null, so callers can omit them, but must use
 * named arguments to skip them.
 */
data class Movel(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val simpleType: Boolean,
    val pos: String?,
    val vel: String?,
    val acc: String?,
    val time: String?,
    val radius: String?,
    val ref: String?,
    val mod: String?,
    val path: Boolean = false,
    val ra: String?,
    val appMode: Boolean = false,
    val appModVal: String? = null,
    val operatingMode: String?,
    val positionSetPosj: String?,
    val positionSetPosx: String?,
    val positionSetSolutionSpace: String?,
    val chuckAlign: ChuckAlign?
) : Component() {

    /**
     * A null chuckAlign on the outer class means no such record is set.
     */
    data class ChuckAlign(
        val workcellTypePrimaryKey: Pair<UUID, UUID>,
        val openPort: UUID,
        val closePort: UUID
    ) : TypedJson()
}
