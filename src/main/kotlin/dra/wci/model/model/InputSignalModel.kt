/*
 * Copies an InputSignal's name and action into two JavaFX string properties, so anything bound to
 * them sees the new values, while enable is never copied.
 */
package dra.wci.model.model

import javafx.beans.property.SimpleStringProperty

class InputSignalModel(
    val name: SimpleStringProperty,
    val action: SimpleStringProperty,
) {
    /**
     * values must hold at least two entries, with index 0 going to name and index 1 to action.
     */
    private fun set(values: List<String>) {
        name.value = values[0]
        action.value = values[1]
    }

    fun setValue(inputSignal: InputSignal) {
        val values = listOf(inputSignal.name, inputSignal.action)
        val result = values.map { it.toString() }

        set(result)
    }


}
