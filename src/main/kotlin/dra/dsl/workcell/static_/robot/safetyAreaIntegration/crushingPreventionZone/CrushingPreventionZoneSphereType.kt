/*
 * Makes a singleton StaticWorkcellType for CrushingPreventionZoneSphere under
 * RobotCategory.SaCrushingPreventionZone with the number 4, "Sphere" and "icon zone".
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CrushingPreventionZoneSphereType : StaticWorkcellType<CrushingPreventionZoneSphere>(RobotCategory.SaCrushingPreventionZone, CrushingPreventionZoneSphere::class, 4, "Sphere", "icon zone")
