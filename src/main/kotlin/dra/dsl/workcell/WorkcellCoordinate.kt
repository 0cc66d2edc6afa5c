package dra.dsl.workcell

/**
 * Coordinate system a workcell pose is given in. packetCode is the controller's code for the same
 * coordinate (CoordinateType.BASE is 0, CoordinateType.WORLD is 2).
 */
enum class WorkcellCoordinate(val packetCode: Short, val message: String) {
    BASE(0, "Base"),
    WORLD(2, "World")
}
