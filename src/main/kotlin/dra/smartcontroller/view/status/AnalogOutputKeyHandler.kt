/*
 * Sends an analog output value to the controller as the user types in the text field. Each key
 * event checks that the text parses as a number and caps it at the current analog type's maximum.
 * Only when the status flag is on, isGranted accepts the authority, no program is playing or
 * holding, and the text passes isFloat is it sent to the control box on Dispatchers.Default.
 */
package dra.smartcontroller.view.status

import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.common.twoDecimalPlace
import dra.extenstion.isGranted
import dra.fx.fx
import javafx.beans.property.DoubleProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.TextField
import javafx.scene.input.KeyEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tornadofx.isFloat

/**
 * 텍스트 값 ui  업데이트 시 해당 값 컨트롤러 전송(key event)
 */
class AnalogOutputKeyHandler<T : Event>(val textField: TextField,
                                        val view: IoTestOldAnalogOutputView,
                                        val valueProperty: DoubleProperty,
                                        val ioNumber: Int,
                                        val statusView: SimpleBooleanProperty)
    : EventHandler<KeyEvent> {
    override fun handle(keyEvent: KeyEvent?) {
        // Empty text is ignored; whitespace-only text passes this check but fails the numeric
        // parse below.
        if (textField.text.isNotBlank() || textField.text.length > 0) {
            if (textField.text.toDoubleOrNull() != null) {
                //값 유효성 검사
                if (textField.text.toFloat() > (view.type.value as AnalogType).max) {
                    textField.text = (view.type.value as AnalogType).max.toString()
                }
                if (statusView.value &&  isGranted(view.robotInfo.authority)) {
                    fx{
                        if(!view.robotInfo.isProgramExecStatusPlayOrHold()){
                            if (textField.text.isFloat()) {
                                withContext(Dispatchers.Default) {
                                    // The text is read again at send time, so it is whatever the
                                    // field holds when this block runs.
                                    view.io.engine.client.sendSetOutput(
                                            IoPosition.CONTROL_BOX,
                                            DigitalOutputDivision.OUTPUT,
                                            IoType.ANALOG,
                                            ioNumber.toShort(),
                                            twoDecimalPlace(textField.text.toFloat()).toFloat())
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
