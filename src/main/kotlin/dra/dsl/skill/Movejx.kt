/*
 * Describes one component, with the id, name, nameCode and visible members overriding Component,
 * plus optional string settings.
 */
package dra.dsl.skill

import java.util.UUID

/**
 * Has every MovejVariables field under the same name and type, and adds simpleType, ref and sol.
 */
data class Movejx(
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
    val path: Boolean,
    val ra: String?,
    val sol: String?,
    val operatingMode: String?,
    val positionSetPosj: String?,
    val positionSetPosx: String?,
    val positionSetSolutionSpace: String?
) : Component()
