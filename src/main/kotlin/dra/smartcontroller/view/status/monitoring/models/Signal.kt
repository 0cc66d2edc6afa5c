/*
 * Shared editable view of EtherNet and Modbus signals: value type and description as properties,
 * plus conversion back to a SignalModel.
 */
package dra.smartcontroller.view.status.monitoring.models

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty

interface Signal {
    val valueTypeProperty: SimpleObjectProperty<ValueType>
    val descriptionProperty: SimpleStringProperty
    fun toJsonModel(): SignalModel
}
