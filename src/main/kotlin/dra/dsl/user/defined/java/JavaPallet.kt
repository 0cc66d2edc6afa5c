/*
 * Immutable record of a pallet with rows, columns, a JavaPalletType and three poses.
 */
package dra.dsl.user.defined.java

data class JavaPallet(
    val rows: Int,
    val cols: Int,
    val type: JavaPalletType,
    val coordinate: Int,
    val pose1: JavaPosex,
    val pose2: JavaPosex,
    val pose3: JavaPosex
) : JavaPalletTypes()
