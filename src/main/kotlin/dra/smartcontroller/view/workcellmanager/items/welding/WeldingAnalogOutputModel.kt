package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.AnalogType
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty

/**
 * The analog output settings of a welding machine: for its voltage and its current
 * signal, the port, port type, whether the port is enabled, and the inclination, offset, min and max
 * texts, as the welding machine item stores them.
 */
class WeldingAnalogOutputModel(
    val voltagePortEnable: SimpleBooleanProperty = SimpleBooleanProperty(false),
    val voltagePort: SimpleStringProperty = SimpleStringProperty(""),
    val voltagePortType: SimpleObjectProperty<AnalogType> = SimpleObjectProperty(AnalogType.VOLTAGE),
    val voltageInclination: SimpleStringProperty = SimpleStringProperty(""),
    val voltageOffset: SimpleStringProperty = SimpleStringProperty(""),
    val voltageMin: SimpleStringProperty = SimpleStringProperty(""),
    val voltageMax: SimpleStringProperty = SimpleStringProperty(""),
    val currentPortEnable: SimpleBooleanProperty = SimpleBooleanProperty(false),
    val currentPort: SimpleStringProperty = SimpleStringProperty(""),
    val currentPortType: SimpleObjectProperty<AnalogType> = SimpleObjectProperty(AnalogType.VOLTAGE),
    val currentInclination: SimpleStringProperty = SimpleStringProperty(""),
    val currentOffset: SimpleStringProperty = SimpleStringProperty(""),
    val currentMin: SimpleStringProperty = SimpleStringProperty(""),
    val currentMax: SimpleStringProperty = SimpleStringProperty("")
)
