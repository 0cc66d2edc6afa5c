/*
 * Makes a singleton StaticWorkcellType for CrushingPreventionZoneMultiPlane under
 * RobotCategory.SaCrushingPreventionZone with the number 3, "MultiPlane" and "icon zone".
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CrushingPreventionZoneMultiPlaneType : StaticWorkcellType<CrushingPreventionZoneMultiPlane>(RobotCategory.SaCrushingPreventionZone, CrushingPreventionZoneMultiPlane::class, 3, "MultiPlane", "icon zone")
