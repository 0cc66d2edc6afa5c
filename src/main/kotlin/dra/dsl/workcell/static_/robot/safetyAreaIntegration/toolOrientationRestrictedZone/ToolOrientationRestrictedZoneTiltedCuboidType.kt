/*
 * Declares the singleton StaticWorkcellType that files ToolOrientationRestrictedZoneTiltedCuboid
 * under RobotCategory.SaToolOrientationRestrictedZone, with its other constructor arguments as
 * fixed literals.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object ToolOrientationRestrictedZoneTiltedCuboidType : StaticWorkcellType<ToolOrientationRestrictedZoneTiltedCuboid>(RobotCategory.SaToolOrientationRestrictedZone, ToolOrientationRestrictedZoneTiltedCuboid::class, 5, "TiltedCuboid", "icon zone")
