/*
 * Singleton object that registers CollaborativeZoneSphere as a static workcell type in the
 * SaCollaborativeZone category, with the number 4.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CollaborativeZoneSphereType : StaticWorkcellType<CollaborativeZoneSphere>(RobotCategory.SaCollaborativeZone, CollaborativeZoneSphere::class, 4, "Sphere", "icon zone")
