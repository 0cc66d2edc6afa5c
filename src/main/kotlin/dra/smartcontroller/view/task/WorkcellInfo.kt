/*
 * Holds a workcell's id, name and highlight flag as observable JavaFX properties that views can
 * bind to.
 */
package dra.smartcontroller.view.task

import java.util.UUID
import javafx.beans.property.BooleanProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.StringProperty

data class WorkcellInfo(
    val id: ObjectProperty<UUID?>,
    val name: StringProperty,
    val highlight: BooleanProperty
)
