package dra.dsl.workcell.static_.robot.safetyAreaIntegration

/**
 * Marks every safety zone item, whatever its kind and shape.
 */
interface SafetyZone
