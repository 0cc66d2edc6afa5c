/*
 * Holds six inertia components and an enable flag; by default it is enabled with every component
 * zero.
 */
package dra.dsl.workcell

data class Inertia(
  val enable: Boolean = true,
  val lxx: Double = 0.0,
  val lyy: Double = 0.0,
  val lzz: Double = 0.0,
  val lxy: Double = 0.0,
  val lyz: Double = 0.0,
  val lzx: Double = 0.0
) {
  /**
   * The output order is xx, yy, zz, xy, yz, zx, and enable is left out.
   */
  fun toFloatList(): List<Float> = listOf(lxx, lyy, lzz, lxy, lyz, lzx).map { it.toFloat() }
}
