/*
 * Declares the singleton StaticWorkcellType that ties LocalCollisionSensitivitySettingZoneCuboid
 * to RobotCategory.SaLocalCollisionSensitivitySettingZone, with number 1 and the same strings
 * SpaceLimitingCuboidType passes.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object LocalCollisionSensitivitySettingZoneCuboidType : StaticWorkcellType<LocalCollisionSensitivitySettingZoneCuboid>(RobotCategory.SaLocalCollisionSensitivitySettingZone, LocalCollisionSensitivitySettingZoneCuboid::class, 1, "W_TP_00168_01", "icon zone")
