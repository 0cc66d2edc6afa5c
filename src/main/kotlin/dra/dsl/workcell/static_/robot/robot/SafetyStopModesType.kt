/*
 * Singleton object that registers SafetyStopModes as a static workcell type in the Robot category.
 */
package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object SafetyStopModesType : StaticWorkcellType<SafetyStopModes>(RobotCategory.Robot, SafetyStopModes::class, 9, "W_TP_00675_02", "icon robot")
