/*
 * Holds a port's name, number and action as bindable string properties.
 */
package dra.smartcontroller.view.workcellmanager.items.model

import javafx.beans.property.SimpleStringProperty

class SimplePortModel(
    val name: SimpleStringProperty,
    val portNumber: SimpleStringProperty,
    val action: SimpleStringProperty
) {
    /**
     * Reads positions 0, 1 and 2 in that order; a shorter list throws IndexOutOfBoundsException,
     * and any extra entries are ignored.
     */
    fun set(values: List<String>) {
        name.value = values[0]
        portNumber.value = values[1]
        action.value = values[2]
    }
}
