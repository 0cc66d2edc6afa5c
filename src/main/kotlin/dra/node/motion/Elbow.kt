/*
 * Elbow configuration with its string code: ABOVE is "1", BELOW is "0".
 */
package dra.node.motion

enum class Elbow(val code: String) {
    ABOVE(code = "1"),
    BELOW(code = "0");
}
