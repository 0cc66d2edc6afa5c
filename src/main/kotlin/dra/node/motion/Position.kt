package dra.node.motion

/**
 * Whether a motion target is an absolute pose or an offset from the current pose.
 */
enum class Position(val code: String) {
    ABSOLUTE("DR_MV_MOD_ABS"),
    RELATIVE("DR_MV_MOD_REL")
}
