package dra.dsl.workcell

/**
 * Joint pose J1 to J6 in degrees.
 */
data class Pose(
    val j1: Double,
    val j2: Double,
    val j3: Double,
    val j4: Double,
    val j5: Double,
    val j6: Double
) {
    fun toFloatList(): List<Float> = listOf(j1, j2, j3, j4, j5, j6).map { it.toFloat() }
}
