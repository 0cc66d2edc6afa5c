/*
 * Holds one port row as observable JavaFX string properties.
 */
package dra.wci.model.model

import javafx.beans.property.SimpleStringProperty

class SimplePortModel(
    val name: SimpleStringProperty,
    val portNumber: SimpleStringProperty,
    val action: SimpleStringProperty
) {


    /**
     * Fills name, port and action from indexes 0 to 2; a shorter list throws midway.
     */
    fun set(values: List<String>) {
        this.name.value = values[0]
        this.portNumber.value = values[1]
        this.action.value = values[2]

    }
}
