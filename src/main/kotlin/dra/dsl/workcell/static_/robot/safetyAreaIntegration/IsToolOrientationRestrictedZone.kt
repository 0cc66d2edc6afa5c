package dra.dsl.workcell.static_.robot.safetyAreaIntegration

/**
 * Marks a tool orientation restricted zone.
 */
interface IsToolOrientationRestrictedZone : SafetyZone
