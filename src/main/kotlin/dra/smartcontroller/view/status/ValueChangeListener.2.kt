/*
 * Sends the new number as the analog output for one IO number, but only in status view, with
 * granted authority, and when the value differs from the old one.
 */
package dra.smartcontroller.view.status

import dra.extenstion.isGranted
import dra.fx.fx

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class IoTestValueChangeListener<T>(
    private val view: IoTestOldAnalogOutputView,
    private val isStatusView: SimpleBooleanProperty,
    private val ioNumber: Int,
) : ChangeListener<Number> {

    override fun changed(
        observable: ObservableValue<out Number>?,
        oldValue: Number?,
        newValue: Number?,
    ) {
        // The send runs inside fx, and only after all three checks pass.
        if (isStatusView.value && isGranted(view.robotInfo.authority) && oldValue != newValue)
            fx { view.sendAnalogOutputValue(ioNumber, newValue!!) }
    }
}
