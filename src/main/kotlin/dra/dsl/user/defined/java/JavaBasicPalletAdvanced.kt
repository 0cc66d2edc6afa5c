/*
 * Immutable record of a pallet with rows, columns, stack, thickness and three poses.
 */
package dra.dsl.user.defined.java

data class JavaBasicPalletAdvanced(
    val rows: Int,
    val cols: Int,
    val stack: Int,
    val thickness: Double,
    val type: JavaPalletType,
    val coordinate: Int,
    val pose1: JavaPosex,
    val pose2: JavaPosex,
    val pose3: JavaPosex
) : JavaPalletTypes()
