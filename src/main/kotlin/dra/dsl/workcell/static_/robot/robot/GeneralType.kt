/*
 * Registers General as number 1 in RobotCategory.Robot, the lowest of the Robot types.
 */
package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object GeneralType : StaticWorkcellType<General>(RobotCategory.Robot, General::class, 1, "General", "icon robot")
