/*
 * Singleton object that registers WorldCoordinate as a static workcell type in the Robot category.
 */
package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object WorldCoordinateType : StaticWorkcellType<WorldCoordinate>(RobotCategory.Robot, WorldCoordinate::class, 6, "W_TP_00675_02", "icon robot")
