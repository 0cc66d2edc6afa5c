/*
 * Commits the analog output value when a boolean status flips to off. While the status is on, the
 * view's text-change listener stays attached to the analog value text. On the flip to off, the
 * text is parsed into valueProperty and sent to the control box when permitted, and then the
 * listener is detached.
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
 * 상태 값 변경 Listener
 */
class AnalogOutputStatusListener<T>(val view: IoTestOldAnalogOutputView,
                                    val valueProperty: DoubleProperty,
                                    val ioNumber: Int,
                                    val statusView: SimpleBooleanProperty)
    : ChangeListener<Boolean>{
    /**
     * Fires when the status flag flips: turning on starts tracking edits to the text, turning off
     * commits the current text as the output value and, in the status view with granted
     * authority, sends it.
     */
    override fun changed(observable: ObservableValue<out Boolean>, oldValue: Boolean?, newValue: Boolean?) {
        // A null newValue takes the else branch, as false does.
        if (newValue == true) {
            view.analogValueText.textProperty().addListener(view.valuetextChangelistener)
        }else{
            // Throws NumberFormatException on empty or non-numeric text, before anything is sent
            // or the listener is removed.
            valueProperty.value = view.analogValueText.text.toDouble()

            // valueProperty is updated above even when sending is not permitted.
            if (statusView.value && isGranted(view.robotInfo.authority)) fx{
                if(!view.robotInfo.isProgramExecStatusPlayOrHold()){
                    withContext(Dispatchers.Default) {
                        view.io.engine.client.sendSetOutput(
                                IoPosition.CONTROL_BOX,
                                DigitalOutputDivision.OUTPUT,
                                IoType.ANALOG,
                                ioNumber.toShort(),
                                twoDecimalPlace(view.analogValueText.text.toFloat()).toFloat())
                    }
                }
            }
            // Detaches the listener right after the send block is started, without waiting for it
            // to finish.
            view.analogValueText.textProperty().removeListener(view.valuetextChangelistener)
        }
    }

}
