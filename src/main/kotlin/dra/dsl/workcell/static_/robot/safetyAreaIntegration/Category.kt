package dra.dsl.workcell.static_.robot.safetyAreaIntegration

/**
 * Kinds of TCP/robot limit, in the order a zone lists them.
 */
enum class Category(val order: Int, val message: String) {
    FORCE(1, "Force"),
    POWER(2, "Power"),
    SPEED(3, "Speed"),
    MOMENTUM(4, "Momentum"),
    COLLISION(5, "Collision"),
    SPEED_REDUCTION_RATIO(6, "Speed reduction ratio");
}
