/*
 * Read-only data for one Modbus device entry, with non-null id and configId.
 */
package dra.smartcontroller.view.setup.modbus

import java.util.UUID

interface ModbusModel {
	val index: Int
	val id: UUID
	val configId: UUID
	val modelName: String
	val userDefinedName: String
	val deviceModel: DeviceModel
	val isConfirmed: Boolean
	val isSetting: Boolean
}
