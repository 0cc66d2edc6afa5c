/*
 * Checks the teach position and tolerance typed into the edit-row view, turns the chosen device
 * mode and force level into bit fields, and writes them to Modbus output registers whose names
 * contain HCR03 prefixes. The single suspend invoke runs in fixed phases: it pulses each
 * control-word register, writes the mode, position and force registers, sends 2 then 1 to the
 * control word, rewrites the device mode and ends with a command chosen by mode. Delays of 50 ms
 * separate the later phases. Invalid input shows an error popup and returns before any register is
 * written.
 */
package controller

import dra.common.template
import dra.drcf.client.packet.ModbusIoNoType
import java.time.Duration
import java.util.Locale
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay

class zimmerHcr03EditRowViewSendAction(private val view: zimmerHcr03EditRowView) {
  suspend operator fun invoke(event: ActionEvent) {
    var data = 0
    var mode = 0
    var force = 0
    val index = view.index
    val position = view.outputSignal.teachPose.value.toDoubleOrNull()
    // Text that does not parse gives null and is rejected the same way as a value outside the
    // inclusive range.
    if (position == null || !(position >= 0.00 && position <= 20.00)) {
      val message = template.get("MSG_WORKCELL_VAL_104", *arrayOf("0.00", "20.00"))
      view.popupView.errorMessage(message)
      return
    }

    val tolerance = view.outputSignal.tolerance.value.toDoubleOrNull()
    if (tolerance == null || !(tolerance >= 0.00 && tolerance <= 2.55)) {
      val message = template.get("MSG_WORKCELL_VAL_105", *arrayOf("0.00", "2.55"))
      view.popupView.errorMessage(message)
      return
    }
    // A mode matching no branch leaves mode at 0, so the device-mode register then carries only
    // the index.
    when (view.outputSignal.deviceMode.value.toString().lowercase(Locale.getDefault())) {
      "inward" -> mode = 0x4600
      "outward" -> mode = 0x3C00
      "universal" -> mode = 0x6400
    }

    // Each level sets the high byte; an unmatched label leaves force at 0.
    when (view.outputSignal.forceLevel.value.toString()) {
      "Lv. 1" -> force = 0x0100
      "Lv. 2" -> force = 0x0200
      "Lv. 3" -> force = 0x0300
      "Lv. 4" -> force = 0x0400
    }

    var controlword = ""
    // 1. Reset the control word
    view.modbusSignalshcr03.forEach {
      if (it.type == ModbusIoNoType.REGISTER_OUTPUT) {
        if (it.name.contains("HCR03_CONTROLWORD_")) {
          view.io.engine.client.sendSetModbusIoOutput(
            it.name,
            0x8000
          )
          view.io.engine.client.sendSetModbusIoOutput(
            it.name,
            0x0000
          )
          view.io.engine.client.sendSetModbusIoOutput(
            it.name,
            0x0001
          )
        }
      }
    }

    //2. 각 레지스터 순서대로 전송
    view.modbusSignalshcr03.forEach {
      if (it.type == ModbusIoNoType.REGISTER_OUTPUT) {
        if (it.name.contains("HCR03_CONTROLWORD_")) {
          // If several registers match, the last one in list order becomes the control word used
          // in steps 3 and 4.
          controlword = it.name
        }
        if (it.name.contains("HCR03_DEVICEMODE_")) {
          // For example, inward (0x4600) with index 2 gives 0x4602.
          data = mode or index
          view.io.engine.client.sendSetModbusIoOutput(
            it.name,
            data
          )
        }
        if (it.name.contains("HCR03_TEACHPOSITION_")) {
          // Sends hundredths, so 12.34 becomes 1234.
          data = position.toBigDecimal().movePointRight(2).toInt()
          view.io.engine.client.sendSetModbusIoOutput(
            it.name,
            data
          )
        }
        if (it.name.contains("HCR03_GRIPFORCE_")) {
          // The upper bound of 2.55 keeps the tolerance within the low byte, at 255 or less. For
          // example, Lv. 2 with 1.50 gives 0x0200 or 150, which is 0x0296.
          data = force or tolerance.toBigDecimal().movePointRight(2).toInt()
          view.io.engine.client.sendSetModbusIoOutput(
            it.name,
            data
          )
        }
      }
    }
    delay(Duration.ofMillis(50))

    //3. 제어 워드에 2, 1 순서로 전송
    view.io.engine.client.sendSetModbusIoOutput(controlword,0x0002)
    delay(Duration.ofMillis(50))
    view.io.engine.client.sendSetModbusIoOutput(controlword,0x0001)

    //4. 디바이스 모드 재전송
    view.modbusSignalshcr03.forEach {
      if (it.type == ModbusIoNoType.REGISTER_OUTPUT) {
        if (it.name.contains("HCR03_DEVICEMODE_")) {
          data = mode or index
          view.io.engine.client.sendSetModbusIoOutput(
            it.name,
            data
          )
        }
      }
    }
    delay(Duration.ofMillis(50))

    // Inward and universal both send 256, and outward sends 512.
    when (view.outputSignal.deviceMode.value.toString().lowercase(Locale.getDefault())) {
      "inward" -> view.io.engine.client.sendSetModbusIoOutput(controlword, 256)
      "outward" -> view.io.engine.client.sendSetModbusIoOutput(controlword, 512)
      "universal" -> view.io.engine.client.sendSetModbusIoOutput(controlword, 256)
    }
  }
}
