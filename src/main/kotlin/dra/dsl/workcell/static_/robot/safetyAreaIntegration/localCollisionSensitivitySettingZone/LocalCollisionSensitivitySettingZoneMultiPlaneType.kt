/*
 * Declares the singleton StaticWorkcellType for LocalCollisionSensitivitySettingZoneMultiPlane
 * under RobotCategory.SaLocalCollisionSensitivitySettingZone. Its number 3 differs from the
 * cuboid, cylinder and sphere entries of that category.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object LocalCollisionSensitivitySettingZoneMultiPlaneType : StaticWorkcellType<LocalCollisionSensitivitySettingZoneMultiPlane>(RobotCategory.SaLocalCollisionSensitivitySettingZone, LocalCollisionSensitivitySettingZoneMultiPlane::class, 3, "MultiPlane", "icon zone")
