/*
 * Holds one safety-signal table row as six JavaFX properties, and set overwrites all of them by
 * position from a list of strings.
 */
package dra.smartcontroller.view.workcellmanager.items.model

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty

class SafetySignalRowDataModel(
    val name: SimpleStringProperty,
    val checkBox: SimpleBooleanProperty,
    val portNumber: SimpleStringProperty,
    val action: SimpleStringProperty,
    val controllMode: SimpleBooleanProperty,
    val inputMode: SimpleStringProperty,
) {
    /**
     * Needs at least six entries. Entries 1 and 4 become true only for "true" in any case, so "1"
     * gives false.
     */
    fun set(values: List<String>) {
        name.value = values[0]
        checkBox.value = values[1].toBoolean()
        portNumber.value = values[2]
        action.value = values[3]
        controllMode.value = values[4].toBoolean()
        inputMode.value = values[5]
    }
}
