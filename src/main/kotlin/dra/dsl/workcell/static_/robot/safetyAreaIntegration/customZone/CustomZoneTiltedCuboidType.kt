/*
 * Declares a singleton StaticWorkcellType that pairs CustomZoneTiltedCuboid with
 * RobotCategory.SaCustomZone, number 5 and the string "TiltedCuboid", the same number and string
 * SpaceLimitingTiltedCuboidType passes.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object CustomZoneTiltedCuboidType : StaticWorkcellType<CustomZoneTiltedCuboid>(RobotCategory.SaCustomZone, CustomZoneTiltedCuboid::class, 5, "TiltedCuboid", "icon zone")
