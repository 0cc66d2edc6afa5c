package dra.drcf.client.packet

/**
 * @property POSITION control by position
 * @property TORQUE control by torque
 */
enum class ControlMode(val code: Short) {
    /**
     * Codes are explicit Shorts that do not depend on declaration order; only 0 and 1 exist.
     */
    POSITION(0),
    TORQUE(1)
}
