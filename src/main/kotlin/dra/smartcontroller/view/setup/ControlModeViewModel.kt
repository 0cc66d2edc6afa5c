/*
 * Wraps a ControlMode so its enable flag is edited through a bound JavaFX property.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import tornadofx.ItemViewModel

class ControlModeViewModel : ItemViewModel<ControlMode>() {
    val enable: Property<Boolean> = bind(ControlMode::enable)
}
