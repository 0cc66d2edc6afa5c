/*
 * Declares the singleton StaticWorkcellType for ToolOrientationLimitedZoneCylinder under
 * RobotCategory.ToolOrientationLimitedZone, sharing its string argument with the other
 * limited-zone types.
 */
package dra.dsl.workcell.static_.robot.toolOrientationLimitedZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object ToolOrientationLimitedZoneCylinderType : StaticWorkcellType<ToolOrientationLimitedZoneCylinder>(RobotCategory.ToolOrientationLimitedZone, ToolOrientationLimitedZoneCylinder::class, 2, "W_TP_00880_01", "icon zone")
