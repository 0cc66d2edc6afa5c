/*
 * Wraps an EtherNetSignalJsonModel in JavaFX properties so that each field can be bound and
 * edited, and builds a new model from the current property values when asked.
 */
package dra.smartcontroller.view.status.monitoring.models

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty

class EtherNetSignal(model: EtherNetSignalJsonModel) : Signal {
    override val valueTypeProperty: SimpleObjectProperty<ValueType> = SimpleObjectProperty(model.valueType)
    override val descriptionProperty: SimpleStringProperty = SimpleStringProperty(model.description)
    val groupProperty: SimpleObjectProperty<EtherNetGroup> = SimpleObjectProperty(model.group)
    val informationProperty: SimpleStringProperty = SimpleStringProperty(model.information)

    /**
     * Reads every property when called, so edits made after construction show up in the result;
     * the constructor's model is not kept.
     */
    override fun toJsonModel(): SignalModel = EtherNetSignalJsonModel(
        valueTypeProperty.value,
        descriptionProperty.value,
        groupProperty.value,
        informationProperty.value
    )
}
