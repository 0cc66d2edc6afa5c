package dra.smartcontroller.view.setup

import dra.common.combobox.applyRemoteControlSidePopup
import dra.drcf.client.packet.GPIOPorts
import dra.drcf.client.packet.NormalIoInput
import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SignalTypeInput
import dra.drcf.client.packet.SignalTypeOutput
import dra.fx.applyHighlight
import dra.fx.fx
import dra.fx.view.BaseView
import javafx.scene.control.ComboBox
import kotlinx.coroutines.delay
import tornadofx.get
import tornadofx.onChange

class SetupRemoteControlView : BaseView() {
    private val availableGPIOPorts = AvailableGPIOPorts()

    /**
     * Re-entry guard: setting combo values inside runPortCheck fires their onChange, which calls
     * runPortCheck again; those calls return early while this is true.
     */
    var runPortCheckMutex = false

    private fun setPorts(portNumbers: IntRange, used: Boolean, from: String) {
        portNumbers.forEach { port ->
            availableGPIOPorts.set(port, used, from)
        }
    }

    private fun ComboBox<GPIOPorts>.checkPortValidation() {
        applyHighlight(600)
        valueProperty().onChange {
            runPortCheck()
        }
    }

    /**
     * Rebuilds port usage from scratch on every call: Safety I/O first, then Normal I/O, then the
     * seven combos.
     */
    private fun runPortCheck() {
        fx {
            if (runPortCheckMutex) return@fx
            runPortCheckMutex = true

            availableGPIOPorts.reset()
            val comboList = listOf(
                taskStartPort,
                taskStopPort,
                taskPausePort,
                taskResumePort,
                servoOnPort,
                powerOnPort,
                powerOffPort
            )

            // Throws if either I/O value has not been loaded yet.
            val safetyIo = robotInfo.globalSafetyIOVal.value!!
            val normalIoInputList = robotInfo.globalNormalIOVal.value!!.filter { it.type == 1 }

            // Safety input function n occupies the port pair 2n-1..2n, e.g. function 3 takes ports
            // 5 and 6.
            if (safetyIo.inputFunction1 != SafetyIoInput.NOT_USED) setPorts(1..2, true, "Safety I/O > ${safetyIo.inputFunction1}")
            if (safetyIo.inputFunction2 != SafetyIoInput.NOT_USED) setPorts(3..4, true, "Safety I/O > ${safetyIo.inputFunction2}")
            if (safetyIo.inputFunction3 != SafetyIoInput.NOT_USED) setPorts(5..6, true, "Safety I/O > ${safetyIo.inputFunction3}")
            if (safetyIo.inputFunction4 != SafetyIoInput.NOT_USED) setPorts(7..8, true, "Safety I/O > ${safetyIo.inputFunction4}")
            if (safetyIo.inputFunction5 != SafetyIoInput.NOT_USED) setPorts(9..10, true, "Safety I/O > ${safetyIo.inputFunction5}")
            if (safetyIo.inputFunction6 != SafetyIoInput.NOT_USED) setPorts(11..12, true, "Safety I/O > ${safetyIo.inputFunction6}")
            if (safetyIo.inputFunction7 != SafetyIoInput.NOT_USED) setPorts(13..14, true, "Safety I/O > ${safetyIo.inputFunction7}")
            if (safetyIo.inputFunction8 != SafetyIoInput.NOT_USED) setPorts(15..16, true, "Safety I/O > ${safetyIo.inputFunction8}")

            // The index counts only type-1 entries, so the third type-1 entry claims port 3
            // whatever its position in the unfiltered list.
            for ((iii, v) in normalIoInputList.withIndex()) {
                val ii = iii+1
                if (v.function != NormalIoInput.NOT_USED.name) setPorts(ii..ii, true, "Normal I/O > ${v.function}")
            }

            // Restore the model's port when the selected one is already taken
            comboList.forEachIndexed { i, v ->
                v.value?.let {
                    val port = availableGPIOPorts.getPort(it)
                    if (port.used && port.port != GPIOPorts.NOT_USED) {
                        // These indexes must follow the order of comboList.
                        v.value = when (i) {
                            0 -> model.item.taskStartPort
                            1 -> model.item.taskStopPort
                            2 -> model.item.taskPausePort
                            3 -> model.item.taskResumePort
                            4 -> model.item.servoOnPort
                            5 -> model.item.powerOnPort
                            6 -> model.item.powerOffPort
                            else -> model.item.taskStartPort
                        }
                    }
                }
            }

            comboList.filter { it.value != null && it.value != GPIOPorts.NOT_USED }.forEach {
                val from = when (it) {
                    taskStartPort -> messages["W_TP_01524_01"]
                    taskStopPort -> messages["W_TP_01526_01"]
                    taskPausePort -> messages["W_TP_01525_01"]
                    taskResumePort -> messages["W_TP_01527_01"]
                    servoOnPort -> messages["W_TP_00726_01"]
                    powerOnPort -> messages["W_TP_01762_01"]
                    powerOffPort -> messages["W_TP_01048_02"]
                    else -> ""
                }
                availableGPIOPorts.set(it.value, true, from)
            }

            comboList.forEach {
                val title = when (it) {
                    taskStartPort -> messages["W_TP_01524_01"]
                    taskStopPort -> messages["W_TP_01526_01"]
                    taskPausePort -> messages["W_TP_01525_01"]
                    taskResumePort -> messages["W_TP_01527_01"]
                    servoOnPort -> messages["W_TP_00726_01"]
                    powerOnPort -> messages["W_TP_01762_01"]
                    powerOffPort -> messages["W_TP_01048_02"]
                    else -> ""
                }

                it.applyRemoteControlSidePopup(
                    title,
                    indexes = if (it.value == null) availableGPIOPorts.usedIndex else availableGPIOPorts.usedIndex.filter { v -> v != it.value.ordinal },
                    spots = if (it.value == null) availableGPIOPorts.usedIndexesAndSpots else availableGPIOPorts.usedIndexesAndSpots.filter { v -> v.first != it.value.ordinal }
                )
            }

            // Keeps the guard set briefly so change events raised by the reverts above are ignored
            // rather than starting another pass.
            delay(50)
            runPortCheckMutex = false
        }
    }

    fun checkWhenEnteredSetupView() {
        runPortCheck()
    }

    /**
     * Codes outside 0..5 map to NOT_USED.
     */
    private fun Int.toRCSignal() : SignalTypeInput {
        return when (this) {
            0 -> SignalTypeInput.LOW
            1 -> SignalTypeInput.HIGH
            2 -> SignalTypeInput.LOW_EDGED
            3 -> SignalTypeInput.HIGH_EDGED
            4 -> SignalTypeInput.LOW_LEVELED
            5 -> SignalTypeInput.HIGH_LEVELED
            else -> SignalTypeInput.NOT_USED
        }
    }

    /**
     * Only 0 and 1 are real output levels; any other code maps to NOT_USED.
     */
    private fun Int.toRCOutputSignal() : SignalTypeOutput {
        return when (this) {
            0 -> SignalTypeOutput.LOW
            1 -> SignalTypeOutput.HIGH
            else -> SignalTypeOutput.NOT_USED
        }
    }
}
