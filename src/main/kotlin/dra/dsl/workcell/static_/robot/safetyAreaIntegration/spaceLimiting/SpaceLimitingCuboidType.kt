/*
 * Declares the singleton StaticWorkcellType for SpaceLimitingCuboid in
 * RobotCategory.SaSpaceLimiting, with number 1.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object SpaceLimitingCuboidType : StaticWorkcellType<SpaceLimitingCuboid>(RobotCategory.SaSpaceLimiting, SpaceLimitingCuboid::class, 1, "W_TP_00168_01", "icon zone")
