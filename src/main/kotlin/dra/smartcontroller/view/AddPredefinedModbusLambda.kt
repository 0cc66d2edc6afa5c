/*
 * Builds the popup for adding a predefined Modbus slave. The Modbus type and view models are fixed
 * when the object is constructed. Invoking it with a send channel of (ModbusModel?, Long) pairs
 * passes that channel to the TCP or RTU popup.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.setup.modbus.AddPredefinedRtuSlavePopup
import dra.smartcontroller.view.setup.modbus.AddPredefinedTcpSlavePopup
import dra.smartcontroller.view.setup.modbus.ModbusItemViewModel
import dra.smartcontroller.view.setup.modbus.ModbusModel
import dra.smartcontroller.view.setup.modbus.ModbusRtuViewModel
import dra.smartcontroller.view.setup.modbus.ModbusTcpViewModel
import dra.smartcontroller.view.setup.modbus.ModbusType
import dra.smartcontroller.view.setup.modbus.ModbusViewModel

import kotlinx.coroutines.channels.SendChannel

import tornadofx.Fragment

internal class AddPredefinedModbusLambda(private val modbusType: ModbusType, private val modbusViewModel: ModbusViewModel, private val modbusItemViewModel: ModbusItemViewModel?) :
    (SendChannel<Pair<ModbusModel?, Long>>) -> Fragment {
    /**
     * Only PREDEFINED_TCP and PREDEFINED_RTU build a popup, and any other type throws
     * UnsupportedOperationException. The item view model is cast to the matching subtype, so it
     * must be non-null and of that subtype, or the cast throws.
     */
    override fun invoke(channel: SendChannel<Pair<ModbusModel?, Long>>): Fragment {
        return when (modbusType) {
            ModbusType.PREDEFINED_TCP -> AddPredefinedTcpSlavePopup(
                channel,
                modbusViewModel,
                modbusItemViewModel as ModbusTcpViewModel
            )
            ModbusType.PREDEFINED_RTU -> AddPredefinedRtuSlavePopup(
                channel,
                modbusViewModel,
                modbusItemViewModel as ModbusRtuViewModel
            )
            else -> throw UnsupportedOperationException("Undefined Condition")
        }
    }

}
