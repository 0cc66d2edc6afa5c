package dra.dsl.workcell.static_.robot.safetyAreaIntegration

/**
 * What a space limiting zone holds in: the whole robot or only the TCP.
 */
enum class SpaceLimit(val packetCode: Short, val message: String) {
    ROBOT(0, "Robot"),
    TCP(1, "TCP");
}
