/*
 * Registers the polyhedral operating space as number 3 in OperatingSpace, with code W_TP_00512_01
 * and "icon zone".
 */
package dra.dsl.workcell.static_.robot.operationSpace

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object OperatingSpacePolyhedronType : StaticWorkcellType<OperatingSpacePolyhedron>(RobotCategory.OperatingSpace, OperatingSpacePolyhedron::class, 3, "W_TP_00512_01", "icon zone")
