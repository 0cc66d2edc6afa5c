/*
 * Declares the singleton StaticWorkcellType for SpaceLimitingCylinder in
 * RobotCategory.SaSpaceLimiting, with number 2.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object SpaceLimitingCylinderType : StaticWorkcellType<SpaceLimitingCylinder>(RobotCategory.SaSpaceLimiting, SpaceLimitingCylinder::class, 2, "W_TP_00179_01", "icon zone")
