/*
 * Holds the editable settings of two analog welding signals, voltage and current, as JavaFX
 * properties that a view can bind to. Each signal has the same seven fields: an enable flag, a
 * port name, an analog type, and four text values for inclination, offset, minimum and maximum.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.AnalogType

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty

/**
 * Each default creates a fresh property, so every model owns its own unless a caller passes in
 * shared ones. Both signals start disabled, with port "Port", type VOLTAGE and empty numeric text.
 */
open class WeldingSignalModel(
    val voltagePortEnable: SimpleBooleanProperty = SimpleBooleanProperty(false),
    val voltagePort: SimpleObjectProperty<String> = SimpleObjectProperty<String>("Port"),
    val voltagePortType: SimpleObjectProperty<AnalogType> = SimpleObjectProperty<AnalogType>(AnalogType.VOLTAGE),
    val voltageInclination: SimpleObjectProperty<String> = SimpleObjectProperty<String>(""),
    val voltageOffset: SimpleObjectProperty<String> = SimpleObjectProperty<String>(""),
    val voltageMin: SimpleObjectProperty<String> = SimpleObjectProperty<String>(""),
    val voltageMax: SimpleObjectProperty<String> = SimpleObjectProperty<String>(""),

    val currentPortEnable: SimpleBooleanProperty = SimpleBooleanProperty(false),
    val currentPort: SimpleObjectProperty<String> = SimpleObjectProperty<String>("Port"),
    val currentPortType: SimpleObjectProperty<AnalogType> = SimpleObjectProperty<AnalogType>(AnalogType.VOLTAGE),
    val currentInclination: SimpleObjectProperty<String> = SimpleObjectProperty<String>(""),
    val currentOffset: SimpleObjectProperty<String> = SimpleObjectProperty<String>(""),
    val currentMin: SimpleObjectProperty<String> = SimpleObjectProperty<String>(""),
    val currentMax: SimpleObjectProperty<String> = SimpleObjectProperty<String>("")
)
