/*
 * Registers SafetyIo as number 8, sharing code W_TP_00675_02 with the Part and RobotLimits types.
 */
package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object SafetyIoType : StaticWorkcellType<SafetyIo>(RobotCategory.Robot, SafetyIo::class, 8, "W_TP_00675_02", "icon robot")
