/*
 * Registers the cuboid operating space as number 1 of the OperatingSpace types, with code
 * W_TP_00512_01.
 */
package dra.dsl.workcell.static_.robot.operationSpace

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object OperatingSpaceCuboidType : StaticWorkcellType<OperatingSpaceCuboid>(RobotCategory.OperatingSpace, OperatingSpaceCuboid::class, 1, "W_TP_00512_01", "icon zone")
