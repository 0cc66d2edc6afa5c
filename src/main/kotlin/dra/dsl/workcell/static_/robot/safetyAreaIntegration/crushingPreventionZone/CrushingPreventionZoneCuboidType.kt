/*
 * Registers the crushing prevention cuboid as a static workcell type under
 * SaCrushingPreventionZone.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

/**
 * Singleton object that registers CrushingPreventionZoneCuboid in the SaCrushingPreventionZone
 * category. It passes the same number and string as the collaborative cuboid type.
 */
object CrushingPreventionZoneCuboidType : StaticWorkcellType<CrushingPreventionZoneCuboid>(RobotCategory.SaCrushingPreventionZone, CrushingPreventionZoneCuboid::class, 1, "W_TP_00168_01", "icon zone")
