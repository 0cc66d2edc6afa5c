/*
 * Registers Mount as number 2 in RobotCategory.Robot, after General.
 */
package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object MountType : StaticWorkcellType<Mount>(RobotCategory.Robot, Mount::class, 2, "Mount", "icon robot")
