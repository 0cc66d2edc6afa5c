package dra.node

/**
 * Whether a pose holds task values (X, Y, Z, A, B, C) or joint angles (J1 to J6).
 */
enum class PoseType {
    TASK,
    JOINT
}
