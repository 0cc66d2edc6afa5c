/*
 * Checks the four gripper values typed into a Robotiq edit row and, only when all are in range,
 * writes them to the gripper's Modbus output registers. Each field is parsed to a double. Writes
 * then run in three passes over modbusSignalsRobotiq: the "2F_AR_" registers get 0x100, then the
 * position and speed/force registers are set, then the "2F_AR_" registers get 0x900.
 */
package controller

import dra.common.template
import dra.drcf.client.packet.ModbusIoNoType
import javafx.event.ActionEvent

suspend fun RobotiqEditRowView.handleOutputEvent(event: ActionEvent) {
    // Blank or non-numeric text becomes NaN. NaN compares false with both range bounds, so it
    // always lands in that field's error branch.
    val p = outputSignal.graspPosition.value.toDoubleOrNull() ?: Double.NaN
    val r = outputSignal.release.value.toDoubleOrNull() ?: Double.NaN
    val s = outputSignal.speed.value.toDoubleOrNull() ?: Double.NaN
    val f = outputSignal.force.value.toDoubleOrNull() ?: Double.NaN

    when {
        // Only the first failing check shows a popup, in the order position, release, speed,
        // force. The handler then returns before any register is written.
        p !in graspPostionMin.toDouble()..graspPostionMax.toDouble() -> {
            popupView.errorMessage(
                template.get(
                    "MSG_WORKCELL_VAL_100",
                    *arrayOf(
                        graspPostionMin.toString(),
                        graspPostionMax.toString().replace("mm", "")
                    )
                )
            )
            return
        }

        r !in releasePositionMin.toDouble()..releasePositionMax.toDouble() -> {
            popupView.errorMessage(
                template.get(
                    "MSG_WORKCELL_VAL_102",
                    *arrayOf(
                        releasePositionMin.toString(),
                        releasePositionMax.toString().replace("mm", "")
                    )
                )
            )
            return
        }

        s !in speedMin.toDouble()..speedMax.toDouble() -> {
            popupView.errorMessage(
                template.get(
                    "MSG_WORKCELL_VAL_103",
                    *arrayOf(
                        speedMin.toString(),
                        speedMax.toString().replace("mm/s", "")
                    )
                )
            )
            return
        }

        f !in forceMin.toDouble()..forceMax.toDouble() -> {
            popupView.errorMessage(
                template.get(
                    "MSG_WORKCELL_VAL_101",
                    *arrayOf(
                        forceMin.toString(),
                        forceMax.toString().replace("N", "")
                    )
                )
            )
            return
        }
    }

    var valRobotiq = 0x100
    modbusSignalsRobotiq.forEach {
        if (it.type == ModbusIoNoType.REGISTER_OUTPUT && it.name.contains("2F_AR_")) {
            io.engine.client.sendSetModbusIoOutput(it.name, valRobotiq)
        }
    }
    // toInt truncates, so 12.7 is sent as 12. With speed 100 and force 50, the packed word below
    // is 0x6432, which is 25650.
    var grasp = p.toInt()
    // speed goes into the high byte, force into the low byte
    var speed = (s.toInt() shl 8) or f.toInt()
    modbusSignalsRobotiq.forEach {
        if (it.type == ModbusIoNoType.REGISTER_OUTPUT) {
            if (it.name.contains("2F_PR_")) {
                io.engine.client.sendSetModbusIoOutput(it.name, grasp)
            }
            if (it.name.contains("2F_SP_FO_")) {
                io.engine.client.sendSetModbusIoOutput(it.name, speed)
            }
        }
    }
    modbusSignalsRobotiq.forEach {
        if (it.type == ModbusIoNoType.REGISTER_OUTPUT && it.name.contains("2F_AR_")) {
            // OR-ing 0x800 onto 0x100 gives 0x900. Repeating it inside the loop changes nothing,
            // so every matching register receives 0x900.
            valRobotiq = valRobotiq or 0x800
            io.engine.client.sendSetModbusIoOutput(it.name, valRobotiq)
        }
    }

}
