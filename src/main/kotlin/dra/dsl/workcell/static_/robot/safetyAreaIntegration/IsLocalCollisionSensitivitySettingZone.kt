package dra.dsl.workcell.static_.robot.safetyAreaIntegration

/**
 * Marks a local collision sensitivity setting zone.
 */
interface IsLocalCollisionSensitivitySettingZone : SafetyZone
