/*
 * Singleton object that registers CollaborativeZoneCuboid in the SaCollaborativeZone category. The
 * five collaborative zone types pass the numbers 1 to 5.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CollaborativeZoneCuboidType : StaticWorkcellType<CollaborativeZoneCuboid>(RobotCategory.SaCollaborativeZone, CollaborativeZoneCuboid::class, 1, "W_TP_00168_01", "icon zone")
