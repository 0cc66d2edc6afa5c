/*
 * Makes a singleton StaticWorkcellType for CustomZoneCuboid under RobotCategory.SaCustomZone with
 * the number 1, "W_TP_00168_01" and "icon zone".
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CustomZoneCuboidType : StaticWorkcellType<CustomZoneCuboid>(RobotCategory.SaCustomZone, CustomZoneCuboid::class, 1, "W_TP_00168_01", "icon zone")
