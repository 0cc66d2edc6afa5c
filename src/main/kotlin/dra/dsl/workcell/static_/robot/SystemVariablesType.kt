/*
 * Registers SystemVariables under RobotCategory.Robot with number 13, the highest among the Robot
 * types.
 */
package dra.dsl.workcell.static_.robot

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object SystemVariablesType : StaticWorkcellType<SystemVariables>(RobotCategory.Robot, SystemVariables::class, 13, "System Variables", "icon robot")
