package dra.smartcontroller.view.workcellmanager.components

import dra.common.template
import dra.drcf.client.packet.ModbusIoNoType
import dra.dsl.workcell.ArgModel
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.HasModBusRtu
import dra.dsl.workcell.ModbusSignalType
import dra.dsl.workcell.ParityBitType
import dra.engine.repository.ModbusRepository
import dra.fx.view.BaseView
import java.util.UUID
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import kotlin.Pair
import tornadofx.selectedItem

class WciAppbuilderSerialSetEditView : BaseView(), AppbuilderWciProperty {

    private val argInitList = mutableListOf<Pair<String, String>>()
    private val mainFuncArgList = mutableListOf<String>()
    private val globalFunctionDef = mutableListOf<String>()

    private val portType: SimpleObjectProperty<String> =
        SimpleObjectProperty(parameter_2.item.portName)
    private val baudRate = SimpleStringProperty()
    private val byteSize = SimpleObjectProperty<Int>()
    private val parityBit = SimpleObjectProperty<ParityBitType>()
    private val stopBit = SimpleObjectProperty<Int>()

    private val portEditFragments = mutableListOf<WciAppbuilderCommonPortEditView>()

    private val argModelList = mutableListOf<Pair<UUID, List<ArgModel>>>()
    val wciAction = mutableListOf<DRLModel>()

    suspend fun excuteProgramDrl() {
        val selItem = wciAction.find { it.name == fxActionList.selectedItem } ?: return
        if (selItem.drl.isEmpty()) {
            popupView.infoMessage(template["MSG_PROG_VAL_115"])
            return
        }

        // Rebuilt on every run so arguments and helper definitions from an earlier selection are
        // not sent again.
        argInitList.clear()
        globalFunctionDef.clear()

        if (argModelList.isNotEmpty()) {
            // first() throws if the list is non-empty but holds no entry for the selected action's
            // id.
            val argModel = argModelList.filter { it.first == selItem.id }.first()
            if (argModel.second.isNotEmpty()) {
                argModelGenerator(argModel.second)
            }
        }

        // Duplicate initializers are dropped so each argument is set up once.
        val initArgList: List<String> = argInitList.map { it.second }.distinct()
        val argParam = arrayListOf<String>()

        // Modbus RTU items call the main function with only the generated arguments; other items
        // first pass the serial port settings.
        val runCode = if (parameter_2.item is HasModBusRtu) {
            """
                    |${initArgList.joinToString("")}
                    |${globalFunctionDef.distinct().joinToString("\n")}
                    |${selItem.drl}
                    |${selItem.name}(${mainFuncArgList.distinct().joinToString()})
                """.trimMargin()
        } else {
            // The port name is quoted so DRL receives it as a string literal; throws if no port is
            // set.
            argParam.add("\"${portType.value!!}\"")
            argParam.add(baudRate.value)
            // Sizes other than 5 to 8, or none, fall back to five bits, as parity falls back to
            // none and stop bits to one.
            val dataSize = when (byteSize.value) {
                5 -> "DR_FIVEBITS"
                6 -> "DR_SIXBITS"
                7 -> "DR_SEVENBITS"
                8 -> "DR_EIGHTBITS"
                else -> "DR_FIVEBITS"
            }
            argParam.add(dataSize)

            val parityBitType = when (parityBit.value) {
                ParityBitType.NONE -> "DR_PARITY_NONE"
                ParityBitType.EVEN -> "DR_PARITY_EVEN"
                ParityBitType.ODD -> "DR_PARITY_ODD"
                else -> "DR_PARITY_NONE"
            }
            argParam.add(parityBitType)

            val stopBitType = when (stopBit.value) {
                2 -> "DR_STOPBITS_TWO"

                1 -> "DR_STOPBITS_ONE"

                else -> "DR_STOPBITS_ONE"
            }
            argParam.add(stopBitType)

            // Joined with the same separator, so port "COM1" at 9600, 8 bits, no parity, 1 stop
            // bit gives name("COM1", 9600, DR_EIGHTBITS, DR_PARITY_NONE, DR_STOPBITS_ONE).
            if (mainFuncArgList.isNotEmpty()) {
                argParam.add(mainFuncArgList.distinct().joinToString())
            }

            """
                    |${initArgList.joinToString("")}
                    |${globalFunctionDef.distinct().joinToString("\n")}
                    |${selItem.drl}
                    |${selItem.name}(${argParam.joinToString()})
                """.trimMargin()
        }

        io.engine.client.sendManualDRL(
            runCode
        )
    }

    suspend fun disconnectModbus() {
        for (item in portEditFragments) {
            // Only signals currently marked as set up are removed.
            if (item.result.value) {
                val addrType = when (item.signalTypeProperty.value) {
                    ModbusSignalType.WRITE_COIL -> ModbusIoNoType.DIGITAL_OUTPUT
                    ModbusSignalType.READ_COIL -> ModbusIoNoType.DIGITAL_INPUT
                    ModbusSignalType.WRITE_REGISTER -> ModbusIoNoType.REGISTER_OUTPUT
                    ModbusSignalType.READ_REGISTER -> ModbusIoNoType.REGISTER_INPUT
                    ModbusSignalType.WRITE_MULTIPLE_COILS -> ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT
                    ModbusSignalType.WRITE_MULTIPLE_REGISTERS -> ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT
                    else -> ModbusIoNoType.DIGITAL_OUTPUT
                }

                val ret =
                    if (addrType in arrayOf(ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT, ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT)) {
                        io.engine.client.sendRemoveMultipleModbusIO(item.portNameProperty.value)
                    } else {
                        io.engine.client.sendRemoveModbusIO(item.portNameProperty.value)
                    }
                // Stays true when removal fails, so a later call tries again.
                item.result.set(!ret)
                if (ret) {
                    // Input signals hold a listener that is dropped only after the engine confirms
                    // removal.
                    if (addrType == ModbusIoNoType.DIGITAL_INPUT || addrType == ModbusIoNoType.REGISTER_INPUT) {
                        item.removeListener()
                    }
                    if (addrType == ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT || addrType == ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT) {
                        // One signal per non-empty byte entry, numbered from the start address
                        val name = item.portNameProperty.value
                        var signalList = arrayListOf<String>()
                        // Start address 10 with byte data "1,0,,1" gives name_10, name_11,
                        // name_12.
                        var index = item.signalAddrIndexProperty.value.toInt()
                        item.byteData.value.split(",").filter { it.isNotEmpty() }.forEach {
                            signalList.add("${name}_${index}")
                            index++
                        }
                        ModbusRepository.deleteSignals(signalList)
                    }
                }
            }
        }
    }

}
