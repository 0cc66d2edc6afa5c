/*
 * Immutable record of a line pallet with count, stack, thickness and two poses.
 */
package dra.dsl.user.defined.java

data class JavaLinePallet(
    val count: Int,
    val stack: Int,
    val thickness: Double,
    val coordinate: Int,
    val pose1: JavaPosex,
    val pose2: JavaPosex
) : JavaPalletTypes()
