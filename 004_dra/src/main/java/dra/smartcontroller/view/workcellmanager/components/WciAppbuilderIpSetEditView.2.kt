package dra.smartcontroller.view.workcellmanager.components

import dra.common.template
import dra.drcf.client.packet.ModbusIoNoType
import dra.dsl.workcell.ArgModel
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.HasModBusTcp
import dra.dsl.workcell.HasTcpClient
import dra.dsl.workcell.IpAddress
import dra.dsl.workcell.ModbusSignalType
import dra.engine.repository.ModbusRepository
import dra.fx.view.BaseView
import java.util.UUID
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import tornadofx.selectedItem

class WciAppbuilderIpSetEditView : BaseView(), AppbuilderWciProperty {

    internal val port = SimpleStringProperty("")
    internal val ipAClass = SimpleStringProperty("")
    internal val ipBClass = SimpleStringProperty("")
    internal val ipCClass = SimpleStringProperty("")
    internal val ipDClass = SimpleStringProperty("")
    internal val portProperty: StringProperty = SimpleStringProperty("")

    private val portEditFragments = mutableListOf<WciAppbuilderCommonPortEditView>()

    val actionName = SimpleStringProperty()

    val wciAction: MutableList<DRLModel> = mutableListOf()
    private val argInitList = mutableListOf<Pair<String, String>>()  // 인자

    private val argModelList = mutableListOf<Pair<UUID, List<ArgModel>>>()

    // script parameter arg
    private val mainFuncArgList = mutableListOf<String>() // main function args
    private val globalFunctionDef = mutableListOf<String>()

    suspend fun excuteProgramDrl(){

        // Returns without a message when no action matches the selected list item.
        val selItem = wciAction.filter { it.name == fxActionList.selectedItem }.firstOrNull() ?: return

        if (selItem.drl.isEmpty()) return popupView.infoMessage(template["MSG_PROG_VAL_115"])

        // Cleared before argModelGenerator refills them, so arguments and functions from an
        // earlier run are not sent again.
        argInitList.clear()
        globalFunctionDef.clear()

        if (argModelList.isNotEmpty()) {
            // When argModelList is not empty it must hold an entry for the selected action's id,
            // or first() throws NoSuchElementException.
            val argModels = argModelList.filter { it.first == selItem.id }.first()
            if (argModels.second.isNotEmpty()) {
                argModelGenerator(argModels.second)
            }
        }

        // Duplicate init lines are dropped. The rest are joined with no separator.
        val initArgList = argInitList.map { it.second }.distinct()
        val argParam = arrayListOf<String>()

        // script: arg init, global functions, the action's DRL and the call of its main function
        val runCode = when (parameter_2.item) {
            is HasModBusTcp -> {
                """
                    |${initArgList.joinToString("")}
                    |${globalFunctionDef.distinct().joinToString("\n")}
                    |${selItem.drl}
                    |${selItem.name}(${mainFuncArgList.distinct().joinToString()})
                """.trimMargin()
            }
            is HasTcpClient -> {
                val ip = IpAddress(ipAClass.value, ipBClass.value, ipCClass.value, ipDClass.value).ip()
                val port = portProperty.value

                // The ip goes in quoted as a string and the port unquoted, so the script receives
                // the port as a number.
                argParam.add("ip =\"${ip}\"")
                argParam.add("port =${port}")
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
            else -> {
                val port = portProperty.value
                argParam.add("port =${port}")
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
        }

        io.engine.client.sendManualDRL(runCode)
    }

    suspend fun disconnectModbus() {

        portEditFragments.forEach {
            if (it.result.value) {

                // Signal types not listed here are removed as a single digital output.
                val ioType = when (it.signalTypeProperty.value) {
                    ModbusSignalType.WRITE_COIL -> ModbusIoNoType.DIGITAL_OUTPUT
                    ModbusSignalType.READ_COIL -> ModbusIoNoType.DIGITAL_INPUT
                    ModbusSignalType.WRITE_REGISTER -> ModbusIoNoType.REGISTER_OUTPUT
                    ModbusSignalType.READ_REGISTER -> ModbusIoNoType.REGISTER_INPUT
                    ModbusSignalType.WRITE_MULTIPLE_COILS -> ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT
                    ModbusSignalType.WRITE_MULTIPLE_REGISTERS -> ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT
                    else -> ModbusIoNoType.DIGITAL_OUTPUT
                }
                val portName = it.portNameProperty.value

                // Multiple-coil and multiple-register outputs need their own removal call.
                val result = if (ioType != ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT && ioType != ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT) {
                    io.engine.client.sendRemoveModbusIO(portName)
                } else {
                    io.engine.client.sendRemoveMultipleModbusIO(portName)
                }

                // A successful removal sets result to false, so the next call skips this fragment.
                // A failed removal keeps it true so it is tried again.
                it.result.set(!result)
                if (result) {

                    // Only input signals have a listener to remove.
                    if (ioType == ModbusIoNoType.DIGITAL_INPUT || ioType == ModbusIoNoType.REGISTER_INPUT) {
                        it.removeListener()
                    }

                    // multiple outputs: one signal per byte value, named <portName>_<address>
                    if (ioType == ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT || ioType == ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT) {
                        // Example: start address 10 and byteData "1,0,1," give portName_10,
                        // portName_11 and portName_12. Empty items, such as one after a trailing
                        // comma, add no signal.
                        var index = it.signalAddrIndexProperty.value.toInt()
                        val byteData = it.byteData.value
                        val signalList = arrayListOf<String>()
                        byteData.split(",").filter { it2 -> it2.isNotEmpty() }.forEach { _ ->
                            signalList += "${portName}_${index}"
                            index += 1
                        }
                        ModbusRepository.deleteSignals(signalList)
                    }
                }
            }
        }

        val actionName = actionName.value
        // Refresh the button state once every fragment has been processed.
        btnStatusCheck(actionName)
    }
}
