package dra.smartcontroller

import dra.drcf.client.packet.ModbusIoNoType
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.engine.repository.ModbusPredefinedRtuRepository
import dra.engine.repository.ModbusPredefinedTcpRepository
import dra.engine.repository.ModbusRepository
import dra.engine.repository.ModbusRtuRepository
import dra.engine.repository.ModbusTcpRepository
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.view.setup.modbus.DeviceModel
import dra.smartcontroller.view.setup.modbus.ModbusType

object InitProcess {

    // Reads the Modbus device configurations and their signals, initialises each device
    // and logs the signals that failed to initialise.
    suspend fun initModbusRepository() {
        val modbusTcpConfigs = ModbusTcpRepository.modbusConfigs()
        val modbusRtuConfigs = ModbusRtuRepository.modbusConfigs()
        val modbusPredefinedTcpConfigs = ModbusPredefinedTcpRepository.modbusConfigs()
        val modbusPredefinedRtuConfigs = ModbusPredefinedRtuRepository.modbusConfigs()

        val signalConfigs = ModbusRepository.selectModbusConfigSignalList()
        // The two filters split the signals by type. Multiple digital and multiple register
        // outputs go through the multi-signal initialisation, and all other types go through the
        // single-signal one.
        val signals = signalConfigs.filter { it.type != ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT && it.type != ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT }
        val multiSignals = signalConfigs.filter { it.type == ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT || it.type == ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT }


        // Collects failures from every device of all four config sources, so one log line at the
        // end covers them all.
        val initFailedList = ArrayList<ModbusConfigSignal>()

        modbusTcpConfigs.forEach { mc ->
            val modbusModel = DeviceModel(
                ip = mc.ip,
                port = mc.port,
                type = ModbusType.TCP,
            )

            // Signals are matched to a device only by modbusConfigId. A signal whose id matches no
            // config here is never initialised, and it is not added to the failure list.
            val singleSignals = signals.filter { it.modbusConfigId == mc.id }
            val multipleSignals = multiSignals.filter { it.modbusConfigId == mc.id }

            initFailedList.addAll(initModbusSignals(modbusModel, singleSignals))
            // The multi-signal call also receives the full signal list of every device and type,
            // not only this device's signals.
            initFailedList.addAll(initModbusSignals(modbusModel, multipleSignals, signalConfigs))


        }

        modbusRtuConfigs.forEach { mrc ->
            val modbusModel = DeviceModel(
                ip = mrc.serialPort,
                baudRate = mrc.baudRate,
                parity = mrc.parityBit,
                dataBit = mrc.dataBit,
                stopBit = mrc.stopBit,
                type = ModbusType.RTU,
            )

            val singleSignals = signals.filter { it.modbusConfigId == mrc.id }
            val multipleSignals = multiSignals.filter { it.modbusConfigId == mrc.id }

            initFailedList.addAll(initModbusSignals(modbusModel, singleSignals))
            initFailedList.addAll(initModbusSignals(modbusModel, multipleSignals, signalConfigs))
        }

        modbusPredefinedTcpConfigs.forEach { mpc ->
            val modbusModel = DeviceModel(
                ip = mpc.ip,
                port = mpc.port,
                type = ModbusType.TCP
            )

            val singleSignals = signals.filter { it.modbusConfigId == mpc.id }
            val multipleSignals = multiSignals.filter { it.modbusConfigId == mpc.id }

            initFailedList.addAll(initModbusSignals(modbusModel, singleSignals))
            initFailedList.addAll(initModbusSignals(modbusModel, multipleSignals, signalConfigs))

        }

        modbusPredefinedRtuConfigs.forEach { mpr ->
            val modbusModel = DeviceModel(
                ip = mpr.serialPort,
                baudRate = mpr.baudRate,
                parity = mpr.parityBit,
                dataBit = mpr.dataBit,
                stopBit = mpr.stopBit,
                type = ModbusType.RTU
            )

            val singleSignals = signals.filter { it.modbusConfigId == mpr.id }
            val multipleSignals = multiSignals.filter { it.modbusConfigId == mpr.id }

            initFailedList.addAll(initModbusSignals(modbusModel, singleSignals))
            initFailedList.addAll(initModbusSignals(modbusModel, multipleSignals, signalConfigs))

        }

        // This is logged at error level even when no signal failed, in which case the list is
        // empty.
        logger.error(Tag.BOOT.Initialize, "Init Failed Modbus List = $initFailedList")
    }
}
