/*
 * Declares the singleton StaticWorkcellType that files ToolOrientationRestrictedZoneMultiPlane
 * under RobotCategory.SaToolOrientationRestrictedZone, with its other constructor arguments as
 * fixed literals.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object ToolOrientationRestrictedZoneMultiPlaneType : StaticWorkcellType<ToolOrientationRestrictedZoneMultiPlane>(RobotCategory.SaToolOrientationRestrictedZone, ToolOrientationRestrictedZoneMultiPlane::class, 3, "MultiPlane", "icon zone")
