package dra.dsl.workcell.static_.robot.safetyAreaIntegration

import dra.dsl.workcell.WorkcellItem
import dra.wci.model.model.SafetySetting
import dra.wci.model.model.SafetyhistoryItem

/**
 * Base of the safety area integration zones: safety settings of the workspace (not unique), saved in two steps and
 * kept in the workspace and safety workcell-item histories.
 */
abstract class SafetyAreaWorkcellItem : WorkcellItem(), SafetyZone, SafetySetting, SafetyhistoryItem
