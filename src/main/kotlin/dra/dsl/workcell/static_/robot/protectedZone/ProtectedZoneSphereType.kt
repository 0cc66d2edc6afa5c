/*
 * Registers the spherical protected zone as number 3 in ProtectedZone, sharing its code and icon.
 */
package dra.dsl.workcell.static_.robot.protectedZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object ProtectedZoneSphereType : StaticWorkcellType<ProtectedZoneSphere>(RobotCategory.ProtectedZone, ProtectedZoneSphere::class, 3, "W_TP_00627_01", "icon zone")
