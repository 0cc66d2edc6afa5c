/*
 * Declares the singleton StaticWorkcellType for SpaceLimitingSphere in
 * RobotCategory.SaSpaceLimiting, with number 4.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object SpaceLimitingSphereType : StaticWorkcellType<SpaceLimitingSphere>(RobotCategory.SaSpaceLimiting, SpaceLimitingSphere::class, 4, "Sphere", "icon zone")
