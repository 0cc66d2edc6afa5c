package dra.dsl.workcell.static_.robot.safetyAreaIntegration

/**
 * A zone's limit of one category; override is the limit value as typed.
 */
data class TcpRobotLimit(
    val enable: Boolean = true,
    val category: Category = Category.FORCE,
    val override: String = ""
)
