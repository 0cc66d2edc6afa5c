/*
 * Declares the singleton StaticWorkcellType for SpaceLimitingTiltedCuboid in
 * RobotCategory.SaSpaceLimiting, with number 5 and the string "TiltedCuboid".
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object SpaceLimitingTiltedCuboidType : StaticWorkcellType<SpaceLimitingTiltedCuboid>(RobotCategory.SaSpaceLimiting, SpaceLimitingTiltedCuboid::class, 5, "TiltedCuboid", "icon zone")
