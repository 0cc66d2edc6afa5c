/*
 * Registers the cylinder mute zone as number 2 in CollisionDetectionMuteZone, sharing its code and
 * icon with the other shapes.
 */
package dra.dsl.workcell.static_.robot.collisionDetectionMuteZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CollisionDetectionMuteZoneCylinderType : StaticWorkcellType<CollisionDetectionMuteZoneCylinder>(RobotCategory.CollisionDetectionMuteZone, CollisionDetectionMuteZoneCylinder::class, 2, "W_TP_00129_01", "icon zone")
