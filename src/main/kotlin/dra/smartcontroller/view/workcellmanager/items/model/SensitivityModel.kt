/*
 * Holds one sensitivity setting as bindable JavaFX properties: a use flag plus string start, end
 * and current values.
 */
package dra.smartcontroller.view.workcellmanager.items.model

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty

class SensitivityModel(
    val isUse: SimpleBooleanProperty,
    val startValue: SimpleStringProperty,
    val endValue: SimpleStringProperty,
    val value: SimpleStringProperty
)
