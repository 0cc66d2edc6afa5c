/*
 * Singleton object that registers CollaborativeZoneTiltedCuboid as a static workcell type in the
 * SaCollaborativeZone category, with the number 5.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CollaborativeZoneTiltedCuboidType : StaticWorkcellType<CollaborativeZoneTiltedCuboid>(RobotCategory.SaCollaborativeZone, CollaborativeZoneTiltedCuboid::class, 5, "TiltedCuboid", "icon zone")
