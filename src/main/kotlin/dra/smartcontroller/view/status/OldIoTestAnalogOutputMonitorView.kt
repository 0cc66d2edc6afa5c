/*
 * Shows one analog output channel: a text field bound to the shared value and a progress bar
 * scaled between the selected analog type's min and max. Device I/O updates from the robot info
 * controller reach the view through initSignal. Type choices made with the mouse are sent to the
 * engine client, but only in status view and only while no program is playing or holding.
 */
package dra.smartcontroller.view.status

import dra.common.twoDecimalPlace
import dra.drcf.client.packet.AnalogPacketType
import dra.drcf.client.packet.IoDirection
import dra.engine.communicator.RobotInfoController
import dra.fx.fx
import dra.logger.Tag
import dra.logger.getLogger
import dra.smartcontroller.Loader
import javafx.beans.property.DoubleProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.control.ProgressBar
import javafx.scene.control.TextField
import kotlinx.coroutines.runBlocking
import tornadofx.FX
import tornadofx.bind
import tornadofx.get
import tornadofx.onChange
import tornadofx.stringBinding
import java.util.Locale

class OldIoTestAnalogOutputMonitorView(value: DoubleProperty, ioNumber: Int, isStatusView: SimpleBooleanProperty)
    : AnalogView("/fxml/status/IoTestAnalogOutputMonitoring.fxml", ioNumber,
    value, FX.messages["W_TP_00148_01"] + " " + (ioNumber + 1)) {

    private val robotInfo by inject<RobotInfoController>()

    override val analogValue: ProgressBar by fxid()
    override val analogValueText: TextField by fxid()

    /**
     * Set on mouse press and cleared once the action handler sends, so selections not preceded by
     * a press send no packet.
     */
    private val changeByUser = SimpleBooleanProperty(false)

    init {
        getLogger().info(Tag.UI.Common, "$this (${value.value}, $ioNumber, $isStatusView)")

        analogValueText.bind(value.stringBinding {
            value.value.twoDecimalPlace()
        }, true)

        robotInfo.deviceIo.onChange {
            fx {
                // Null device I/O updates are ignored.
                it ?: return@fx

                // Refreshes only in status view or once loading has reached its END step.
                if (isStatusView.value || Loader.currentStep() == Loader.STEP.END) { //@formatter:off
                    initSignal()
                } //@formatter:on
            }
        }

        analogType.setOnMousePressed {
            changeByUser.value = true
        }

        analogType.setOnAction {
            analogType.selectionModel.let { sm ->
                if (sm.selectedItem == null) return@setOnAction

                runBlocking {
                    type.value = sm.selectedItem
                    val t = getFromTypeToPacket(sm.selectedItem!!)
                    // The progress bar is rescaled to the newly selected type's range.
                    analogValue.progressProperty().value = calcAnalogValue(type.value)

                    if (isStatusView.value) {
                        if (changeByUser.value) {
                            if (!robotInfo.isProgramExecStatusPlayOrHold) {
                                io.engine.client.sendSetAnalogInOutputType(IoDirection.OUTPUT, ioNumber, t)
                            }
                            changeByUser.value = false
                        }
                    }
                }
            }
        }
    }

    private fun calcAnalogValue(analogType: AnalogType): Double {
        // A value of zero or less gives 0; otherwise (value - min) / (max - min), e.g. min 0, max
        // 10, value 2.5 gives 0.25. Negative results clamp to 0, with no upper clamp.
        val v = (if (value.value <= 0) 0.0 else value.value - analogType.min) / (analogType.max - analogType.min)
        return if (v < 0) 0.0 else v
    }

    suspend fun initSignal() {
        if (robotInfo.deviceIo.value != null) {
            // Mode 0 maps to CURRENT; any other mode maps to VOLTAGE.
            val typeValue = if (robotInfo.deviceIo.value.outputAnalogMode[ioNumber].toInt() == 0) {
                AnalogType.CURRENT
            } else {
                AnalogType.VOLTAGE
            }

            // Rounds to two decimals with Locale.ROOT so the formatted text always parses back as
            // a double.
            val signalValue = "%.2f".format(Locale.ROOT, robotInfo.deviceIo.value.outputAnalogSignal[ioNumber]).toDouble()

            // Skips the update when both type and rounded value already match.
            if (type.value == typeValue && value.value == signalValue) {
                return
            }

            setAnalogType(robotInfo.deviceIo.value.outputAnalogMode[ioNumber].toInt())

            value.value = "%.2f".format(Locale.ROOT, signalValue).toDouble()
            analogValue.progressProperty().value = calcAnalogValue(type.value)
        } else {
            // Without device data, resets to VOLTAGE at its minimum.
            type.value = AnalogType.VOLTAGE

            value.value = "%.2f".format(Locale.ROOT, AnalogType.VOLTAGE.min).toDouble()
            analogValue.progressProperty().value = calcAnalogValue(type.value)

            if (robotInfo.isProgramExecStatusPlayOrHold) {
                return
            }

            // Voltage is requested last, so it is the final type the engine receives.
            io.engine.client.sendSetAnalogInOutputType(IoDirection.OUTPUT, ioNumber, AnalogPacketType.CURRENT)
            io.engine.client.sendSetAnalogInOutputType(IoDirection.OUTPUT, ioNumber, AnalogPacketType.VOLTAGE)
        }
    }
}
