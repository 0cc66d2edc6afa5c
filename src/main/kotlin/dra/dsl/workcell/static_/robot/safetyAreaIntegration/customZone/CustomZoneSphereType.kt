/*
 * Makes a singleton StaticWorkcellType for CustomZoneSphere under RobotCategory.SaCustomZone with
 * the number 4, "Sphere" and "icon zone".
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CustomZoneSphereType : StaticWorkcellType<CustomZoneSphere>(RobotCategory.SaCustomZone, CustomZoneSphere::class, 4, "Sphere", "icon zone")
