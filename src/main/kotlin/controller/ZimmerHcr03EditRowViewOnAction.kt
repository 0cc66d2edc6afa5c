/*
 * Checks the teach position and tolerance entered in an HCR03 edit row, then packs them with the
 * chosen device mode and force level into Modbus register values. It writes those values to the
 * matching register outputs in a fixed order. Each control word is first pulsed, then the
 * parameters are written, then the control word is sent 2, then 1, then a mode-dependent value,
 * with 50 ms waits between steps.
 */
package controller

import dra.common.template
import dra.drcf.client.packet.ModbusIoNoType
import java.math.BigDecimal
import java.time.Duration
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay

suspend fun zimmerHcr03EditRowView.onAction(event: ActionEvent) {
        // Non-numeric text becomes null and is rejected, as is any value outside 0 to 20
        // inclusive.
        val teachPositionValue = outputSignal.teachPose.value.toDoubleOrNull()
        if (teachPositionValue == null || teachPositionValue < 0 || teachPositionValue > 20) {
            popupView.errorMessage(template.get("MSG_WORKCELL_VAL_104", "0.00", "20.00"))
            return
        }

        val toleranceValue = outputSignal.tolerance.value.toDoubleOrNull()
        // Scaled by 100 below, 2.55 gives at most 255, which stays under the force-level bits 256
        // and 512.
        if (toleranceValue == null || toleranceValue < 0 || toleranceValue > 2.55) {
            popupView.errorMessage(template.get("MSG_WORKCELL_VAL_105", "0.00", "2.55"))
            return
        }

        var controningSignalNumber = ""
        var data = 0
        val iIdex = index
        var idxDeviceMode = 0
        var idxForceLevel = 0

        // A mode that matches no case leaves 0. For example, inward gives 17920.
        when (outputSignal.deviceMode.value.toString().toLowerCase()) {
            "inward" -> idxDeviceMode = 16384 + 1024 + 512
            "outward" -> idxDeviceMode = 8192 + 4096 + 2048 + 1024
            "universal" -> idxDeviceMode = 16384 + 8192 + 1024
        }

        // "Lv. 3" sets both bits, giving 768.
        when (outputSignal.forceLevel.value.toString()) {
            "Lv. 1" -> idxForceLevel = 256
            "Lv. 2" -> idxForceLevel = 512
            "Lv. 3" -> idxForceLevel = 256 + 512
            "Lv. 4" -> idxForceLevel = 1024
        }

        // Each control-word register gets 32768, then 0, then 1 before any parameter is written.
        modbusSignalshcr03.forEach {
            if (it.type == ModbusIoNoType.REGISTER_OUTPUT && it.name.contains("HCR03_CONTROLWORD_")) {
                io.engine.client.sendSetModbusIoOutput(it.name, 32768)
                io.engine.client.sendSetModbusIoOutput(it.name, 0)
                io.engine.client.sendSetModbusIoOutput(it.name, 1)
            }
        }

        modbusSignalshcr03.forEach {
            if (it.type == ModbusIoNoType.REGISTER_OUTPUT && it.name.contains("HCR03_CONTROLWORD_")) {
                // If several names match, the last one is kept for the later writes.
                controningSignalNumber = it.name
            }
            if (it.type == ModbusIoNoType.REGISTER_OUTPUT && it.name.contains("HCR03_DEVICEMODE_")) {
                // The row index is ORed into the low bits, so inward with index 3 gives 17923.
                data = idxDeviceMode or iIdex
                io.engine.client.sendSetModbusIoOutput(it.name, data)
            }
            if (it.type == ModbusIoNoType.REGISTER_OUTPUT && it.name.contains("HCR03_TEACHPOSITION_")) {
                // Moves the decimal point two places right and truncates the rest, so 12.345
                // becomes 1234.
                data = BigDecimal.valueOf(teachPositionValue).movePointRight(2).toInt()
                io.engine.client.sendSetModbusIoOutput(it.name, data)
            }
            if (it.type == ModbusIoNoType.REGISTER_OUTPUT && it.name.contains("HCR03_GRIPFORCE_")) {
                // For example, "Lv. 2" with tolerance 1.5 gives 512 or 150, which is 662.
                data = idxForceLevel or BigDecimal.valueOf(toleranceValue).movePointRight(2).toInt()
                io.engine.client.sendSetModbusIoOutput(it.name, data)
            }
        }

        delay(Duration.ofMillis(50))
        io.engine.client.sendSetModbusIoOutput(controningSignalNumber, 2)

        delay(Duration.ofMillis(50))
        io.engine.client.sendSetModbusIoOutput(controningSignalNumber, 1)

        // The device mode is written again after the control word returns to 1.
        modbusSignalshcr03.forEach {
            if (it.type == ModbusIoNoType.REGISTER_OUTPUT && it.name.contains("HCR03_DEVICEMODE_")) {
                data = idxDeviceMode or iIdex
                io.engine.client.sendSetModbusIoOutput(it.name, data)
            }
        }

        delay(Duration.ofMillis(50))
        // Inward and universal send 512 and outward sends 256. Any other mode sends nothing.
        when (outputSignal.deviceMode.value.toString().toLowerCase()) {
            "inward" -> io.engine.client.sendSetModbusIoOutput(controningSignalNumber, 512)
            "outward" -> io.engine.client.sendSetModbusIoOutput(controningSignalNumber, 256)
            "universal" -> io.engine.client.sendSetModbusIoOutput(controningSignalNumber, 512)
        }
    }
