/*
 * Declares the singleton StaticWorkcellType for ToolOrientationLimitedZoneCuboid under
 * RobotCategory.ToolOrientationLimitedZone, with fixed literal arguments.
 */
package dra.dsl.workcell.static_.robot.toolOrientationLimitedZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object ToolOrientationLimitedZoneCuboidType : StaticWorkcellType<ToolOrientationLimitedZoneCuboid>(RobotCategory.ToolOrientationLimitedZone, ToolOrientationLimitedZoneCuboid::class, 1, "W_TP_00880_01", "icon zone")
