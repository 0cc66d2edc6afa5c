/*
 * Groups the posj and posx lists with a solutionSpace integer as one immutable value.
 */
package dra.node.skill

data class PositionSet(
    val posj: List<Double>,
    val posx: List<Double>,
    val solutionSpace: Int
)
