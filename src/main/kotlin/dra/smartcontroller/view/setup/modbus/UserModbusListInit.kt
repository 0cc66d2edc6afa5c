package dra.smartcontroller.view.setup.modbus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun ModbusViewModel.userModbusListInit(scope: CoroutineScope) {
    // Both checks start here and run together; RTU runs even when TCP succeeds.
    val tcpResult = scope.async { userModbusListTcpResult() } // true cek modbus(TCP)
    val rtuResult = scope.async { userModbusListRtuResult() }
    // RTU is only awaited when no TCP modbus was found
    userModbusIsExist.value = tcpResult.await() || rtuResult.await()
}
