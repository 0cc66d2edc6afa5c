/*
 * Shows and edits one control-box analog output channel through a slider, a two-decimal text field
 * and a type combo box that come from AnalogView. Slider moves are sent to the robot with
 * sendSetOutput as an analog output on the control box, rounded to two decimals, and only while no
 * program is playing or on hold. The isStatusView flag picks the path: when false, the slider
 * sends every change while the mouse is held; when true, it sends once on release and only with
 * granted authority. oldValue keeps the type and value seen when editing began, so a rejected
 * entry or type can be put back. initSignal loads the current mode and signal from the device IO
 * data, or falls back to voltage at its minimum.
 */
package dra.smartcontroller.view.status

import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.twoDecimalPlace
import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.RobotInfoController.DeviceIoVo
import dra.extenstion.isGranted
import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.view.FlowController
import javafx.beans.property.DoubleProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.input.KeyCode
import javafx.scene.input.MouseEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dra.common.view.PopupView
import javafx.event.ActionEvent
import tornadofx.find
import tornadofx.FX
import tornadofx.disableWhen
import tornadofx.get
import tornadofx.onChange
import java.util.Locale

/**
 * The title appends ioNumber + 1, so channel 0 is labelled 1 while ioNumber itself is sent
 * unchanged as the output index.
 */
