/*
 * Centre-of-gravity coordinates that default to the origin and are exported as floats in x, y, z
 * order.
 */
package dra.dsl.workcell

data class CenterOfGravity(
    val cx: Double = 0.0,
    val cy: Double = 0.0,
    val cz: Double = 0.0
) {
    fun toFloatList() = listOf(cx, cy, cz).map(Double::toFloat)
}
