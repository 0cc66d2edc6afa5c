/*
 * Immutable safety signal row, except checkBox, which stays mutable after construction.
 */
package dra.wci.model.model

data class SafetySignalRowData(
    val name: String = "",
    var checkBox: Boolean = true,
    val portNumber: String = "",
    val action: String = "",
    val controllMode: Boolean = true,
    val inputMode: String = "NC / NC",
)
