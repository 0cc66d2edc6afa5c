/*
 * Singleton object that registers Variables as a static workcell type in the Robot category.
 */
package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object VariablesType : StaticWorkcellType<Variables>(RobotCategory.Robot, Variables::class, 11, "W_TP_00675_02", "icon robot")
