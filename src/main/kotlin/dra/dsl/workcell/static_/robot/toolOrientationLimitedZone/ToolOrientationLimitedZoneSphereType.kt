/*
 * Declares the singleton StaticWorkcellType for ToolOrientationLimitedZoneSphere under
 * RobotCategory.ToolOrientationLimitedZone, with fixed literal arguments.
 */
package dra.dsl.workcell.static_.robot.toolOrientationLimitedZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object ToolOrientationLimitedZoneSphereType : StaticWorkcellType<ToolOrientationLimitedZoneSphere>(RobotCategory.ToolOrientationLimitedZone, ToolOrientationLimitedZoneSphere::class, 4, "W_TP_00880_01", "icon zone")
