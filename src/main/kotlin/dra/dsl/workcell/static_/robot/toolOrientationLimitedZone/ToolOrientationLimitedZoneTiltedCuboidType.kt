/*
 * Declares the singleton StaticWorkcellType for ToolOrientationLimitedZoneTiltedCuboid under
 * RobotCategory.ToolOrientationLimitedZone, with fixed literal arguments.
 */
package dra.dsl.workcell.static_.robot.toolOrientationLimitedZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object ToolOrientationLimitedZoneTiltedCuboidType : StaticWorkcellType<ToolOrientationLimitedZoneTiltedCuboid>(RobotCategory.ToolOrientationLimitedZone, ToolOrientationLimitedZoneTiltedCuboid::class, 5, "W_TP_00880_01", "icon zone")
