/*
 * Wrist flip setting, where each option carries a single-character code string.
 */
package dra.node.motion

enum class Wrist(val code: String) {
    FLIP("1"),
    NO_FLIP("0")
}
