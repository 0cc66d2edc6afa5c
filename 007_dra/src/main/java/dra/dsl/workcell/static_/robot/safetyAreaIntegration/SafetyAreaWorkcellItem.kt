package dra.dsl.workcell.static_.robot.safetyAreaIntegration

import dra.dsl.workcell.WorkcellItem

/**
 * Base of the safety area integration zones.
 */
abstract class SafetyAreaWorkcellItem : WorkcellItem(), SafetyZone
