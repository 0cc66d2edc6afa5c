/*
 * Immutable safety laser configuration. By default it holds label-like strings, three empty safety
 * input row lists, and controllMode set to true.
 */
package dra.wci.model.model

data class SafetyLaserData(
    val inputSelection: String = "NC / NC",
    val outputSignalType: String = "Controller",
    val safetyInputs1: List<SafetySignalRowData> = emptyList(),
    val safetyInputs2: List<SafetySignalRowData> = emptyList(),
    val safetyInputs3: List<SafetySignalRowData> = emptyList(),
    val inputSignal: String = "Select Port",
    val controllMode: Boolean = true
)
