/*
 * Declares the singleton StaticWorkcellType that files ToolOrientationRestrictedZoneSphere under
 * RobotCategory.SaToolOrientationRestrictedZone, with fixed literal arguments.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object ToolOrientationRestrictedZoneSphereType : StaticWorkcellType<ToolOrientationRestrictedZoneSphere>(RobotCategory.SaToolOrientationRestrictedZone, ToolOrientationRestrictedZoneSphere::class, 4, "Sphere", "icon zone")
