/*
 * Lists the circular pallet patterns, each paired with an integer value starting at zero.
 */
package dra.dsl.workcell

/**
 * 円形パレットタイプ
 */
@Suppress("unused")
enum class CirclePalletType(val value:Int) {

    Pattern1(0),
    Pattern2(1)
}
