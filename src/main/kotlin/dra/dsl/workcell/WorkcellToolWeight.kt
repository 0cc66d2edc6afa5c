/*
 * Holds a weight, a center of gravity, an inertia and four enable flags, all defaulted, so a
 * no-argument instance exists.
 */
package dra.dsl.workcell

data class WorkcellToolWeight(
    val weight: Double = 0.0,
    val centerOfGravity: CenterOfGravity = CenterOfGravity(),
    val inertia: Inertia = Inertia(),

    val enableWeight: Boolean = true,
    val cxEnable: Boolean = true,
    val cyEnable: Boolean = true,
    val czEnable: Boolean = true,
)
