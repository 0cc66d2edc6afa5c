/*
 * Holds one analog port's settings as JavaFX observable properties, so a view can bind to each
 * field and read back edits.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.AnalogType
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty

/**
 * All four range fields are strings that start empty, so any number typed into them stays unparsed
 * text until other code converts it.
 */
class AnalogWeldingMachineAnalogSignalModel(
    val portEnable: SimpleBooleanProperty = SimpleBooleanProperty(false),
    val port: SimpleObjectProperty<String> = SimpleObjectProperty("Port"),
    val portType: SimpleObjectProperty<AnalogType> = SimpleObjectProperty(AnalogType.VOLTAGE),
    val valueForMin: SimpleStringProperty = SimpleStringProperty(""),
    val min: SimpleStringProperty = SimpleStringProperty(""),
    val valueForMax: SimpleStringProperty = SimpleStringProperty(""),
    val max: SimpleStringProperty = SimpleStringProperty("")
) {
}
