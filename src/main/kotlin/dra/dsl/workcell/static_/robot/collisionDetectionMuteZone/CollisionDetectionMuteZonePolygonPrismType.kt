/*
 * Registers the polygon-prism mute zone as number 3 in CollisionDetectionMuteZone, with the shared
 * code W_TP_00129_01 and icon.
 */
package dra.dsl.workcell.static_.robot.collisionDetectionMuteZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CollisionDetectionMuteZonePolygonPrismType : StaticWorkcellType<CollisionDetectionMuteZonePolygonPrism>(RobotCategory.CollisionDetectionMuteZone, CollisionDetectionMuteZonePolygonPrism::class, 3, "W_TP_00129_01", "icon zone")
