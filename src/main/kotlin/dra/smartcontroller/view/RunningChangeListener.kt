/*
 * When the observed enable flag turns false while RemoteTaskRunner is running, stops the program;
 * in every case refreshes the popup's enable text, all inside the fx block.
 */
package dra.smartcontroller.view

import dra.smartcontroller.simulator.RemoteTaskRunner
import dra.fx.fx

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class RunningChangeListener<T>(private val popup: NewRemoteTaskPopup) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
        // Non-nullable cast, so a null value throws here.
        val enabled = newValue as Boolean
        fx {
            if (!enabled && RemoteTaskRunner.isRunning.value) {
                RemoteTaskRunner.stopProgram()
            }
            popup.updateEnableText()
        }
    }
}
