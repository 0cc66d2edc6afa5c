package dra.dsl.workcell.static_.robot.safetyAreaIntegration

/**
 * Keeps the tool direction within angleMargin degrees of direction.
 */
data class TcpDirectionLimit(
    val enable: Boolean = true,
    val direction: Direction = Direction(),
    val angleMargin: String = ""
)
