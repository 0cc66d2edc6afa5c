/*
 * Registers the cylinder operating space as number 2 of the OperatingSpace types, with the same
 * code and icon.
 */
package dra.dsl.workcell.static_.robot.operationSpace

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object OperatingSpaceCylinderType : StaticWorkcellType<OperatingSpaceCylinder>(RobotCategory.OperatingSpace, OperatingSpaceCylinder::class, 2, "W_TP_00512_01", "icon zone")
