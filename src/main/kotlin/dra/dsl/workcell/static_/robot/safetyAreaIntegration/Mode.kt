package dra.dsl.workcell.static_.robot.safetyAreaIntegration

/**
 * Monitored events a zone can give its own safety stop mode.
 */
enum class Mode(val order: Int, val message: String) {
    COLLISION_DETECTION(1, "Collision detection"),
    TCP_FORCE_LIMIT_VIOLATION(2, "TCP force limit violation");
}
