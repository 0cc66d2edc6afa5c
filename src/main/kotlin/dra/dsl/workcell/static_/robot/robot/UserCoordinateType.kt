/*
 * Singleton object that registers UserCoordinate as a static workcell type in the Robot category.
 */
package dra.dsl.workcell.static_.robot.robot

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object UserCoordinateType : StaticWorkcellType<UserCoordinate>(RobotCategory.Robot, UserCoordinate::class, 4, "User Coordinate", "icon robot")
