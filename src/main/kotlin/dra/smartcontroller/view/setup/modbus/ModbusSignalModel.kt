package dra.smartcontroller.view.setup.modbus

import dra.drcf.client.packet.ModbusIoNoType
import java.util.UUID

/** Modbus I/O 신호 정의 */
data class ModbusSignalModel(
  val id: UUID = UUID.randomUUID(),                     // 식별자
  val configId: UUID,                                   // 부모 설정 ID
  val signalName: String = "",                          // I/O Map Name
  val signalAlias: String? = null,                      // I/O Alias
  val signalType: ModbusIoNoType = ModbusIoNoType.DIGITAL_INPUT, // I/O Type
  val signalAddress: Int = 0,                           // I/O Address
  val outputValue: Int = 0,                             // Output Status
  val slaveId: Long = 0xFF,                             // Slave ID (기본 255)
  val isNew: Boolean = true,                            // 신규 행 여부
  val isMultipleItem: Boolean = false                         // 다중 선택 여부
)
