/*
 * Checks four numeric fields typed into the row view and, when all are in range, writes values to
 * Modbus output registers through the engine client. The fields are checked in order, and the
 * first value out of range shows a popup message and stops. Writes go in three passes over
 * modbusSignalsRobotiq. The first pass writes 0x0100 to the "2F_AR_" registers. The second writes
 * position and speed/force data. The last rewrites "2F_AR_" with 0x0800 added.
 */
package controller

import dra.common.template
import dra.drcf.client.packet.ModbusIoNoType
import javafx.event.ActionEvent

suspend fun RobotiqEditRowView.handleAction(actionEvent : ActionEvent) {
    // Text that does not parse becomes NaN, which no range contains, so "abc" fails the check
    // below and shows the popup.
    val graspPostionDouble = outputSignal.graspPosition.value.toDoubleOrNull() ?: Double.NaN
    val releasePositionDouble = outputSignal.release.value.toDoubleOrNull() ?: Double.NaN
    val speedDouble = outputSignal.speed.value.toDoubleOrNull() ?: Double.NaN
    val forceDouble = outputSignal.force.value.toDoubleOrNull() ?: Double.NaN

    if(graspPostionDouble !in graspPostionMin.toDouble()..graspPostionMax.toDouble()) {
        // Only the max string has its unit suffix removed before it fills the template. The min is
        // passed as it is.
        val msg = template.get("MSG_WORKCELL_VAL_100", *arrayOf(graspPostionMin.toString(), graspPostionMax.toString().replace("mm", "")))
        popupView.errorMessage(msg)
        return
    }

    if(releasePositionDouble !in releasePositionMin.toDouble()..releasePositionMax.toDouble()) {
        val msg = template.get("MSG_WORKCELL_VAL_102", *arrayOf(releasePositionMin.toString(), releasePositionMax.toString().replace("mm", "")))
        popupView.errorMessage(msg)
        return
    }

    if(speedDouble !in speedMin.toDouble()..speedMax.toDouble()) {
        val msg = template.get("MSG_WORKCELL_VAL_103", *arrayOf(speedMin.toString(), speedMax.toString().replace("mm/s", "")))
        popupView.errorMessage(msg)
        return
    }

    if(forceDouble !in forceMin.toDouble()..forceMax.toDouble()) {
        val msg = template.get("MSG_WORKCELL_VAL_101", *arrayOf(forceMin.toString(), forceMax.toString().replace("N", "")))
        popupView.errorMessage(msg)
        return
    }

    // Starting value of the "2F_AR_" register. The last pass ORs in 0x0800, giving 0x0900.
    var outputRegisterData = 0x0100

    modbusSignalsRobotiq.forEach {
        when (it.type) {
            ModbusIoNoType.REGISTER_OUTPUT -> {
                if (it.name.contains("2F_AR_")) {
                    io.engine.client.sendSetModbusIoOutput(it.name, outputRegisterData)
                }
            }
            else -> {}
        }
    }

    // speed in the high byte, force in the low byte
    var speedForceData = ((speedDouble.toInt() shl 8) or forceDouble.toInt())

    // toInt drops fractions. For speed 255.9 and force 100, speedForceData is (255 shl 8) or 100 =
    // 0xFF64.
    modbusSignalsRobotiq.forEach {
        when (it.type) {
            ModbusIoNoType.REGISTER_OUTPUT -> {
                if (it.name.contains("2F_PR_")) {
                    // The release position is cut toward zero, so 12.7 is written as 12.
                    io.engine.client.sendSetModbusIoOutput(it.name, releasePositionDouble.toInt())

                }
                if (it.name.contains("2F_SP_FO_")) {
                    io.engine.client.sendSetModbusIoOutput(it.name, speedForceData)
                }
            }
            else -> {}
        }
    }

    modbusSignalsRobotiq.forEach {
        when (it.type) {
            ModbusIoNoType.REGISTER_OUTPUT -> {
                if (it.name.contains("2F_AR_")) {
                    // Because OR keeps bits already set, each matching register gets 0x0900
                    // whether it is the first match or a later one.
                    outputRegisterData = outputRegisterData or 0x0800
                    io.engine.client.sendSetModbusIoOutput(it.name, outputRegisterData)
                }
            }
            else -> {}
        }
    }
}
