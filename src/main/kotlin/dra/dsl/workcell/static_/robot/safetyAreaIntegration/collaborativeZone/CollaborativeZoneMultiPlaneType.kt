/*
 * Singleton object that registers CollaborativeZoneMultiPlane as a static workcell type in the
 * SaCollaborativeZone category, with the number 3.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CollaborativeZoneMultiPlaneType : StaticWorkcellType<CollaborativeZoneMultiPlane>(RobotCategory.SaCollaborativeZone, CollaborativeZoneMultiPlane::class, 3, "MultiPlane", "icon zone")
