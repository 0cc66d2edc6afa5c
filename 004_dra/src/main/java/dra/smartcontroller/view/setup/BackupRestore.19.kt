package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.PopupView
import dra.engine.repository.ModbusPredefinedRtuRepository
import dra.engine.repository.ModbusRepository
import dra.engine.repository.ModbusRtuRepository
import dra.engine.repository.ModbusTcpRepository
import dra.furcation.Model

object BackupRestore {

    private val popupView = PopupView()

    /**
     * Returns false if the port is already used by any RTU or predefined RTU config. Every match
     * is reported, so the predefined message is the last one set when both lists match.
     */
    private suspend fun verifyModbusRtuPort(port: String, isRemote: Boolean = false): Boolean {
        var result = true
        ModbusRtuRepository.modbusConfigs().forEach {
            if (it.serialPort == port) {
                setMessageParams(listOf("MSG_SETUP_VAL_121", "MSG_SETUP_VAL_078", "none", "none", "none"))
                // The message keys are set for both local and remote callers; only a local call
                // also shows a popup.
                if (!isRemote) {
                    val msg = template.get("MSG_SETUP_VAL_121") + template.get("MSG_SETUP_VAL_078")
                    popupView.errorMessage(msg)
                }
                result = false
            }
        }

        ModbusPredefinedRtuRepository.modbusConfigs().forEach {
            if (it.serialPort == port) {
                setMessageParams(listOf("MSG_SETUP_VAL_122", "MSG_SETUP_VAL_078", "none", "none", "none"))
                if (!isRemote) {
                    val msg = template.get("MSG_SETUP_VAL_122") + template.get("MSG_SETUP_VAL_078")
                    popupView.errorMessage(msg)
                }
                result = false
            }
        }
        return result
    }

    private suspend fun verifyModbusTCPSignal(countFromJson: Int, isRemote: Boolean = false): Boolean {
        var result = true
        var tcpCount = 0
        // Counts existing signals that belong to a TCP config. The limit is inclusive: 60 existing
        // plus 40 from JSON passes, and 41 fails.
        ModbusRepository.selectModbusConfigSignalList().forEach { signal ->
            ModbusTcpRepository.modbusConfigs().forEach {
                if (it.id == signal.modbusConfigId) {
                    tcpCount++
                }
            }
        }
        if ((tcpCount + countFromJson) > 100) {
            setMessageParams(listOf("MSG_SETUP_VAL_082", "MSG_SETUP_VAL_078", "none", "none", "none"))
            if (!isRemote) {
                val msg = template.get("MSG_SETUP_VAL_082") + template.get("MSG_SETUP_VAL_078")
                popupView.errorMessage(msg)
            }
            return false
        }
        return result
    }

    private suspend fun verifyModbusRTUSignal(modbusRTUConfigCntInJSON: Int, isRemote: Boolean = false): Boolean {
        var result = true
        val modbusConfigSignals = ModbusRepository.selectModbusConfigSignalList()
        val modbusRTUConfigs = ModbusRtuRepository.modbusConfigs()
        var currentRtuCnt = 0
        // Same count as the TCP check, but only for signals that belong to RTU configs.
        modbusConfigSignals.forEach { signal ->
            modbusRTUConfigs.forEach {
                if (it.id == signal.modbusConfigId) {
                    currentRtuCnt++
                }
            }
        }
        if ((currentRtuCnt + modbusRTUConfigCntInJSON) > 100) {
            setMessageParams(listOf("MSG_SETUP_VAL_083", "MSG_SETUP_VAL_078", "none", "none", "none"))
            if (!isRemote) {
                val msg = template.get("MSG_SETUP_VAL_083") + template.get("MSG_SETUP_VAL_078")
                popupView.errorMessage(msg)
            }
            return false
        }
        return result
    }

    private suspend fun verifyModbusSignal(tcpCount: Int = 0, rtuCount: Int = 0, isRemote: Boolean = false): Boolean {
        var result = true
        // Counts every existing signal of any type, so the combined limit is checked against all
        // configs together.
        val cfgSignalCount = ModbusRepository.selectModbusConfigSignalList().size
        if ((cfgSignalCount + tcpCount + rtuCount) > 100) {
            setMessageParams(listOf("MSG_SETUP_VAL_084", "MSG_SETUP_VAL_078", "none", "none", "none"))
            if (!isRemote) {
                val msg = template.get("MSG_SETUP_VAL_084") + template.get("MSG_SETUP_VAL_078")
                popupView.errorMessage(msg)
            }
            return false
        }
        return result
    }

    private fun isValidationRobotSeries(series: String): Boolean {
        // The series must match an enum constant name exactly, including case.
        Model.values().forEach {
            if (it.name == series) {
                return true
            }
        }
        return false
    }

}
