package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.PopupView
import dra.engine.repository.InstallationVariableRepository
import dra.engine.repository.ModbusPredefinedTcpRepository
import dra.engine.repository.ModbusRepository
import dra.engine.repository.ModbusRtuRepository
import dra.engine.repository.ModbusTcpRepository
import tornadofx.FX
import tornadofx.find
import tornadofx.get

// Suspending checks that validate imported system variables, Modbus devices, signal names
// and IP/port pairs before a restore, and show an error popup when a conflict is found.
object BackupRestore {
    private val popupView: PopupView = find()

    suspend fun verifySystemVariable(jsonItemCnt: Int, isRemote: Boolean = false): Boolean {
        val variables = InstallationVariableRepository.getVariables()
        val currentCnt = variables.size
        // The limit counts existing plus imported variables, so 45 existing and 6 imported gives
        // 51 and is rejected, while exactly 50 passes.
        val isOverMaxCnt = currentCnt + jsonItemCnt > 50
        if (isOverMaxCnt) {
            setMessageParams(listOf(
                    "MSG_SETUP_VAL_077",
                    "W_TP_01505_01",
                    50.toString(),
                    currentCnt.toString(),
                    jsonItemCnt.toString()
            ))
            // isRemote only suppresses the popup; message params are recorded either way.
            if (!isRemote) popupView.errorMessage(template.get("MSG_SETUP_VAL_077",
                    FX.messages["W_TP_01505_01"],
                    50.toString(),
                    currentCnt.toString(),
                    jsonItemCnt.toString()
            ))
        }
        return !isOverMaxCnt
    }

    suspend fun verifyModbusDevice(modbusEntireCount: Int, isRemote: Boolean = false): Boolean {
        val modbusTcpCnt = ModbusTcpRepository.modbusConfigs().size
        val modbusRtuCnt = ModbusRtuRepository.modbusConfigs().size
        val modbusPredefinedTcpCnt = ModbusPredefinedTcpRepository.modbusConfigs().size
        val afterCount = modbusTcpCnt + modbusRtuCnt + modbusPredefinedTcpCnt + modbusEntireCount
        // All three device lists share one limit with the import, so 2 TCP, 1 RTU, 1 predefined
        // and 2 imported gives 6 and is rejected.
        val isOverMaxCnt = afterCount > 5
        if (isOverMaxCnt) {
            setMessageParams(listOf(
                    "MSG_SETUP_VAL_077",
                    "MSG_SETUP_VAL_078",
                    "none",
                    "none",
                    "none"
            ))
            if (!isRemote) popupView.errorMessage(template["MSG_SETUP_VAL_079"] +
                    template["MSG_SETUP_VAL_078"])
        }
        return !isOverMaxCnt
    }

    suspend fun verifyModbusSignalName(jsonItemName: String, isRemote: Boolean = false): Boolean {
        var res = true
        val modbusDevice = ModbusRepository.selectModbusConfigSignalList()
        // The loop does not stop at the first match, so each entry with that name repeats the
        // message and popup.
        modbusDevice.forEach {
            if (it.name == jsonItemName) {
                res = false
                setMessageParams(listOf(
                        "MSG_SETUP_VAL_010",
                        "MSG_SETUP_VAL_078",
                        "none",
                        "none",
                        "none"
                ))
                if (!isRemote) popupView.errorMessage(template["MSG_SETUP_VAL_010"] +
                        template["MSG_SETUP_VAL_078"])
            }
        }

        return res
    }

    suspend fun verifyModbusIpPort(ip: String, port: String, isRemote: Boolean = false): Boolean {
        var res = true

        val modbusTCPConfigs = ModbusTcpRepository.modbusConfigs()
        val predefinedConfigs = ModbusPredefinedTcpRepository.modbusConfigs()

        // Addresses are matched as "ip/port" text, so ports are compared as strings and "502" and
        // "0502" count as different.
        val ipWithPort = "$ip/$port"
        modbusTCPConfigs.forEach {
            if ("${it.ip}/${it.port}" == ipWithPort) {
                res = false
                setMessageParams(listOf(
                        "MSG_SETUP_VAL_080",
                        "MSG_SETUP_VAL_078",
                        "none",
                        "none",
                        "none"
                ))
                if (!isRemote) popupView.errorMessage(template["MSG_SETUP_VAL_080"] +
                        template["MSG_SETUP_VAL_078"])
            }
        }
        // Predefined configs are scanned even after a TCP match, so a pair in both lists sets
        // message params twice and, when local, shows two popups.
        predefinedConfigs.forEach {
            if ("${it.ip}/${it.port}" == ipWithPort) {
                res = false
                setMessageParams(listOf(
                        "MSG_SETUP_VAL_081",
                        "MSG_SETUP_VAL_078",
                        "none",
                        "none",
                        "none"
                ))
                if (!isRemote) popupView.errorMessage(template["MSG_SETUP_VAL_081"] +
                        template["MSG_SETUP_VAL_078"])
            }
        }
        return res
    }
}
