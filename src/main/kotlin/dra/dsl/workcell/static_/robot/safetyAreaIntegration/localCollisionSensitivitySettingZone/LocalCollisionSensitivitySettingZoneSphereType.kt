/*
 * Declares the singleton StaticWorkcellType for LocalCollisionSensitivitySettingZoneSphere, with
 * number 4 and the string "Sphere". These match SpaceLimitingSphereType's arguments apart from the
 * category.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone

import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.StaticWorkcellType

object LocalCollisionSensitivitySettingZoneSphereType : StaticWorkcellType<LocalCollisionSensitivitySettingZoneSphere>(RobotCategory.SaLocalCollisionSensitivitySettingZone, LocalCollisionSensitivitySettingZoneSphere::class, 4, "Sphere", "icon zone")
