/*
 * Holds one safety signal row as observable JavaFX properties, overwritten from a string list.
 */
package dra.wci.model.model

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty

class SafetySignalRowDataModel(
    val name: SimpleStringProperty,
    val checkBox: SimpleBooleanProperty,
    val portNumber: SimpleStringProperty,
    val action: SimpleStringProperty,
    val controllMode: SimpleBooleanProperty,
    val inputMode: SimpleStringProperty
) {
    /**
     * Needs six values in field order; toBoolean yields true only for case-insensitive "true". A
     * shorter list throws after earlier properties are set.
     */
    fun set(values: List<String>) {
        this.name.value = values[0]
        this.checkBox.value = values[1].toBoolean()
        this.portNumber.value = values[2]
        this.action.value = values[3]
        this.controllMode.value = values[4].toBoolean()
        this.inputMode.value = values[5]
    }
}
