/*
 * Copies a device I/O snapshot onto the widgets and properties of the NewRemoteTaskPopup it is
 * given, covering two analog inputs and two analog outputs. For a non-null snapshot, each channel
 * gets an AnalogType from its mode, a label from the owner's messages, a numeric value, a progress
 * level from owner.calcAnalogValue and an on or off mark style. After that,
 * owner.updateInputOutput runs inside an fx block. A null snapshot only zeroes the two input
 * values and their progress levels, and leaves types, labels, outputs and marks as they were.
 */
package dra.smartcontroller.view

import dra.common.twoDecimalPlace
import dra.engine.communicator.RobotInfoController
import dra.fx.fx
import dra.smartcontroller.view.status.AnalogType
import tornadofx.get

class NewRemoteTaskPopupIoListener(private val owner: NewRemoteTaskPopup) : ((RobotInfoController.DeviceIoVo?) -> Unit) {
    override fun invoke(deviceIo: RobotInfoController.DeviceIoVo?) {
        if (deviceIo != null) {


            // Mode 0 maps to CURRENT, and any other code, such as 2, falls back to VOLTAGE. The
            // mode is read from owner.robotInfo.deviceIo rather than from the deviceIo argument.
            // It must be set before the progress and mark steps below, because they read
            // inputType1.
            owner.inputType1.value = when (owner.robotInfo.deviceIo.value.inputAnalogMode[0].toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }
            owner.analogInputText1.text = if (owner.robotInfo.deviceIo.value.inputAnalogMode[0].toInt() == 0) {
                owner.messages["W_TP_00170_02"]
            } else {
                owner.messages["W_TP_00941_01"]
            }
            owner.analogInputValue1.value = "${twoDecimalPlace(deviceIo.inputAnalogSignal[0])}".toDouble()
            owner.fxAnalogInputValue1.progress = owner.calcAnalogValue(owner.analogInputValue1.value, owner.inputType1.value)
            // The mark is on2 only when inputData is strictly above the type's min; a value equal
            // to min shows off.
            if (owner.robotInfo.analoginputInfo[0].value.inputData > owner.inputType1.value.min) {
                owner.analog10.styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                owner.analog10.styleClass.setAll("btn-markA", "off", "size-2")
            }

            // Channel 2 repeats channel 1's steps, using index 1 and its own widgets.
            owner.inputType2.value = when (owner.robotInfo.deviceIo.value.inputAnalogMode[1].toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }
            owner.analogInputText2.text = if (owner.robotInfo.deviceIo.value.inputAnalogMode[1].toInt() == 0) {
                owner.messages["W_TP_00170_02"]
            } else {
                owner.messages["W_TP_00941_01"]
            }
            owner.analogInputValue2.value = "${twoDecimalPlace(deviceIo.inputAnalogSignal[1])}".toDouble()
            owner.fxAnalogInputValue2.progress = owner.calcAnalogValue(owner.analogInputValue2.value, owner.inputType2.value)
            if (owner.robotInfo.analoginputInfo[1].value.inputData > owner.inputType2.value.min) {
                owner.analog20.styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                owner.analog20.styleClass.setAll("btn-markA", "off", "size-2")
            }


            // Output modes come from the deviceIo argument itself and are mapped the same way as
            // the inputs.
            owner.outputType1.value = when (deviceIo.outputAnalogMode[0].toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }

            owner.outputType2.value = when (deviceIo.outputAnalogMode[1].toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }
            owner.analogOutputText1.text = if (deviceIo.outputAnalogMode[0].toInt() == 0) {
                owner.messages["W_TP_00170_02"]
            } else {
                owner.messages["W_TP_00941_01"]
            }
            owner.analogOutputText2.text = if (deviceIo.outputAnalogMode[1].toInt() == 0) {
                owner.messages["W_TP_00170_02"]
            } else {
                owner.messages["W_TP_00941_01"]
            }
            // Passing through toFloat keeps only float precision, so the text and progress below
            // use the narrowed value.
            owner.analogOutputValue1.value = deviceIo.outputAnalogSignal[0].toFloat().toDouble()
            owner.analogOutputValue2.value = deviceIo.outputAnalogSignal[1].toFloat().toDouble()
            owner.analogOutputValueText1.text = twoDecimalPlace(owner.analogOutputValue1.value)
            owner.analogOutputValueText2.text = twoDecimalPlace(owner.analogOutputValue2.value)
            owner.fxAnalogOutputValue1.progress = owner.calcAnalogValue(owner.analogOutputValue1.value, owner.outputType1.value)
            owner.fxAnalogOutputValue2.progress = owner.calcAnalogValue(owner.analogOutputValue2.value, owner.outputType2.value)
            // Output marks compare analogoutputInfo inputData, not the signal just shown, against
            // the output type's min.
            if (owner.robotInfo.analogoutputInfo[0].value.inputData > owner.outputType1.value.min) {
                owner.analogOut10.styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                owner.analogOut10.styleClass.setAll("btn-markA", "off", "size-2")
            }
            if (owner.robotInfo.analogoutputInfo[1].value.inputData > owner.outputType2.value.min) {
                owner.analogOut20.styleClass.setAll("btn-markA", "on2", "size-2")
            } else {
                owner.analogOut20.styleClass.setAll("btn-markA", "off", "size-2")
            }
            // Only updateInputOutput is placed in the fx block; every update above runs directly
            // in this call.
            fx {
                owner.updateInputOutput()
            }
        }
        else {
            // Progress is recomputed with whatever input types the last non-null snapshot left.
            owner.analogInputValue1.value = 0.0
            owner.fxAnalogInputValue1.progress = owner.calcAnalogValue(owner.analogInputValue1.value, owner.inputType1.value)

            owner.analogInputValue2.value = 0.0
            owner.fxAnalogInputValue2.progress = owner.calcAnalogValue(owner.analogInputValue2.value, owner.inputType2.value)
        }

    }
}
