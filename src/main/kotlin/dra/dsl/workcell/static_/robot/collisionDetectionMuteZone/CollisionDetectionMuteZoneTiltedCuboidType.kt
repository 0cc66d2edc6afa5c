/*
 * Registers the tilted-cuboid mute zone as number 5, after cuboid, cylinder, polygon prism and
 * sphere at 1 to 4, all sharing code W_TP_00129_01.
 */
package dra.dsl.workcell.static_.robot.collisionDetectionMuteZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CollisionDetectionMuteZoneTiltedCuboidType : StaticWorkcellType<CollisionDetectionMuteZoneTiltedCuboid>(RobotCategory.CollisionDetectionMuteZone, CollisionDetectionMuteZoneTiltedCuboid::class, 5, "W_TP_00129_01", "icon zone")
