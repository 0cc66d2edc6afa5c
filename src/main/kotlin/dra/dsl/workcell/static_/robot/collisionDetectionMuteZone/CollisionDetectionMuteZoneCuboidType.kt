/*
 * Registers the cuboid mute zone as number 1 of the CollisionDetectionMuteZone types, which all
 * share code W_TP_00129_01 and "icon zone".
 */
package dra.dsl.workcell.static_.robot.collisionDetectionMuteZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CollisionDetectionMuteZoneCuboidType : StaticWorkcellType<CollisionDetectionMuteZoneCuboid>(RobotCategory.CollisionDetectionMuteZone, CollisionDetectionMuteZoneCuboid::class, 1, "W_TP_00129_01", "icon zone")
