/*
 * Pairs input and output signal lists, both empty by default.
 */
package dra.wci.model.model

data class SimpleIOSignals(
    val inputSignals: List<SimpleSignal> = emptyList(),
    val outputSignals: List<SimpleSignal> = emptyList()
)
