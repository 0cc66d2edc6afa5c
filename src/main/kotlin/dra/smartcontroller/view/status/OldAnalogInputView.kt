/*
 * Shows one analog input channel as a progress bar and a two-decimal text label, and lets the user
 * pick whether the channel reads current or voltage. The label follows the value property through
 * a binding, while the bar is recomputed from the value and the selected type's range. Each change
 * to the robot's device IO data calls initSignal on the FX thread, which copies the channel's mode
 * and signal into the view. A type picked with the mouse in the status view is sent back to the
 * controller, unless a program is playing or on hold.
 */
package dra.smartcontroller.view.status

import dra.common.twoDecimalPlace
import dra.drcf.client.packet.AnalogPacketType
import dra.drcf.client.packet.IoDirection
import dra.engine.communicator.RobotInfoController
import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.Loader
import javafx.beans.property.DoubleProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.control.Label
import javafx.scene.control.ProgressBar
import kotlinx.coroutines.runBlocking
import tornadofx.FX
import tornadofx.ViewModel
import tornadofx.get
import tornadofx.onChange
import tornadofx.stringBinding
import java.util.Locale

class OldAnalogInputView(
        value: DoubleProperty,
        ioNumber: Int,
        isStatusView: SimpleBooleanProperty) : AnalogView("/fxml/status/AnalogInput.fxml", ioNumber, value, FX.messages["W_TP_00148_01"] + " " + (ioNumber + 1)) {

    private val robotInfo: RobotInfoController by inject()
    override val analogValue: ProgressBar by fxid()
    override val analogValueText: Label by fxid()
    /**
     * Set on mouse press so that the next action event can be told apart from selections made in
     * code, such as the select call in initSignal.
     */
    private val changeByUser = SimpleBooleanProperty(false)

    init {
        logger.info(Tag.UI.Common, "$this (${value.value}, $ioNumber, $isStatusView)")

        value.stringBinding {
            twoDecimalPlace(value.value)
        }.also {
            // Any earlier binding on the label text is dropped before the two-decimal string
            // binding is registered and bound.
            analogValueText.textProperty().let { oldBinding ->
                if (oldBinding.isBound)
                    oldBinding.unbind()
                ViewModel.register(oldBinding, it)
                oldBinding.bind(it)
            }
        }
        robotInfo.deviceIo.onChange { vo ->
            fx {
                if (vo == null)
                    return@fx

                // Outside the status view, IO updates are applied only once loading has reached
                // the END step.
                if (isStatusView.value || Loader.currentStep() == Loader.STEP.END) {
                    initSignal()
                }
            }
        }

        analogType.setOnMousePressed {
            changeByUser.value = true
        }

        analogType.setOnAction {
            val selectionModel = analogType.selectionModel
            if (selectionModel.selectedItem == null)
                return@setOnAction

            runBlocking {
                type.value = selectionModel.selectedItem
                val selectedAnalogType = getFromTypeToPacket(selectionModel.selectedItem as AnalogType)
                analogValue.progressProperty().value = calcAnalogValue(type.value)
                // Only a selection made by the user in the status view is sent to the controller
                if (isStatusView.value) {
                    if (changeByUser.value) {
                        if (!robotInfo.isProgramExecStatusPlayOrHold())
                            io.engine.client.sendSetAnalogInOutputType(IoDirection.INPUT, ioNumber, selectedAnalogType)
                        // The flag is cleared even when sending is skipped, so a later selection
                        // made in code is not treated as the user's.
                        changeByUser.value = false
                    }
                }
            }
        }
    }

    /**
     * Maps the value to a 0..1 fraction of the type's range. With min 4 and max 20, a value of 12
     * gives 0.5, and a value of 2 gives -0.125, which is clamped to 0. A non-positive value gives
     * 0, and values above max are not clamped.
     */
    private fun calcAnalogValue(analogType: AnalogType): Double {
        return ((if (value.value <= 0.0)
            0.0
        else
            value.value - analogType.min) / (analogType.max - analogType.min)).let {
            if (it < 0.0)
                0.0
            else
                it
        }
    }

    suspend fun initSignal() {
        robotInfo.deviceIo.value.let {
            if (it != null) {
                // Mode 0 means current, and any other mode means voltage.
                val typeValue = if ((it.inputAnalogMode[ioNumber] as Number).toInt() == 0) {
                    AnalogType.CURRENT
                } else {
                    AnalogType.VOLTAGE
                }
                val signalValue = "%.2f".format(Locale.ROOT, it.inputAnalogSignal[ioNumber] as Number).toDouble()
                // The view is touched only when the type or the rounded value differs from what it
                // already shows.
                if (type.value != typeValue || value.value != signalValue) {
                    setAnalogType((it.inputAnalogMode[ioNumber] as Number).toInt())
                    value.value = "%.2f".format(Locale.ROOT, signalValue).toDouble()
                    analogValue.progressProperty().value = calcAnalogValue(type.value)
                    analogType.selectionModel.select(type.value)
                }
            } else {
                type.value = AnalogType.VOLTAGE
                value.value = "%.2f".format(Locale.ROOT, AnalogType.VOLTAGE.min).toDouble()
                analogValue.progressProperty().value = calcAnalogValue(type.value)
                if (robotInfo.isProgramExecStatusPlayOrHold())
                    return
                // Current is sent first, then voltage, so the last type requested is the voltage
                // default the view has just shown.
                io.engine.client.sendSetAnalogInOutputType(IoDirection.INPUT, ioNumber, AnalogPacketType.CURRENT)
                io.engine.client.sendSetAnalogInOutputType(IoDirection.INPUT, ioNumber, AnalogPacketType.VOLTAGE)
            }
        }
    }
}
