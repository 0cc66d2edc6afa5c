/*
 * Pose variable kinds with string codes: POSE is "0", POSX is "1".
 */
package dra.node.conveyor

enum class PosVariable(val code: String) {
    POSE("0"), POSX("1");
}
