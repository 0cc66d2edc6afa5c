/*
 * Holds one rhombus pallet as immutable values: grid size, stack count, thickness, pattern,
 * coordinate and three poses, typed as JavaPalletTypes.
 */
package dra.dsl.user.defined.java

data class JavaRhombusPallet(
    val rows: Int,
    val cols: Int,
    val stack: Int,
    val thickness: Double,
    val type: JavaRhombusPalletType,
    val coordinate: Int,
    val pose1: JavaPosex,
    val pose2: JavaPosex,
    val pose3: JavaPosex
) : JavaPalletTypes()
