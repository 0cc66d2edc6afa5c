/*
 * Makes a singleton StaticWorkcellType for CrushingPreventionZoneCylinder under
 * RobotCategory.SaCrushingPreventionZone, passing the number 2, the string "W_TP_00179_01" and
 * "icon zone".
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CrushingPreventionZoneCylinderType : StaticWorkcellType<CrushingPreventionZoneCylinder>(RobotCategory.SaCrushingPreventionZone, CrushingPreventionZoneCylinder::class, 2, "W_TP_00179_01", "icon zone")
