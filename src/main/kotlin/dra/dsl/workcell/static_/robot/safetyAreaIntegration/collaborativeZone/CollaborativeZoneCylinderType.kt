/*
 * Singleton object that registers CollaborativeZoneCylinder as a static workcell type in the
 * SaCollaborativeZone category, with the number 2.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CollaborativeZoneCylinderType : StaticWorkcellType<CollaborativeZoneCylinder>(RobotCategory.SaCollaborativeZone, CollaborativeZoneCylinder::class, 2, "W_TP_00179_01", "icon zone")
