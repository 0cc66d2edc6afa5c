package dra.smartcontroller.view.setup.modbus

import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.logger.Tag
import dra.logger.logger
import javafx.collections.ObservableList

/**
 * Logs a device's settings and signal list before and after an edit. oldModelList holds the
 * signals as they were; viewModelList and modbusItemViewModel hold the edited state.
 */
class ModbusDetailViewModel(
    private val viewModelList: ObservableList<ModbusSignalViewModel>,
    private val oldModelList: List<ModbusSignalModel>,
    private val modbusItemViewModel: ModbusItemViewModel<*>
) {

    // Writes the old and new device and signal settings to the UI log.
    private fun changeLog() {
        val newList  = ArrayList<ModbusConfigSignal>()
        viewModelList.forEach {
            newList.add(it.modbusSignalConfig())
            // Each signal's child entries follow it directly, so newList can be longer than
            // viewModelList and need not match oldModelList in size.
            newList.addAll(it.multipleSignalViewModelList.map { item -> item.modbusSignalConfig() })
        }

        // Only TCP and RTU devices get a device line; any other subtype skips it and only the
        // signal lists are logged.
        when(modbusItemViewModel){
            is ModbusTcpViewModel -> {
                // The lone leading margin becomes an empty first line, so the Old and New rows
                // start on their own lines.
                logger.info(Tag.UI.ScreenUpdate, """|
                        |[Old Device Info] [IP] ${modbusItemViewModel.item.ip} [Port] ${modbusItemViewModel.item.port}
                        |[New Device Info] [IP] ${modbusItemViewModel.ip.value} [Port] ${modbusItemViewModel.port.value}""".trimMargin())
            }
            is ModbusRtuViewModel -> {
                logger.info(Tag.UI.ScreenUpdate, """|
                        |[Old Device Info] [Serial] ${modbusItemViewModel.item.serialPort} [Baud] ${modbusItemViewModel.item.baudRate} [Parity] ${modbusItemViewModel.item.parityBit} [Data] ${modbusItemViewModel.item.dataBit} [Stop] ${modbusItemViewModel.item.stopBit}
                        |[New Device Info] [Serial] ${modbusItemViewModel.serialPort.value} [Baud] ${modbusItemViewModel.baudRate.value} [Parity] ${modbusItemViewModel.parityBit.value} [Data] ${modbusItemViewModel.dataBit.value} [Stop] ${modbusItemViewModel.stopBit.value}""".trimMargin())
            }
        }

        // Each row lists one field for every signal, so position n in every row refers to the same
        // signal.
        logger.info(Tag.UI.ScreenUpdate, """|
                        |[Old Signal List]
                        |[Key    ] ${oldModelList.map { nameConverter(it.id.toString()) }}
                        |[Name   ] ${oldModelList.map { nameConverter(it.signalName) }}
                        |[Type   ] ${oldModelList.map { nameConverter(it.signalType.message) }}
                        |[Address] ${oldModelList.map { nameConverter(it.signalAddress.toString()) }}
                        |[SlaveID] ${oldModelList.map { nameConverter(it.slaveId.toString()) }}
                        |[Output ] ${oldModelList.map { nameConverter(it.outputValue.toString()) }}""".trimMargin())

        logger.info(Tag.UI.ScreenUpdate, """|
                        |[New Signal List]
                        |[Key    ] ${newList.map { nameConverter(it.id.toString()) }}
                        |[Name   ] ${newList.map { nameConverter(it.name) }}
                        |[Type   ] ${newList.map { nameConverter(it.type.message) }}
                        |[Address] ${newList.map { nameConverter(it.address.toString()) }}
                        |[SlaveID] ${newList.map { nameConverter(it.slaveId.toString()) }}
                        |[Output ] ${newList.map { nameConverter(it.output.toString()) }}""".trimMargin())
    }

}
