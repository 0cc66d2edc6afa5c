/*
 * Observable view of one Modbus device entry, mostly JavaFX properties for binding, with
 * modbusType, deviceModel and dirty_2 held as plain values.
 */
package dra.smartcontroller.view.setup.modbus

import java.util.UUID

import javafx.beans.property.Property

interface ModbusItemViewModel {
	val index: Property<Int>
	val id: Property<UUID?>
	val modbusType: ModbusType
	val modelName: Property<String>
	val userDefinedName: Property<String>
	val deviceModel: DeviceModel
	
	val advancedOption: Property<Boolean>
	
	val isConfirmed: Property<Boolean>
	val isSetting: Property<Boolean>
	
	val title: Property<String>
	
	val dirty_2: Boolean
	
}
