/*
 * Declares the singleton StaticWorkcellType for SpaceLimitingMultiPlane in
 * RobotCategory.SaSpaceLimiting, with number 3.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object SpaceLimitingMultiPlaneType : StaticWorkcellType<SpaceLimitingMultiPlane>(RobotCategory.SaSpaceLimiting, SpaceLimitingMultiPlane::class, 3, "MultiPlane", "icon zone")
