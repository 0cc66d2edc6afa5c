/*
 * Immutable safety signal configuration: input and output row lists, with defaults for selection,
 * port and controller mode.
 */
package dra.wci.model.model

data class SafetySignalData(
    val inputSelection: String = "NC / NC",

    val outputSignalType: String = "Controller",

    val safetyInputs: List<SafetySignalRowData> = emptyList(),
    val inputSignal: String = "Select Port",
    val safetyOutputs: List<SafetySignalRowData> = emptyList(),
    val controllMode: Boolean = true
)
