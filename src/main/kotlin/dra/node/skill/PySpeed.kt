/*
 * Groups nullable vel, acc and time strings as one immutable value.
 */
package dra.node.skill

data class PySpeed(
    val vel: String?,
    val acc: String?,
    val time: String?
)
