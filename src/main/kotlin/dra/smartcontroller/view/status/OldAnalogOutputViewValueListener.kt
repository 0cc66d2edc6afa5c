/*
 * Attaches view.valuetextChangelistener to the analog text field while a Boolean flag is true and
 * detaches it when the flag drops. The commit and the optional send happen between those two
 * steps. The status-view flag and the authority are both read when the flag turns off.
 */
package dra.smartcontroller.view.status

import dra.common.twoDecimalPlace
import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.extenstion.isGranted
import dra.fx.fx

import javafx.beans.property.DoubleProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Turning the flag on starts tracking text edits. Turning it off commits the text to valueProperty
 * and, in the status view with granted authority, sends it as an analog output.
 */
class OldAnalogOutputViewValueListener<T>(
    private val view: OldAnalogOutputView,
    private val valueProperty: DoubleProperty,
    private val ioNumber: Int,
    private val isStatusView: SimpleBooleanProperty
) :
    ChangeListener<Boolean> {

    override fun changed(observable: ObservableValue<out Boolean>, oldValue: Boolean?, newValue: Boolean?) {
        // A null newValue falls to the else branch and commits the same way false does.
        if (newValue == true) {
            view.analogValueText.textProperty().addListener(view.valuetextChangelistener)
        } else {

            valueProperty.value = view.analogValueText.text.toDouble()

            if (isStatusView.value && isGranted(view.robotInfo.authority)) fx {
                if (!view.robotInfo.isProgramExecStatusPlayOrHold()) {
                    withContext(Dispatchers.Default) {
                        // The value sent is read from the text field again rather than from
                        // valueProperty, then rounded through twoDecimalPlace and converted to
                        // Float.
                        view.io.engine.client.sendSetOutput(
                            IoPosition.CONTROL_BOX, DigitalOutputDivision.OUTPUT, IoType.ANALOG,
                            ioNumber.toShort(), twoDecimalPlace(view.analogValueText.text.toFloat()).toFloat()
                        )
                    }
                }
            }
            view.analogValueText.textProperty().removeListener(view.valuetextChangelistener)
        }
    }

}
