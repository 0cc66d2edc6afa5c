/*
 * Declares the singleton StaticWorkcellType for LocalCollisionSensitivitySettingZoneCylinder in
 * the local collision sensitivity category, with number 2 and the same strings
 * SpaceLimitingCylinderType passes.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object LocalCollisionSensitivitySettingZoneCylinderType : StaticWorkcellType<LocalCollisionSensitivitySettingZoneCylinder>(RobotCategory.SaLocalCollisionSensitivitySettingZone, LocalCollisionSensitivitySettingZoneCylinder::class, 2, "W_TP_00179_01", "icon zone")
