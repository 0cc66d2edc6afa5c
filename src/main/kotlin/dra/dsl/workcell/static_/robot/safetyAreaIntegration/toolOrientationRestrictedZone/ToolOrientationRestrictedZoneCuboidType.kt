/*
 * Declares the singleton StaticWorkcellType that files ToolOrientationRestrictedZoneCuboid under
 * RobotCategory.SaToolOrientationRestrictedZone, with its other constructor arguments as fixed
 * literals.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object ToolOrientationRestrictedZoneCuboidType : StaticWorkcellType<ToolOrientationRestrictedZoneCuboid>(RobotCategory.SaToolOrientationRestrictedZone, ToolOrientationRestrictedZoneCuboid::class, 1, "W_TP_00168_01", "icon zone")
