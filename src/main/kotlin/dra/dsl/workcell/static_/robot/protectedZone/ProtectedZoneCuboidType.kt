/*
 * Registers the cuboid protected zone as number 1 of the ProtectedZone types, with code
 * W_TP_00627_01.
 */
package dra.dsl.workcell.static_.robot.protectedZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object ProtectedZoneCuboidType : StaticWorkcellType<ProtectedZoneCuboid>(RobotCategory.ProtectedZone, ProtectedZoneCuboid::class, 1, "W_TP_00627_01", "icon zone")
