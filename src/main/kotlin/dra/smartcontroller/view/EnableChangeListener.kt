/*
 * Reacts to an enable flag change: switching it off stops a running remote program, and the
 * popup's enable text is refreshed either way.
 */
package dra.smartcontroller.view

import dra.smartcontroller.simulator.RemoteTaskRunner
import dra.fx.fx

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class EnableChangeListener<T>(private val popup: RemoteTaskPopup) : ChangeListener<T> {

    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
        // Both casts assume a Boolean observable; any other value type throws ClassCastException.
        val new = newValue as Boolean
        val old = oldValue as Boolean

        fx {
            if(!new) {
                if(RemoteTaskRunner.isRunning.value) {
                    RemoteTaskRunner.stopProgram()
                }
            }

            popup.updateEnableText()
        }
    }
}
