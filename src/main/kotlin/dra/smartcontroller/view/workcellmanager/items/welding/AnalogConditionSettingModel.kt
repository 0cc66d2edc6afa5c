/*
 * Holds one condition setting as plain strings, covering targets, min/max bounds, start/end values
 * and timings; every field defaults to an empty string, so it can be built with no arguments.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

/**
 * Only heatInputCalcResult can be reassigned, so other edits go through copy(); reassigning it
 * changes equals and hashCode.
 */
data class AnalogConditionSettingModel(
    val conditionName: String = "",
    val voltageTarget: String = "",
    val voltageMin: String = "",
    val voltageMax: String = "",
    val wfSpeedTarget: String = "",
    val wfSpeedMin: String = "",
    val wfSpeedMax: String = "",
    val expCurrentTarget: String = "",
    val moveSpeedTarget: String = "",
    val moveSpeedMin: String = "",
    val moveSpeedMax: String = "",
    val wfSpeedStart: String = "",
    val wfSpeedEnd: String = "",
    val voltageStart: String = "",
    val voltageEnd: String = "",
    val gasFlowTimeStart: String = "",
    val gasFlowTimeEnd: String = "",
    val conditionTimeStart: String = "",
    val conditionTimeEnd: String = "",
    val conditionTimeChangeStart : String = "",
    var heatInputCalcResult : String = "",
    val userDescription: String = ""
)
