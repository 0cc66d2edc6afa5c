/*
 * Registers Nudge under RobotCategory.Robot with number 7 and the plain name Nudge.
 */
package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object NudgeType : StaticWorkcellType<Nudge>(RobotCategory.Robot, Nudge::class, 7, "Nudge", "icon robot")
