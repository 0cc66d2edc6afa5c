/*
 * Checks a row's gripper settings and writes them to Modbus register outputs. The operation mode
 * must be set, and release position, speed and force must parse as numbers within the view's
 * min/max ranges. The first failed check shows a popup and returns before any write. Writes then
 * go in three passes: AR registers first, then SF and PR registers, then AR again with bit 2048
 * added.
 */
package controller

import dra.common.template
import dra.drcf.client.packet.ModbusIoNoType
import javafx.event.ActionEvent
import tornadofx.get

class Robotiq3fingerOutputAction (private val view: Robotiq3fingerSimpleEditRowView) {

    suspend fun onAction(event: ActionEvent) {
        // Shared between the first and third passes; it stays 0 if no AR register matches.
        var AR = 0
        val operationMode = view.outputSignal.operationMode.value.toString()

        //operation mode check
        if (operationMode.isEmpty() ) {
            val value = view.messages["W_TP_00514_01"]

            view.popupView.warningMessage(template["MSG_COM_VAL_005", value])
            return
        }

        val position = view.outputSignal.releasePosition.value.toDoubleOrNull()
        // Text that does not parse gives null and is rejected like an out-of-range value; both
        // range ends are inclusive.
        if (position ==null || position !in view.releasePositionMin.toDouble() .. view.releasePositionMax.toDouble()) {
            val minValue = view.releasePositionMin .toString()
            val maxValue = view.releasePositionMax .toString()

            // The unit text is removed from the formatted message, so the popup shows bare
            // numbers.
            view.popupView.errorMessage(
                template["MSG_WORKCELL_VAL_102", minValue, maxValue].replace("mm", "")
            )
            return
        }

        val speed = view.outputSignal.speed.value.toDoubleOrNull()
        if (speed ==null || speed !in view.speedMin.toDouble() .. view.speedMax.toDouble()) {
            val minValue = view.speedMin .toString()
            val maxValue = view.speedMax .toString()

            view.popupView.errorMessage(
                template["MSG_WORKCELL_VAL_103", minValue, maxValue].replace("mm/s", "")
            )
            return
        }

        val force = view.outputSignal.force.value.toDoubleOrNull()
        if (force ==null || force !in view.forceMin.toDouble() .. view.forceMax.toDouble()) {
            val minValue = view.forceMin.toString()
            val maxValue = view.forceMax .toString()

            view.popupView.errorMessage(
                template["MSG_WORKCELL_VAL_101", minValue, maxValue].replace("N", "")
            )
            return
        }

        // Speed is shifted left 8 bits and ORed with force, both truncated; e.g. speed 100.7 and
        // force 50 give (100 shl 8) or 50 = 25650.
        val SF = (speed.toInt() shl 8) or force.toInt()

        for (modbusSignal in view.modbusSignals) {
            if (modbusSignal.type == ModbusIoNoType.REGISTER_OUTPUT && modbusSignal.name.contains("3F_AR_")){
                // Unknown modes map to 0, as Basic does; Scissor's value is Pinch's plus Wide's.
                val value: Int = when (operationMode) {
                    "Basic" -> 0
                    "Pinch" -> 512
                    "Wide" -> 1024
                    "Scissor"-> 1024+512
                    else -> 0
                }
                // E.g. Pinch gives 256 or 512 = 768.
                AR = 256 or value

                view.io.engine.client.sendSetModbusIoOutput(modbusSignal.name, AR)
            }
        }

        // Runs after every AR write, so SF and PR go out between the two AR passes.
        for (modbusSignal in view.modbusSignals) {
            if (modbusSignal.type == ModbusIoNoType.REGISTER_OUTPUT ) {
                if(modbusSignal.name.contains("3F_SF_")) {
                    view.io.engine.client.sendSetModbusIoOutput(modbusSignal.name, SF)
                }

                if(modbusSignal.name.contains("3F_PR_")) {
                    // The position is truncated, e.g. 12.9 is sent as 12.
                    view.io.engine.client.sendSetModbusIoOutput(modbusSignal.name, position.toInt())
                }
            }
        }

        for (modbusSignal in view.modbusSignals) {
            if (modbusSignal.type == ModbusIoNoType.REGISTER_OUTPUT && modbusSignal.name.contains("3F_AR_")){
                // With Pinch, 768 becomes 2816; repeating the OR for further matches leaves the
                // value unchanged.
                AR = AR  or 2048
                view.io.engine.client.sendSetModbusIoOutput(modbusSignal.name, AR)
            }
        }
    }
}
