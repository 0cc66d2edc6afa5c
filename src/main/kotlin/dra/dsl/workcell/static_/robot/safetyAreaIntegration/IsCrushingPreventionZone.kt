package dra.dsl.workcell.static_.robot.safetyAreaIntegration

/**
 * Marks a crushing prevention zone.
 */
interface IsCrushingPreventionZone : SafetyZone
