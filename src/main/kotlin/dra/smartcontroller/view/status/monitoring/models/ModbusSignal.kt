/*
 * Holds a Modbus signal's value type, description, I/O type and address as JavaFX properties,
 * filled from a ModbusSignalJsonModel when the object is created.
 */
package dra.smartcontroller.view.status.monitoring.models

import dra.drcf.client.packet.ModbusIoNoType

import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty

class ModbusSignal(model: ModbusSignalJsonModel) : Signal {
    override val valueTypeProperty: SimpleObjectProperty<ValueType> = SimpleObjectProperty(model.valueType)
    override val descriptionProperty: SimpleStringProperty = SimpleStringProperty(model.description)
    val typeProperty: SimpleObjectProperty<ModbusIoNoType> = SimpleObjectProperty(model.type)
    /**
     * A SimpleIntegerProperty stores a primitive int, so the address cannot be null, unlike the
     * object properties above.
     */
    val addressProperty: SimpleIntegerProperty = SimpleIntegerProperty(model.address)

    /**
     * Builds a new model from the current property values, so any edits are kept.
     */
    override fun toJsonModel(): SignalModel = ModbusSignalJsonModel(
        valueTypeProperty.value,
        descriptionProperty.value,
        typeProperty.value,
        addressProperty.value
    )
}
