package dra.dsl.workcell.static_.robot.safetyAreaIntegration

import dra.dsl.workcell.WorkcellCoordinate

/**
 * A zone shape given in coordinate, grown by zoneMargin (mm) on every side.
 */
interface Geometry : HasZoneMargin {
    val coordinate: WorkcellCoordinate
}
