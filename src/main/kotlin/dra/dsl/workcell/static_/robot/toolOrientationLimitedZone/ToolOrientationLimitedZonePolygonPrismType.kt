/*
 * Declares the singleton StaticWorkcellType for ToolOrientationLimitedZonePolygonPrism under
 * RobotCategory.ToolOrientationLimitedZone, with fixed literal arguments.
 */
package dra.dsl.workcell.static_.robot.toolOrientationLimitedZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object ToolOrientationLimitedZonePolygonPrismType : StaticWorkcellType<ToolOrientationLimitedZonePolygonPrism>(RobotCategory.ToolOrientationLimitedZone, ToolOrientationLimitedZonePolygonPrism::class, 3, "W_TP_00880_01", "icon zone")
