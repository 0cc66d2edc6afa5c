package dra.dsl.workcell.static_.robot.safetyAreaIntegration

/**
 * Marks a custom zone.
 */
interface IsCustomZone : SafetyZone
