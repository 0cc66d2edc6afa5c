/*
 * Starts the predefined TCP and RTU list checks concurrently in the caller's scope, then stores in
 * preModbusIsExist whether either check returned true.
 */
package dra.smartcontroller.view.setup.modbus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.checkPreModbusIsExist(model: ModbusViewModel) {
    val preTcp = async { model.preModbusListInt(ModbusType.PREDEFINED_TCP) }
    val preRtu = async { model.preModbusListInt(ModbusType.PREDEFINED_RTU) }
    val connectionExist = model.preModbusIsExist
    // The RTU result is awaited only when the TCP check gave false.
    connectionExist.value = if (preTcp.await()) true else preRtu.await()
}
