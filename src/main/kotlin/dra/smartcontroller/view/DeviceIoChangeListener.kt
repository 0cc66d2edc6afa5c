/*
 * Refreshes the popup's input/output display whenever the observed value changes to a non-null
 * DeviceIoVo, running the refresh inside the fx block.
 */
package dra.smartcontroller.view

import dra.engine.communicator.RobotInfoController.DeviceIoVo
import dra.fx.fx

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class DeviceIoChangeListener<T>(private val popup: NewRemoteTaskPopup) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
        // T must be DeviceIoVo, or this cast throws; a null value skips the refresh.
        val newDeviceIo = newValue as DeviceIoVo?
        if (newDeviceIo != null) {
            fx {
                popup.updateInputOutput()
            }
        }
    }
}