class AnalogOutputView(
        value: DoubleProperty,
        ioNumber: Int,
        isStatusView: SimpleBooleanProperty
) :
        AnalogView("/fxml/status/NewAnalogOutput.fxml", ioNumber, value,
                FX.messages["W_TP_00149_01"] + " " + (ioNumber + 1)) {

    internal val robotInfo: RobotInfoController by inject()
    private val flowController: FlowController by inject()

    override val analogValue: Slider by fxid()

    override val analogValueText: TextField by fxid()

    internal val changeByUser = SimpleBooleanProperty(false)
    private val changeSliderByUser = SimpleBooleanProperty(false)
    private var oldProgressValue = 0.0
    /**
     * Holds the (type, value) pair that was in place before the current edit; isValidAnalog writes
     * its second part back into the text field when a typed value falls outside the range.
     */
    internal var oldValue = Pair(AnalogType.VOLTAGE, 0.0)


    /**
     * Attached only between mouse press and release on the slider, so drags send each intermediate
     * value. The send runs on Dispatchers.Default, and newValue is assumed non-null.
     */
    val valueChangelistener: ChangeListener<Number> = object : ChangeListener<Number> {
        override fun changed(
                observable: ObservableValue<out Number>?,
                oldValue: Number?,
                newValue: Number?
        ) {
            if (isStatusView.value) {
                return
            }

            fx {
                if (!robotInfo.isProgramExecStatusPlayOrHold()) {
                    withContext(Dispatchers.Default) {
                        io.engine.client.sendSetOutput(
                                IoPosition.CONTROL_BOX,
                                DigitalOutputDivision.OUTPUT,
                                IoType.ANALOG,
                                ioNumber.toShort(),
                                newValue!!.toDouble().twoDecimalPlace().toFloat()
                        )
                    }
                }
            }
        }
    }

    /**
     * Works like valueChangelistener, but it also needs isValidAnalog to pass, and it sends on the
     * current context without switching dispatchers.
     */
    val valuetextChangelistener: ChangeListener<String> = object : ChangeListener<String> {
        override fun changed(observable: ObservableValue<out String>?, oldValue: String?, newValue: String?) {
            if (isStatusView.value) {
                return
            }
            fx {
                if (!robotInfo.isProgramExecStatusPlayOrHold() && isValidAnalog()) {
                    io.engine.client.sendSetOutput(
                            IoPosition.CONTROL_BOX,
                            DigitalOutputDivision.OUTPUT,
                            IoType.ANALOG,
                            ioNumber.toShort(),
                            newValue!!.toDouble().twoDecimalPlace().toFloat()
                    )
                }
            }
        }
    }

    init {
        logger.info(Tag.UI.Common, "${this@AnalogOutputView} (${value.value}, $ioNumber, $isStatusView)")

        // While the controller is in running mode, both the slider and the text field are
        // disabled; the slider's limits follow the inherited min and max properties.
        analogValue.disableWhen(controller.isRunningMode)
        analogValue.minProperty().bind(min)
        analogValue.maxProperty().bind(max)

        // Adding the listener on press and removing it on release keeps programmatic value
        // updates, such as those from initSignal, from being sent.
        analogValue.setOnMousePressed {
            analogValue.valueProperty().addListener(valueChangelistener)
        }

        // Sends the slider value once dragging ends, unless a program is playing or on hold
        analogValue.setOnMouseReleased {
            if (isStatusView.value && isGranted(robotInfo.authority)) {
                fx {
                    if (!robotInfo.isProgramExecStatusPlayOrHold()) {
                        withContext(Dispatchers.Default) {
                            io.engine.client.sendSetOutput(
                                    IoPosition.CONTROL_BOX,
                                    DigitalOutputDivision.OUTPUT,
                                    IoType.ANALOG,
                                    ioNumber.toShort(),
                                    analogValue.value.twoDecimalPlace().toFloat()
                            )
                        }
                    }
                }
            }

            analogValue.valueProperty().removeListener(valueChangelistener)
        }

        analogValueText.disableWhen(controller.isRunningMode)
        analogValueText.text = value.value.twoDecimalPlace()
        analogValueText.applyTwoDecimalPlaceField(analogValue)
        // Gaining focus snapshots the selected type and the slider value, so later rejections
        // restore what was shown before typing began.
        analogValueText.focusedProperty().addListener{_, _, new -> if(new) oldValue = Pair(analogType.value, analogValue.value)}
        analogValueText.setOnKeyReleased {
            if (it.code != KeyCode.ENTER) {
                return@setOnKeyReleased
            }

            if (isStatusView.value) {
                return@setOnKeyReleased
            }

            // Differences that round to 0.00 are treated as no change. For example, value 3.454
            // with text "3.45" gives 0.004, which formats as "0.00", so nothing is written; 3.456
            // gives "0.01" and goes on to the write.
            if ("%.2f".format(Locale.ROOT, value.value - analogValueText.text.toDouble()).toDouble() == 0.0) {
                oldValue = Pair(analogType.value, value.value)
                return@setOnKeyReleased
            }

            // Writes the typed number into the shared DoubleProperty; oldValue then records the
            // slider's value after that write.
            value.value = analogValueText.text.toDouble()
            oldValue = Pair(analogType.value, analogValue.value)
        }

        // The snapshot is taken before the selection changes, so a rejected type can be
        // re-selected from oldValue.first; the press marks the coming pick as the user's, so the
        // type change is sent.
        analogType.onMousePressed = ComboBoxMouseHandler<MouseEvent>(analogType, this, ioNumber, value)

        analogType.onAction = TypeChangeHandler<ActionEvent>(analogType, this, ioNumber, value)

        // Each change to changeByUser is logged.
        changeByUser.onChange(ChangeByUserLogger)
    }

    private fun isValidAnalog(): Boolean {
        // Passes only if the text differs from value at two decimals and lies in the selected
        // type's own min..max. Inside with, min and max resolve to the AnalogType members.
        // Out-of-range text shows a warning popup and reverts the field to oldValue.second.
        return "%.2f".format(Locale.ROOT, analogValueText.text.toDouble()-value.value).toDouble() != 0.0 && with(analogType.value) {
            when {
                analogValueText.text.toDouble() in min..max -> true
                else -> {
                    fx { find<PopupView>().warningMessage(messages["W_TP_00031_01"] + " (" + analogType.value + "): " + analogType.value.min + " ~ " + analogType.value.max) }
                    analogValueText.text = oldValue.second.toString()
                    false
                }
            }
        }
    }

    /**
     * If no device IO data is present, it selects voltage at its minimum and leaves the slider and
     * text untouched. Otherwise it applies the mode for ioNumber, rounds the signal to two
     * decimals, and pushes that value to the slider, the text and the combo selection.
     */
    suspend fun initSignal() {
        if (robotInfo.deviceIo.value == null) {
            type.value = AnalogType.VOLTAGE
            value.value = "%.2f".format(Locale.ROOT, AnalogType.VOLTAGE.min).toDouble()
        } else {
            val mode = (robotInfo.deviceIo.value as DeviceIoVo).outputAnalogMode[ioNumber].toInt()
            val v = (robotInfo.deviceIo.value as DeviceIoVo).outputAnalogSignal[ioNumber].toInt()
            setAnalogType((robotInfo.deviceIo.value as DeviceIoVo).outputAnalogMode[ioNumber].toInt())
            value.value = "%.2f".format(Locale.ROOT, (robotInfo.deviceIo.value as DeviceIoVo).outputAnalogSignal[ioNumber]).toDouble()
            // The slider is set before the text so the two-decimal text matches the rounded value.
            analogValue.valueProperty().value = value.value
            analogValueText.text = value.value.twoDecimalPlace()
            analogType.selectionModel.select(type.value)
        }
    }

}
