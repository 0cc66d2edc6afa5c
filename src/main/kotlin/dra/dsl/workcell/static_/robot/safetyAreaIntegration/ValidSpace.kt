package dra.dsl.workcell.static_.robot.safetyAreaIntegration

/**
 * Which side of the zone shape is the valid space.
 */
enum class ValidSpace(val packetCode: Short, val message: String) {
    INSIDE(0, "Inside"),
    OUTSIDE(1, "Outside");
}
