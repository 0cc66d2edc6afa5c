/*
 * Makes a singleton StaticWorkcellType for CrushingPreventionZoneTiltedCuboid under
 * RobotCategory.SaCrushingPreventionZone, passing the number 5, "TiltedCuboid" and "icon zone".
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CrushingPreventionZoneTiltedCuboidType : StaticWorkcellType<CrushingPreventionZoneTiltedCuboid>(RobotCategory.SaCrushingPreventionZone, CrushingPreventionZoneTiltedCuboid::class, 5, "TiltedCuboid", "icon zone")
