/*
 * Registers Part as number 5, sharing code W_TP_00675_02 with SafetyIoType and RobotLimitsType.
 */
package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object PartType : StaticWorkcellType<Part>(RobotCategory.Robot, Part::class, 5, "W_TP_00675_02", "icon robot")
