/*
 * Registers the polygon-prism protected zone as number 2 in ProtectedZone, sharing code
 * W_TP_00627_01.
 */
package dra.dsl.workcell.static_.robot.protectedZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object ProtectedZonePolygonPrismType : StaticWorkcellType<ProtectedZonePolygonPrism>(RobotCategory.ProtectedZone, ProtectedZonePolygonPrism::class, 2, "W_TP_00627_01", "icon zone")
