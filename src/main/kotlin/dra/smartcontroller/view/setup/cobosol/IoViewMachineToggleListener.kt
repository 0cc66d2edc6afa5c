/*
 * Keeps the machine toggle group in sync with the shown signal info, and the work runs inside an
 * fx block.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.fx.fx

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.scene.control.Toggle

private class IoViewMachineToggleListener(private val view: IoView): ChangeListener<Toggle> {
    override fun changed(observable: ObservableValue<out Toggle>?, oldToggle: Toggle?, newToggle: Toggle?) {
        fx {
            // A null new toggle means the selected button was clicked off, so reselecting the old
            // one keeps a machine chosen. Any toggle other than btnMachine1 selects
            // machine2Signal.
            if (newToggle == null)
                view.machineToggleGroup.selectToggle(oldToggle)
            else if (newToggle == view.btnMachine1) {
                view.changeCurrentSignalInfo(view.machine1Signal)
            }
            else {
                view.changeCurrentSignalInfo(view.machine2Signal)
            }
        }
    }
}
