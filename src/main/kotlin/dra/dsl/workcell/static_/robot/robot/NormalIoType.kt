/*
 * Registers NormalIo as number 10, with the key that its default name is read from.
 */
package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object NormalIoType : StaticWorkcellType<NormalIo>(RobotCategory.Robot, NormalIo::class, 10, "W_TP_02304_01", "icon robot")
