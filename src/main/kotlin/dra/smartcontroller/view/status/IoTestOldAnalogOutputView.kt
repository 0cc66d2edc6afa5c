/*
 * Shows one control-box analog output channel as a slider, a text field and a type combo box, and
 * sends the slider value to the robot when the user changes it. initSignal copies the device's
 * reported mode and signal into the shared value property and the widgets. The init block ties the
 * controls to that property and to handler objects that get this view, the value and the channel
 * index. A drag is tracked by attaching valueChangelistener only between mouse press and release,
 * and the output is sent on release.
 */
package dra.smartcontroller.view.status

import javafx.event.ActionEvent
import javafx.scene.input.KeyEvent
import javafx.scene.input.MouseEvent

import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.twoDecimalPlace
import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.engine.communicator.RobotInfoController
import dra.extenstion.isGranted
import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.view.FlowController
import javafx.beans.property.DoubleProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ChangeListener
import javafx.scene.control.Label
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tornadofx.FX
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.get
import tornadofx.onChange
import java.util.Locale

/**
 * The title adds ioNumber + 1, so zero-based channel 0 is shown as 1.
 */
class IoTestOldAnalogOutputView(value: DoubleProperty, ioNumber: Int, isStatusView: SimpleBooleanProperty) :
    AnalogView("/fxml/status/IoTestAnalogOutput.fxml", ioNumber, value, FX.messages["W_TP_00149_01"] + " " + (ioNumber + 1)) {

    internal val robotInfo: RobotInfoController by inject()
    private val flowController: FlowController by inject()

    override val analogValue: Slider by fxid()
    override val analogValueText: TextField by fxid()
    private val analogMin: Label by fxid()
    private val analogMax: Label by fxid()

    internal val changeByUser = SimpleBooleanProperty(false)
    private val changeSliderByUser = SimpleBooleanProperty(false)

    private var oldProgressValue = 0.0

    internal var oldValue: Pair<AnalogType, Double> = Pair(AnalogType.VOLTAGE, 0.0)

    /**
     * These listeners are kept as fields so the same instance that is added on mouse press can be
     * removed again on release.
     */
    val valueChangelistener: ChangeListener<Number> = IoTestValueChangeListener<Number>(this, isStatusView, ioNumber)
    val valuetextChangelistener: ChangeListener<String> = IoTestValuetextChangeListener<String>(this, isStatusView, ioNumber)
    /**
     * Reads the latest device IO snapshot; with no snapshot it falls back to voltage at that
     * type's minimum.
     */
    suspend fun initSignal() {
        val deviceIo = robotInfo.deviceIo.value
        if (robotInfo.deviceIo.value != null) {
            // Signal already matches the configured mode: only take over the value
            if (deviceIo.outputAnalogMode[ioNumber] > 1 && deviceIo.outputAnalogMode[ioNumber] == deviceIo.outputAnalogSignal[ioNumber].toInt()) {
                value.value = "%.2f".format(Locale.ROOT, deviceIo.outputAnalogSignal[ioNumber]).toDouble()
                return
            }

            // When the signal does not match the mode, the type is switched to the reported mode
            // first, and then the value, slider, text and combo selection are refreshed from the
            // device.
            setAnalogType(robotInfo.deviceIo.value.outputAnalogMode[ioNumber])
            value.value = "%.2f".format(Locale.ROOT, robotInfo.deviceIo.value.outputAnalogSignal[ioNumber]).toDouble()

            analogValue.valueProperty().value = value.value
            analogValueText.text = twoDecimalPlace(value.value)
            analogType.selectionModel.select(type.value)
        } else {
            type.value = AnalogType.VOLTAGE
            value.value = "%.2f".format(Locale.ROOT, AnalogType.VOLTAGE.min).toDouble()
        }
    }

    init {
        logger.info(Tag.UI.Common, "$this (${value.value}, $ioNumber, $isStatusView)")
        analogValue.disableWhen(controller.isRunningMode)
        analogValue.minProperty().bind(min)
        analogValue.maxProperty().bind(max)
        // The slider's range and value follow the shared min, max and value properties, so
        // initSignal and the handlers move the slider by changing those properties.
        analogValue.bind(value)
        analogValue.setOnMousePressed {
            // The change listener is attached only while the mouse is down, so value changes made
            // in code outside a drag do not reach it.
            analogValue.valueProperty().addListener(valueChangelistener)
        }
        analogValue.setOnMouseReleased {
            // An output is sent only from the status view, only with granted authority, and only
            // while no program is playing or on hold.
            if (isStatusView.value && robotInfo.authority.isGranted()) {
                fx {
                    if (robotInfo.isProgramExecStatusPlayOrHold().not()) {
                        // The network send runs on the Default dispatcher to keep it off the FX
                        // thread, and it sends the slider value rounded to two decimals as a
                        // float.
                        withContext(Dispatchers.Default) {
                            io.engine.client.sendSetOutput(
                                IoPosition.CONTROL_BOX,
                                DigitalOutputDivision.OUTPUT,
                                IoType.ANALOG,
                                ioNumber.toShort(),
                                twoDecimalPlace(analogValue.value).toFloat()
                            )
                        }
                    }
                }
            }
            // The listener is removed on every release, even when no output was sent.
            analogValue.valueProperty().removeListener(valueChangelistener)
        }

        analogValueText.disableWhen(controller.isRunningMode)
        analogValueText.text = twoDecimalPlace(value.value)
        // The text field starts with the value to two decimals and is linked to the slider through
        // applyTwoDecimalPlaceField.
        analogValueText.applyTwoDecimalPlaceField(analogValue)
        analogValueText.focusedProperty().addListener(AnalogOutputStatusListener<Boolean>(this, value, ioNumber, isStatusView))
        analogValueText.setOnKeyReleased(AnalogOutputKeyHandler<KeyEvent>(analogValueText, this, value, ioNumber, isStatusView))

        analogType.setOnMousePressed(
            AnalogOutputComboMouseHandler<MouseEvent>(analogType, this, ioNumber, value)
        )
        analogType.setOnAction(AnalogTypeSelectionHandler<ActionEvent>(analogType, this, ioNumber, value))
        // Each change of the changeByUser flag is passed to ChangeByUserLogger.
        changeByUser.onChange(ChangeByUserLogger)
    }
}
