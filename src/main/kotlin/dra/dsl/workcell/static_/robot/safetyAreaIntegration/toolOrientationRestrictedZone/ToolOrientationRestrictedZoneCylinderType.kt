/*
 * Declares the singleton StaticWorkcellType that files ToolOrientationRestrictedZoneCylinder under
 * RobotCategory.SaToolOrientationRestrictedZone, with its other constructor arguments as fixed
 * literals.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object ToolOrientationRestrictedZoneCylinderType : StaticWorkcellType<ToolOrientationRestrictedZoneCylinder>(RobotCategory.SaToolOrientationRestrictedZone, ToolOrientationRestrictedZoneCylinder::class, 2, "W_TP_00179_01", "icon zone")
