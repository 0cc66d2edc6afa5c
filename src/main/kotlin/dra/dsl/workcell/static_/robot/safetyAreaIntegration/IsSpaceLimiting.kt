package dra.dsl.workcell.static_.robot.safetyAreaIntegration

/**
 * Marks a space limiting zone.
 */
interface IsSpaceLimiting : SafetyZone
