/*
 * Presents one analog output channel as a slider, a two-decimal text field and a type selector,
 * and writes the chosen value to the control box output. Slider movement is observed only between
 * mouse press and release. On release, the value is sent only if the status view flag is set,
 * authority is granted and no program is playing or holding. Text focus, key release, selector
 * press and selector action are handled by separate objects that receive this view, the shared
 * value property and the channel index. initSignal copies the current mode and signal from the
 * device IO state into the controls.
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
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tornadofx.FX
import tornadofx.disableWhen
import tornadofx.get
import tornadofx.onChange
import java.util.Locale

/**
 * The title uses ioNumber + 1, so index 0 is labelled as channel 1.
 */
class OldAnalogOutputView(
    value: DoubleProperty,
    ioNumber: Int,
    isStatusView: SimpleBooleanProperty
) : AnalogView("/fxml/status/AnalogOutput.fxml", ioNumber,
    value,
    FX.messages["W_TP_00149_01"] + " ${ioNumber + 1}"
) {

    internal val robotInfo: RobotInfoController by inject()
    private val flowController: FlowController by inject()

    override val analogValue: Slider by fxid()
    override val analogValueText: TextField by fxid()

    /**
     * This is internal so the helper handlers can set it, and every change is passed to
     * ChangeByUserLogger.
     */
    internal val changeByUser = SimpleBooleanProperty(false)
    private val changeSliderByUser = SimpleBooleanProperty(false)

    private var oldProgressValue = 0.0
    /**
     * Holds the type and value pair, starting at voltage 0.0, and is internal so the handlers can
     * read and replace it.
     */
    internal var oldValue = AnalogType.VOLTAGE to 0.0

    /**
     * The listeners are kept as fields so the same instance added on mouse press can be removed on
     * release, because removing a new instance would leave the old one attached.
     */
    val valueChangelistener: ChangeListener<Number> = AnalogValueChangeListener<Number>(this, isStatusView, ioNumber)
    val valuetextChangelistener: ChangeListener<String> = ValueTextChangeListener(this, isStatusView, ioNumber)

    init {
        logger.info(Tag.UI.Common, "$this (${value.value}, $ioNumber, $isStatusView)")
        // The slider and the text field are both locked while the controller is in running mode.
        analogValue.disableWhen(controller.isRunningMode)
        // The bounds are bound to the base view's min and max, so they follow any change of range.
        analogValue.minProperty().bind(min)
        analogValue.maxProperty().bind(max)

        // The value listener is only attached while the user drags the slider
        analogValue.setOnMousePressed {
            analogValue.valueProperty().addListener(valueChangelistener)
        }

        analogValue.setOnMouseReleased {
            if (isStatusView.value && robotInfo.authority.isGranted()) {
                fx {
                    if (!robotInfo.isProgramExecStatusPlayOrHold()) {
                        // The send runs on Dispatchers.Default to keep the network call off the FX
                        // thread, and the value is formatted to two decimals before the Float
                        // conversion.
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
            // The listener is removed on every release, whether or not a value was sent.
            analogValue.valueProperty().removeListener(valueChangelistener)
        }

        analogValueText.disableWhen(controller.isRunningMode)
        analogValueText.text = value.value.twoDecimalPlace()
        analogValueText.applyTwoDecimalPlaceField(analogValue)
        analogValueText.focusedProperty().addListener(
            OldAnalogOutputViewValueListener<Boolean>(
                this,
                value,
                ioNumber,
                isStatusView
            )
        )

        analogValueText.setOnKeyReleased(
            OldAnalogOutputViewKeyHandler<KeyEvent>(
                analogValueText,
                this,
                value,
                ioNumber,
                isStatusView
            )
        )

        analogType.setOnMousePressed(
            OldAnalogOutputViewMouseHandler<MouseEvent>(
                analogType,
                this,
                ioNumber,
                value
            )
        )

        analogType.setOnAction(
            AnalogTypeActionHandler<ActionEvent>(
                analogType,
                this,
                ioNumber,
                value
            )
        )

        changeByUser.onChange(ChangeByUserLogger)

    }

    suspend fun initSignal() {
        robotInfo.deviceIo.value.apply {
            if (robotInfo.deviceIo.value != null) {
                // If the mode is above 1 and equals the signal truncated to an int, only the value
                // is updated. For example, mode 3 with signal 3.7 gives 3 == 3, so the value
                // becomes 3.70 while the type and controls stay as they are.
                if (outputAnalogMode[ioNumber].toInt() > 1 && outputAnalogMode[ioNumber].toInt() == outputAnalogSignal[ioNumber].toFloat().toInt()) {
                    value.value = "%.2f".format(Locale.ROOT, outputAnalogSignal[ioNumber]).toDouble()
                } else {
                    setAnalogType(robotInfo.deviceIo.value.outputAnalogMode[ioNumber].toInt())
                    value.value =
                        robotInfo.deviceIo.value.outputAnalogSignal[ioNumber].twoDecimalPlace()
                            .toDouble()
                    analogValue.valueProperty().value = value.value
                    analogValueText.text = value.value.twoDecimalPlace()
                    analogType.selectionModel.select(type.value)
                }
            } else {
                // When there is no device IO state, the view falls back to voltage at its minimum.
                type.value = AnalogType.VOLTAGE
                value.value = "%.2f".format(Locale.ROOT, AnalogType.VOLTAGE.min).toDouble()
            }
        }
    }
}
