package dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CrushingPreventionZoneTiltedCuboidType : StaticWorkcellType<CrushingPreventionZoneTiltedCuboid>(RobotCategory.SaCrushingPreventionZone, CrushingPreventionZoneTiltedCuboid::class, 5, "W_TP_01876_02", "icon zone")
