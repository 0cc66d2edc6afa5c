/*
 * Immutable record of a circle pallet with a count, circle type and three poses.
 */
package dra.dsl.user.defined.java

data class JavaCirclePallet(
    val count: Int,
    val type: JavaCirclePalletType,
    val coordinate: Int,
    val pose1: JavaPosex,
    val pose2: JavaPosex,
    val pose3: JavaPosex
) : JavaPalletTypes()
