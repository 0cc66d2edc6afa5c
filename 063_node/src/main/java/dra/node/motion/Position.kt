package dra.node.motion

/**
 * Whether a motion target is an absolute pose or an offset from the current pose.
 */
enum class Position {
    ABSOLUTE,
    RELATIVE
}
