/*
 * Registers RobotLimits as number 12, with the same code as PartType and SafetyIoType.
 */
package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object RobotLimitsType : StaticWorkcellType<RobotLimits>(RobotCategory.Robot, RobotLimits::class, 12, "W_TP_00675_02", "icon robot")
