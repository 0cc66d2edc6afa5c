package dra.dsl.workcell.static_.robot.safetyAreaIntegration

/**
 * Marks a collaborative zone.
 */
interface IsCollaborativeZone : SafetyZone
