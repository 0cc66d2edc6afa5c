/*
 * Four rhombus pallet patterns, each with an explicit Int code from 0 through 3.
 */
package dra.dsl.workcell

enum class RhombusPalletType(val value: Int) {
    Pattern1(0), Pattern2(1), Pattern3(2), Pattern4(3)
}
