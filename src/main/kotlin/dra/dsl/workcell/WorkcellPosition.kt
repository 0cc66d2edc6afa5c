package dra.dsl.workcell

/**
 * Every coordinate defaults to 0.0. toFloatList narrows each Double to Float, keeping about seven
 * significant digits.
 */
data class WorkcellPosition(
    val x: Double = 0.0,
    val y: Double = 0.0,
    val z: Double = 0.0,
    val a: Double = 0.0,
    val b: Double = 0.0,
    val c: Double = 0.0
) {
    /**
     * Converts the position's coordinates to a list of Floats.
     */
    fun toFloatList(): List<Float> {
        // Order: x, y, z, a, b, c
        return listOf(x, y, z, a, b, c).map { it.toFloat() }
    }
}
