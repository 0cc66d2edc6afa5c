/*
 * A fixed set of three egg board patterns: Sequence, Zigzag and Snake.
 */
package dra.smartcontroller.view.setup.cobosol

enum class EggBoardPattern {
    Sequence,
    Zigzag,
    Snake
}
