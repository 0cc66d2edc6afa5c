/*
 * Holds one variable's editable name, value and new flag as JavaFX properties, along with a fixed
 * id.
 */
package dra.node.common

import java.util.UUID

import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty

class VariableModel(name: String = "", value: String = "", isNew: Boolean = true) {
    /**
     * The id is random for each instance, so models with equal names still differ, and the remove
     * handlers match on it.
     */
    val id: UUID = UUID.randomUUID()
    val name: StringProperty = SimpleStringProperty(name)
    val value: StringProperty = SimpleStringProperty(value)
    val isNew: BooleanProperty = SimpleBooleanProperty(isNew)
}
