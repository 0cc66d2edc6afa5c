/*
 * Makes a singleton StaticWorkcellType for CustomZoneCylinder under RobotCategory.SaCustomZone
 * with the number 2, "W_TP_00179_01" and "icon zone".
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CustomZoneCylinderType : StaticWorkcellType<CustomZoneCylinder>(RobotCategory.SaCustomZone, CustomZoneCylinder::class, 2, "W_TP_00179_01", "icon zone")
