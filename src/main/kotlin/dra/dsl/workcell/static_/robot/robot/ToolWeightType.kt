/*
 * Singleton object that registers ToolWeight as a static workcell type in the Robot category.
 */
package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object ToolWeightType : StaticWorkcellType<ToolWeight>(RobotCategory.Robot, ToolWeight::class, 3, "Tool Weight", "icon robot")
