/*
 * Groups a set of settings: every field is a nullable string except the required boolean path
 * flag.
 */
package dra.dsl.skill

/**
 * As a data class, instances compare by value and can be copied with changes.
 */
data class MovejVariables(
    val pos: String?,
    val vel: String?,
    val acc: String?,
    val time: String?,
    val radius: String?,
    val mod: String?,
    val path: Boolean,
    val ra: String?,
    val operatingMode: String?,
    val positionSetPosj: String?,
    val positionSetPosx: String?,
    val positionSetSolutionSpace: String?
)
