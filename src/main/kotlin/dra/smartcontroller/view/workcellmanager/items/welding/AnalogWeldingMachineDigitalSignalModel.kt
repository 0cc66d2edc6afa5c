/*
 * Holds one digital port's enable flag and port number as JavaFX observable properties for a view
 * to bind.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty

class AnalogWeldingMachineDigitalSignalModel(
    val enable: SimpleBooleanProperty = SimpleBooleanProperty(false),
    val port: SimpleObjectProperty<Int> = SimpleObjectProperty(-1)
) {
}
