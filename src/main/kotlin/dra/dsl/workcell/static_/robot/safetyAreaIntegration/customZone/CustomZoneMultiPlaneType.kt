/*
 * Makes a singleton StaticWorkcellType for CustomZoneMultiPlane under RobotCategory.SaCustomZone
 * with the number 3, "MultiPlane" and "icon zone".
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CustomZoneMultiPlaneType : StaticWorkcellType<CustomZoneMultiPlane>(RobotCategory.SaCustomZone, CustomZoneMultiPlane::class, 3, "MultiPlane", "icon zone")
