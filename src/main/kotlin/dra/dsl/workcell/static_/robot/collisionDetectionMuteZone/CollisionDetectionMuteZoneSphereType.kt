/*
 * Registers the sphere mute zone as number 4 in CollisionDetectionMuteZone, sharing its code and
 * icon with the other shapes.
 */
package dra.dsl.workcell.static_.robot.collisionDetectionMuteZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CollisionDetectionMuteZoneSphereType : StaticWorkcellType<CollisionDetectionMuteZoneSphere>(RobotCategory.CollisionDetectionMuteZone, CollisionDetectionMuteZoneSphere::class, 4, "W_TP_00129_01", "icon zone")
