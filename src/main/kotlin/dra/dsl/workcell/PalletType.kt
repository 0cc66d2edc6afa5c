/*
 * Four pallet types, each with an explicit Int code from 0 through 3.
 */
package dra.dsl.workcell

enum class PalletType(val value: Int) {
    BottomToUp(0), LeftToRight(1), BottomToUpToBottom(2), LeftToRightToLeft(3)
}
