/*
 * Enumerates four pallet pattern kinds, which carry no attached numeric value.
 */
package dra.dsl.workcell

enum class PalletPatternType {
    Snake, Zigzag, RhombusSnake, RhombusZigzag
}
