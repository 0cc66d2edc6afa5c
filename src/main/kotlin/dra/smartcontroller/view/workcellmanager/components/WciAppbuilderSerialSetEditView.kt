/*
 * Builds the edit page for a serial or Modbus RTU workcell item. onDock loads the item's serial
 * settings into properties bound to the combo boxes, creates one port-edit component per saved
 * port and fills the action box from the item's DRL list. Validation runs through three bindings:
 * newItem2 checks the slave ID and port, newItem3 joins the components' results and rejects
 * repeated names or Modbus type/address pairs, and newItem merges both into a copy of the serial
 * data. The buttons add components, register or remove Modbus signals on the controller, and run
 * the selected action as generated DRL text sent to the controller. onUndock removes the listeners
 * and unbinds what onDock bound, so every dock starts from the parameter again.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.join2
import dra.common.view.PopupView
import dra.drcf.client.packet.ProgramExecStatus
import dra.dsl.skill.FunctionComponent
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.ArgModel
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.ParityBitType
import dra.dsl.workcell.PortMetaInfo
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.view.BaseView
import dra.node.skill.InputInlineView
import dra.node.skill.ToggleButtonView
import dra.smartcontroller.view.workcellmanager.WorkcellItemEditContainerView
import gnu.io.SerialPort
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.beans.value.ChangeListener
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import javafx.util.StringConverter
import kotlin.text.Regex
import org.funktionale.either.Disjunction
import tornadofx.booleanBinding
import tornadofx.find
import java.util.UUID
import dra.common.template
import dra.drcf.client.packet.ModbusIoNoType
import dra.dsl.workcell.HasModBusRtu
import dra.dsl.workcell.ModbusSignalType
import dra.engine.repository.ModbusRepository
import kotlin.Pair
import tornadofx.selectedItem
import dra.drcf.client.packet.AlarmLog
import dra.drcf.client.packet.ParityBit
import dra.engine.communicator.ClientManager
import gnu.io.CommPort
import gnu.io.CommPortIdentifier
import kotlinx.coroutines.delay
import dra.common.joinToFirstError
import dra.common.mapError
import dra.dsl.workcell.GeneralSignalType
import dra.furcation.Furcation
import dra.fx.bind
import dra.fx.createObjectBinding
import dra.fx.fx
import dra.fx.set
import tornadofx.addChildIfPossible
import tornadofx.get
import tornadofx.toObservable
import dra.dsl.workcell.ArgumentModelList
import dra.dsl.workcell.HasSerial
import dra.fx.createObjectBinding2
import tornadofx.getChildList
import tornadofx.nonNullObjectBinding
import tornadofx.observableListOf
import tornadofx.onChange
import dra.dsl.workcell.WorkcellItem
import javafx.scene.image.Image
import dra.common.combobox.applySidePopup
import dra.fx.actionFx
import dra.fx.touchArm
import javafx.scene.input.MouseEvent
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.managedWhen
import tornadofx.visibleWhen

/**
 * Provides AppbuilderWciProperty through newItem, which holds either an error message (Left) or
 * the edited CommunicationData (Right).
 */
class WciAppbuilderSerialSetEditView : BaseView(), AppbuilderWciProperty {

    override val root by fxml<Parent>("/dra/smartcontroller/css/appbuilder/FxmlWciAppbuilderSerialsetEditView.fxml")


    /**
     * Holds the item, its serial settings and an optional image; onDock reads all three, so a
     * Param must be set before the view is docked.
     */
    val parameter: Param by param()
    private val fxComponent by fxid<VBox>()
    private val fxAddWriteSignal by fxid<Button>()
    private val fxAddReadSignal by fxid<Button>()

    private val fxSlaveId by fxid<HBox>()
    private val fxPortType by fxid<ComboBox<String>>()
    private val fxBaudRate by fxid<ComboBox<String>>()
    private val fxByteSize by fxid<ComboBox<Int>>()
    private val fxParityBit by fxid<ComboBox<ParityBitType>>()
    private val fxStopBit by fxid<ComboBox<Int>>()
    private val fxName by fxid<Label>()
    private val fxSlaveIdTxt by fxid<TextField>()
    /**
     * Integer slave ID bound to the text field; slaveIdProperty keeps the text form, which the
     * validation in onDock reads.
     */
    private val slaveId = SimpleIntegerProperty(0)
    private val fxInfo by fxid<Button>()
    private val baudRateList: ObservableList<String> = FXCollections.observableArrayList()
    private val byteSizeList: ObservableList<Int> = FXCollections.observableArrayList()
    private val stopBitList: ObservableList<Int> = FXCollections.observableArrayList()
    private val parityBitList: ObservableList<ParityBitType> = FXCollections.observableArrayList()
    /**
     * Pairs of (argument name, assignment line such as "val_1a2b=5\n"); rebuilt on each action run
     * and joined with no separator, so each line carries its own newline.
     */
    private val argInitList = mutableListOf<Pair<String, String>>()
    /**
     * Arguments for the action's call, each as "argName=value"; excuteProgramDrl passes them after
     * removing duplicates.
     */
    private val mainFuncArgList = mutableListOf<String>()
    /**
     * Global function bodies whose first line has been replaced by a "def name(args):" header.
     */
    private val globalFunctionDef = mutableListOf<String>()

    /**
     * Engine access used for every controller request on this page.
     */
    internal val io by inject<IoController>()

    /**
     * Decides the kind of port metadata new components get, shows the slave ID, read and connect
     * controls, and switches on the duplicate-address check.
     */
    val isModBusType = SimpleBooleanProperty()
    val protocolName = SimpleStringProperty("")
    /**
     * Holds a device name, or one of the fixed strings "Use Flange Serial Only" or "Flange" that
     * onDock treats as flange serial.
     */
    private val portType = SimpleObjectProperty<String>()
    private val baudRate = SimpleStringProperty("")


    private val byteSize = SimpleObjectProperty<Int>()
    private val parityBit = SimpleObjectProperty<ParityBitType>()
    private val stopBit = SimpleObjectProperty<Int>()
    private val slaveIdProperty: StringProperty = SimpleStringProperty("")
    /**
     * Port components in the order they were added; connectModbus, disconnectModbus and the
     * validation bindings walk this list.
     */
    private val portEditFragments = mutableListOf<WciAppbuilderCommonPortEditView>()
    private val portList = mutableListOf<String>()
    private val serialDeviceList = FXCollections.observableArrayList<String>()
    val serialPort = SimpleObjectProperty<SerialPort>()
    internal val popupView by inject<PopupView>()
    private val fxImage by fxid<ImageView>()
    init {
        io.commandMode.set(false)
        // Baud rates are strings because baudRate is a string property; they are converted with
        // toInt or toLong where numbers are needed.
        baudRateList.setAll(
                "2400",
                "4800",
                "9600",
                "14400",
                "19200",
                "38400",
                "56000",
                "57600",
                "115200",
                "128000",
                "256000"
        )
        // Only 7 and 8 data bits are offered, although excuteProgramDrl also maps 5 and 6.
        byteSizeList.setAll(7, 8)
        stopBitList.setAll(1, 2)
        // This order is only the display order; serialDataTrans passes the enum's ordinal, which
        // follows the enum's own declaration.
        parityBitList.setAll(ParityBitType.NONE, ParityBitType.EVEN, ParityBitType.ODD)
    }


    private val modbusCondition = SimpleBooleanProperty()
    private val robotInfo = find<RobotInfoController>()
    private val fxConnect by fxid<Button>()
    private val fxDisConnect by fxid<Button>()
    /**
     * Records the byte data of the multi-signal port that connectModbus is currently handling.
     */
    private val modbusMultiData = SimpleStringProperty()
    /**
     * Pairs of DRL action ID and its argument models, copied from the item in onDock when it is an
     * ArgumentModelList.
     */
    private val argModelList = mutableListOf<Pair<UUID, List<ArgModel>>>()

    /**
     * Fills argInitList, mainFuncArgList and globalFunctionDef for one action; excuteProgramDrl
     * clears them first so only this run's entries remain. A plain argument is bound to the
     * variable generated for its UI component, while a global function argument passes the
     * function itself, whose body is fetched from the skill manager.
     */
    fun argModelGenerator(argModel: List<ArgModel>) {
        argModel.forEach {
            if (!it.isGlobalFunction) {
                val initCount = this.argInitList.size
                generateUiComponentVariable(it.componentId, it.argName)
                // Takes the most recent argInitList entry, used only when the call above has
                // just appended one for this argument. The part before "=" is the generated
                // variable name, e.g. "val_1a2b=5\n" gives "val_1a2b".
                if (this.argInitList.size > initCount) this.mainFuncArgList.add(it.argName + "=" + this.argInitList.last().second.split("=").first())
            } else {
                //글로벌 펑션이면

                val globalList = mutableListOf<String>()
                // Collects "name=variable_id" parameters for the rewritten def header.
                val globalArgList = mutableListOf<String>()
                val item = parameter.item as AbstractWorkcellItem
                // Finds the function among the top-level children of the item's component tree
                // whose label id equals the argument's component id.
                val globalFunc = item.componentTree.children.filter { tree ->
                    tree.label.id == it.componentId
                }
                // The function component's primary key selects its defined body, and its argument
                // list gives the parameters to generate.
                val functionComponent = globalFunc.first().label as FunctionComponent
                val globalPk = functionComponent.funPrimaryKey
                val globalArgumentList = functionComponent.argumentList
                val io = find<IoController>()

                val globalFunctionDefined = io.engine.skillManager.getGlobalFunctionDefined(globalPk)

                // Split into lines so that the first line can be swapped for the new def header
                // below.
                val globalDrl = globalFunctionDefined?.drl?.lines()

                // Skipped if the skill manager has no defined global function for this key.
                globalList.addAll(globalDrl ?: return@forEach)
                globalArgumentList.forEach { arg ->
                    generateUiComponentVariable(arg.compId, arg.name)
                    // For example, argument name "speed", variable "v" and component id "ab-cd"
                    // give the parameter "speed=v_ab_cd".
                    val id = arg.compId.toString().replace("-", "_")
                    globalArgList.add(arg.name + "=" + arg.variable + "_" + id)

                }

                // The first line of the function body becomes its definition with the generated arguments
                globalList.set(0, "def " + functionComponent.name + "("+globalArgList.joinToString(",")+"):")
                // The main function receives the global function by its name, e.g. "cb=myFunc".
                this.mainFuncArgList.add(it.argName + "=" + functionComponent.name)
                // Stores the whole rewritten body as one string; excuteProgramDrl drops repeated
                // bodies before joining.
                this.globalFunctionDef.add(globalList.joinToString("\n"))
            }
        }
    }

    /**
     * Scans every node view in WorkcellItemEditContainerView.nodeViews and appends one assignment
     * line for each InputInlineView or ToggleButtonView whose id equals componentId. It appends
     * nothing when no view matches, and one line per view when several match; a null id never
     * equals a view id here and would become the text "null" in the name.
     */
    fun generateUiComponentVariable(componentId:UUID?, argName:String){
        // Dashes become underscores so the UUID can form part of a variable name, e.g. "12ab-34cd"
        // gives "12ab_34cd".
        val id = componentId.toString().replace("-", "_")
        WorkcellItemEditContainerView.nodeViews.forEach { type ->
            when (type) {
                is InputInlineView -> {
                    if (type.id.value == componentId) {
                        // The line assigns the view's current data value, so a run uses what the
                        // UI holds at that moment.
                        this.argInitList.add(
                            Pair(
                                argName,
                                type.parameter.inputInline.valueAssignName + "_" + id + "=" + type.data.value + "\n")
                        )
                    }
                }
                is ToggleButtonView -> if (type.id.value == componentId) {
                    this.argInitList.add(
                        Pair(
                            argName,
                            type.parameter.valueAssign + "_" + id + "=" + type.data.value + "\n"
                        )
                    )
                }
            }
        }
    }


    private val fxActionList by fxid<ComboBox<String>>()
    private val btnAction by fxid<Button>()
    /**
     * DRL actions of the docked item, refilled in onDock; their names fill actionList in the same
     * order.
     */
    val wciAction = mutableListOf<DRLModel>()
    private val actionList = FXCollections.observableArrayList<String>()
    val actionName = SimpleStringProperty("")
    /**
     * When true, the action button is disabled; btnStatusCheck sets it.
     */
    val btnActionStatus = SimpleBooleanProperty(false)
    /**
     * Matches digits and commas only, and also matches the empty string.
     */
    private val regex = Regex("^[0-9,]*$")
    /**
     * Attached to the program execution status in onDock and removed in onUndock.
     */
    private val popupListener: ChangeListener<ProgramExecStatus> = WciAppbuilderSerialSetEditViewPopupListener(this)
    /**
     * Rechecks the button state when the chosen action changes; a null name is ignored.
     */
    private val actionNameListener = ChangeListener<String> { _, _, value -> value?.let { btnStatusCheck(it) } }

   /**
    * Bound in onDock to the merge of newItem2 and newItem3, and unbound in onUndock.
    */
   override val newItem = SimpleObjectProperty<Disjunction<String, CommunicationData>>()


    /**
     * Right with the updated serial settings, or Left with a message while the slave ID or port is
     * missing.
     */
    private val newItem2 = SimpleObjectProperty<Disjunction<String, CommunicationData.SerialTypeData>>()
    /**
     * Right with every component's port data, or Left with the first component error or a
     * duplicate error.
     */
    private val newItem3 = SimpleObjectProperty<Disjunction<String, List<PortMetaInfo>>>()

    /**
     * True only while the port type is "Use Flange Serial Only"; it disables the port box.
     */
    private val isOnlyFlangeSerial: BooleanBinding = portType.booleanBinding { WciAppbuilderSerialSetEditViewIsOnlyFlangeSerial(portType) }
    /**
     * When true, serialDataTrans uses the flange commands instead of opening a local port, and
     * searchDevice leaves the device list empty; each general port component shares this property.
     */
    internal val isFlangeSerial = SimpleBooleanProperty(false)

    /**
     * Shows a port by its name and a null port as blank; fromString always returns null, so text
     * typed in can never produce a port.
     */
    private val converterSerialPort = object : StringConverter<SerialPort>() {
        override fun toString(port: SerialPort?): String = port?.name ?: ""

        override fun fromString(string: String?): SerialPort? = null
    }

    // The protocol's name, the serial settings' boxes (their choices and values), the slave ID, the buttons and the
    // action list, wired through this page's pieces as the IP page wires its own.
    init {
        // The info button stays hidden on this page.
        fxInfo.visibleProperty().set(false)
        fxName.bind(protocolName)
        fxSlaveId.visibleWhen(isModBusType)
        fxSlaveId.managedWhen(isModBusType)
        fxSlaveIdTxt.bind(slaveId)
        // The string mirror follows the text field, so validation sees exactly what was typed.
        slaveIdProperty.bind(fxSlaveIdTxt.textProperty())
        portType.onChange(FlangeSerialListener(this))
        fxPortType.bind(portType)
        fxPortType.applySidePopup(messages["W_TP_02167_01"])
        fxPortType.onMouseClicked = SearchDeviceHandler<MouseEvent>(this)
        fxPortType.disableWhen(isOnlyFlangeSerial)
        fxBaudRate.items = baudRateList
        fxBaudRate.bind(baudRate)
        fxBaudRate.applySidePopup(messages["W_TP_00742_01"])
        fxByteSize.items = byteSizeList
        fxByteSize.bind(byteSize)
        fxByteSize.applySidePopup(messages["W_TP_02168_01"])
        fxParityBit.items = parityBitList
        fxParityBit.bind(parityBit)
        fxParityBit.applySidePopup(messages["W_TP_01805_01"])
        fxStopBit.items = stopBitList
        fxStopBit.bind(stopBit)
        fxStopBit.applySidePopup(messages["W_TP_01807_01"])
        fxAddWriteSignal.actionFx(AddPortFragmentTrueHandler(this)::handle)
        fxAddReadSignal.visibleWhen(isModBusType)
        fxAddReadSignal.actionFx(AddPortFragmentFalseHandler(this)::handle)
        fxConnect.visibleWhen(isModBusType)
        fxConnect.actionFx(ConnectModbusHandler(this)::handle)
        fxDisConnect.visibleWhen(isModBusType)
        fxDisConnect.actionFx(DisconnectModbusHandler(this)::handle)
        fxActionList.items = actionList
        fxActionList.bind(actionName)
        fxActionList.applySidePopup(messages["W_TP_01069_01"])
        // The action button is enabled only while the servo is on and every port the chosen action
        // uses is registered.
        btnAction.disableWhen(btnActionStatus.or(robotInfo.isServoOn.not()))
        btnAction.touchArm()
        btnAction.actionFx { onExecuteAction(it) }
    }

    /**
     * Runs the chosen action on the controller. It stops silently when no action matches the box
     * and shows a message when the action's DRL is empty; otherwise it rebuilds the arguments,
     * writes the init lines, global functions and action DRL, and adds a call line. For serial
     * items the call starts with the port settings: port "COM1", 9600, 8, NONE and 1 with no
     * arguments give name("COM1", 9600, DR_EIGHTBITS, DR_PARITY_NONE, DR_STOPBITS_ONE).
     */
    suspend fun excuteProgramDrl() {
        val selItem = wciAction.find { it.name == fxActionList.selectedItem } ?: return
        if (selItem.drl.isEmpty()) {
            popupView.infoMessage(template["MSG_PROG_VAL_115"])
            return
        }

        // Cleared so that entries from a previous run are not sent again.
        argInitList.clear()
        mainFuncArgList.clear()
        globalFunctionDef.clear()

        if (argModelList.isNotEmpty()) {
            // Uses the argument models stored under the chosen action's id.
            val argModel = argModelList.filter { it.first == selItem.id }.first()
            if (argModel.second.isNotEmpty()) {
                argModelGenerator(argModel.second)
            }
        }

        // Removing duplicates keeps one assignment when a component feeds several arguments.
        val initArgList: List<String> = argInitList.map { it.second }.distinct()
        val argParam = arrayListOf<String>()

        // trimMargin strips everything up to each leading "|" and drops the blank first and last
        // lines of the template.
        val runCode = if (parameter.item is HasModBusRtu) {
            """
                    |${initArgList.joinToString("")}
                    |${globalFunctionDef.distinct().joinToString("\n")}
                    |${selItem.drl}
                    |${selItem.name}(${mainFuncArgList.distinct().joinToString()})
                """.trimMargin()
        } else {
            // The port name is quoted so that the DRL receives it as a string literal.
            argParam.add("\"${portType.value!!}\"")
            argParam.add(baudRate.value)
            // A byte size outside 5 to 8, or none, falls back to DR_FIVEBITS.
            val dataSize = when (byteSize.value) {
                5 -> "DR_FIVEBITS"
                6 -> "DR_SIXBITS"
                7 -> "DR_SEVENBITS"
                8 -> "DR_EIGHTBITS"
                else -> "DR_FIVEBITS"
            }
            argParam.add(dataSize)

            // A missing parity value falls back to DR_PARITY_NONE, and a missing stop bit below
            // falls back to DR_STOPBITS_ONE.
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

            if (mainFuncArgList.isNotEmpty()) {
                // The arguments are joined into one element, but joinToString uses ", " both here
                // and in the call, so they still read as separate arguments.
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

    /**
     * Removes from the controller only the components whose result is true, meaning registered. A
     * successful removal sets result to false, while a failure keeps it true so a later disconnect
     * tries again.
     */
    suspend fun disconnectModbus() {
        for (item in portEditFragments) {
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

                // Multi-signal types have their own removal request; every other type uses the
                // single-signal request.
                val ret =
                    if (addrType in arrayOf(ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT, ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT)) {
                        io.engine.client.sendRemoveMultipleModbusIO(item.portNameProperty.value)
                    } else {
                        io.engine.client.sendRemoveModbusIO(item.portNameProperty.value)
                    }
                item.result.set(!ret)
                if (ret) {
                    // Input signals also drop their listener once removed.
                    if (addrType == ModbusIoNoType.DIGITAL_INPUT || addrType == ModbusIoNoType.REGISTER_INPUT) {
                        item.removeListener()
                    }
                    if (addrType == ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT || addrType == ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT) {
                        // One signal per non-empty byte entry, numbered from the start address
                        val name = item.portNameProperty.value
                        var signalList = arrayListOf<String>()
                        // For example, port "P", start address "10" and byte data "1,2,,3" give
                        // "P_10", "P_11" and "P_12", because empty entries are skipped.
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

    // Sends the Modbus RTU IO setting of each port to the controller and marks the ports that fail.
    suspend fun connectModbus() {
        // Set only when a multi-signal port's data is invalid, so that one message is shown after
        // every port has been tried.
        var flag = false

        portLoop@ for (port in portEditFragments) {
            // A port with no name or no signal type is marked, gets its own message and is skipped
            // without sending anything.
            if (port.portNameProperty.value.isEmpty()) {
                port.root.styleClass.setAll("error-bg")
                port.modbusSignalAddFail.set(true)
                popupView.errorMessage(template["MSG_COMMUN_VAL_076"])
                continue
            }
            if (port.signalTypeProperty.value == null) {
                port.root.styleClass.setAll("error-bg")
                port.modbusSignalAddFail.set(true)
                popupView.errorMessage(template["MSG_WORKCELL_VAL_201"])
                continue
            }
            val modbusSignalType: ModbusIoNoType
            when (port.signalTypeProperty.value) {
                ModbusSignalType.WRITE_COIL -> {
                    modbusSignalType = ModbusIoNoType.DIGITAL_OUTPUT
                }
                ModbusSignalType.READ_COIL -> {
                    modbusSignalType = ModbusIoNoType.DIGITAL_INPUT
                }
                ModbusSignalType.WRITE_REGISTER -> {
                    modbusSignalType = ModbusIoNoType.REGISTER_OUTPUT
                }
                ModbusSignalType.READ_REGISTER -> {
                    modbusSignalType = ModbusIoNoType.REGISTER_INPUT
                }
                ModbusSignalType.WRITE_MULTIPLE_COILS -> {
                    modbusSignalType = ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT
                }
                ModbusSignalType.WRITE_MULTIPLE_REGISTERS -> {
                    modbusSignalType = ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT
                }
                else -> {
                    modbusSignalType = ModbusIoNoType.DIGITAL_OUTPUT
                }
            }
            // A missing parity falls back to None.
            val bit = when (parityBit.value) {
                ParityBitType.NONE -> ParityBit.None
                ParityBitType.ODD -> ParityBit.Odd
                ParityBitType.EVEN -> ParityBit.Even
                else -> ParityBit.None
            }
            // Every port shares the page's port, slave ID, baud rate, parity, byte size and stop
            // bit, and adds its own name, signal type, address and initial value; an empty initial
            // value is sent as 0.
            val modbusInfo = ClientManager.ModbusRtuPacketModel(
                port.portNameProperty.value,
                portType.value!!,
                slaveId.value.toLong(),
                baudRate.value.toLong(),
                bit,
                byteSize.value.toLong(),
                stopBit.value.toLong(),
                modbusSignalType,
                port.signalAddrIndexProperty.value.toInt(),
                if (port.signalInitValueProperty.value.isEmpty()) 0 else port.signalInitValueProperty.value.toInt()
            )

            var ret = false
            if (modbusSignalType == ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT || modbusSignalType == ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT) {
                // A port registered earlier is removed first, so the add below replaces it.
                if (port.result.value) {
                    io.engine.client.sendRemoveMultipleModbusIO(port.portNameProperty.value)
                }
                modbusMultiData.set(port.byteData.value)
                // Only digits and commas pass; for example "1,2,a" marks the port and moves on to
                // the next one.
                if (!port.byteData.value.matches(regex)) {
                    port.root.styleClass.setAll("error-bg")
                    port.modbusSignalAddFail.set(true)
                    flag = true
                    continue
                }

                val data = port.byteData.value.split(",").filter { it.isNotEmpty() }
                val dataList = mutableListOf<Int>()
                for (d in data) {
                    // An entry that passes the regex can still fail here, such as "99999999999",
                    // which is too large for an Int; the port is marked and the outer loop
                    // continues.
                    val transformData: Int = try {
                        d.toInt()
                    } catch (e: Exception) {
                        port.root.styleClass.setAll("error-bg")
                        port.modbusSignalAddFail.set(true)
                        flag = true
                        continue@portLoop
                    }
                    dataList.add(transformData)
                }
                // Only the count of non-empty entries is sent, e.g. "5,0,7" gives 3.
                val multiIoCount = data.size
                ret = io.engine.client.sendAddMultipleModbusRtuIO(modbusInfo, multiIoCount.toShort())
            } else {
                // A registered single signal is removed before it is set again, and an input
                // signal drops its listener first.
                if (port.result.value) {
                    io.engine.client.sendRemoveModbusIO(port.portNameProperty.value)

                    if (modbusSignalType == ModbusIoNoType.DIGITAL_INPUT || modbusSignalType == ModbusIoNoType.REGISTER_INPUT) {
                        port.removeListener()
                    }
                }
                ret = io.engine.client.sendSetModbusRtuIO(modbusInfo)
            }

            // Any alarm received within the timeout marks this port as failed
            val alarm = io.engine.client.receive(10, AlarmLog::class)
            if (alarm != null) {
                ret = false
                port.root.styleClass.setAll("error-bg")
                port.modbusSignalAddFail.set(true)
            } else {
                // Without an alarm, a pending Modbus error flag from the robot still fails the
                // port, and the flag is cleared so that it counts only once.
                if (robotInfo.isModBusError().value) {
                    robotInfo.isModBusError().set(false)
                    ret = false
                    port.root.styleClass.setAll("error-bg")
                    port.modbusSignalAddFail.set(true)
                }
            }

            // Success clears the error style, and input signals start listening for values.
            if (ret) {
                port.root.styleClass.clear()
                if (modbusSignalType == ModbusIoNoType.DIGITAL_INPUT || modbusSignalType == ModbusIoNoType.REGISTER_INPUT) {
                    port.modbusListenerExcute()
                }
            } else {
                port.root.styleClass.setAll("error-bg")
                port.modbusSignalAddFail.set(true)
            }

            // The result records registration; disconnectModbus, btnStatusCheck and the next
            // connect all read it.
            port.result.set(ret)
        }

        if (flag) {
            popupView.errorMessage(template["MSG_COM_VAL_004"])
        }
    }

  /**
   * Sends test data and returns whether it was sent. Without flange serial it opens the local
   * port, applies the page's settings, writes the text, reads one reply of up to 1024 bytes with a
   * 2000 ms receive timeout, publishes it to WciAppbuilderEditView.generalPortInputData and closes
   * the port. With flange serial it connects through the controller and writes the data as hex
   * values. Failures show a message and return false.
   */
  suspend fun serialDataTrans(data: String): Boolean {
    val portname = portType.value
    // An empty port or the fixed text "Select Port in TP System" counts as no port chosen.
    if (portname.isNullOrEmpty() || portname == "Select Port in TP System") {
      popupView.errorMessage(
          template["MSG_WORKCELL_VAL_201"]
      )
      return false
    }

    if (data.isEmpty()) {
      popupView.errorMessage(
          template["MSG_WORKCELL_VAL_202"]
      )
      return false
    }
    if (!isFlangeSerial.value) {
      try {
        val portId: CommPortIdentifier =
            CommPortIdentifier.getPortIdentifier(portname)
        // A port that is already owned is rejected without being opened.
        if (portId.isCurrentlyOwned) {
          popupView.errorMessage(
              template["MSG_WORKCELL_VAL_205"]
          )
          return false
        } else {
          // open waits up to 2000 ms for the port to become free.
          val commPort: CommPort = portId.open(portname, 2000)
          try {
          if (commPort is SerialPort) {
            // gnu.io takes baud rate, data bits, stop bits and parity in that order; parity is the
            // enum's ordinal.
            commPort.setSerialPortParams(
                baudRate.value.toInt(),
                byteSize.value.toInt(),
                stopBit.value.toInt(),
                parityBit.value.ordinal
            )
            commPort.enableReceiveTimeout(2000)
          }

          val writeStream = commPort.outputStream
          val readStream = commPort.inputStream
          // The text goes out as UTF-8 bytes (the Kotlin default) and the reply is decoded with
          // the platform default charset.
          val byteDatas = data.toByteArray()

          writeStream.write(byteDatas)

          val buffData = ByteArray(1024)
          val cnt = readStream.read(buffData)
          val readData = String(buffData, 0, cnt)
          WciAppbuilderEditView.generalPortInputData.set(readData)
          // Waits one second after the reply has been published, before the port is closed.
          delay(1000)
          return true
          } finally {
            // The port is closed on every path once it has been opened, including when writing or
            // reading throws.
            commPort.close()
          }
        }
      } catch (e: Exception) {
        popupView.errorMessage(
            template["MSG_WORKCELL_VAL_195"]
        )
        e.printStackTrace()
        return false
      } catch (e: Error) {
        popupView.errorMessage(
            template["MSG_WORKCELL_VAL_195"]
        )
        e.printStackTrace()
        return false
      }
    } else {
      // The flange connection receives every setting as text, with parity as the enum's ordinal.
      io.engine.client.flangeSerialConnect(
          0.toShort(),
          baudRate.value.toString(),
          byteSize.value.toString(),
          parityBit.value.ordinal.toString(),
          stopBit.value.toString()
      )
    }

    // 공백으로 구분된 16진수 값을 32개짜리 버퍼에 채움
    val repData = ArrayList<Short>(32)
    (0 until 32).forEach {
      // Reached only on the flange path, because the local-port branch above returns in every
      // case.
      repData.add(0.toShort())
    }
    // Tokens are separated by single spaces, e.g. "0A FF 1" gives 10, 255 and 1 with the other
    // slots left at 0.
    val datas = data.split(" ")
    try {
      datas.forEachIndexed { index, s ->
        repData[index] = s.toShort(16)
      }
    } catch (e: Exception) {
      popupView.errorMessage(
          template["MSG_WORKCELL_VAL_195"]
      )
      return false
    }
    // The count of tokens is sent, not the buffer size of 32.
    io.engine.client.flangeSerialWrite(
        2.toShort(),
        datas.size,
        repData
    )

    return true
  }

    /** 詳細設定のポート編集コンポーネントの追加する */
    suspend fun addPortFragment(isWrite: Boolean = false) {
        // 信号数が上限(100)に達している場合はエラーを表示して追加しない
        if (isModBusType.value) {
            // Modbus counts each non-empty entry of a multi-signal port, so one port with "1,2,3"
            // plus two single ports makes 5.
            var signalNo = 0
            portEditFragments.forEach {
                when (it.signalTypeProperty.value) {
                    ModbusSignalType.WRITE_MULTIPLE_COILS,
                    ModbusSignalType.WRITE_MULTIPLE_REGISTERS -> {
                        signalNo += it.byteData.value.split(",").filter { it.isNotEmpty() }.size
                    }
                    else -> {
                        signalNo += 1
                    }
                }
            }
            if(signalNo >= 100) {
                popupView.errorMessage(messages["W_TP_01150_01"])
                return
            }
        } else {
            // A plain serial page counts components instead of signals.
            if(portEditFragments.size == 100) {
                popupView.errorMessage(messages["W_TP_01150_01"])
                return
            }
        }
        // コンポーネント挿入条件:SCの最後の位置
        val position = fxComponent.children.lastIndex + 1
        // A new component starts with a random id, an empty name, the default signal type, address
        // 0 and value "0". Its position is kept as its index, which deleteFragmentEvent later
        // matches.
        when (isModBusType.value) {
            true -> {
                val component =
                    find<WciAppbuilderCommonPortEditView>(WciAppbuilderCommonPortEditView::parameter.set(WciAppbuilderCommonPortEditView.Param(
                        PortMetaInfo.ModbusPortMetaData(
                            UUID.randomUUID(), "", ModbusSignalType.DEFAULT, 0, "0", isWrite, false
                        ), position, isConnect = parameter.item.enable, isModbus = isModBusType,
                        remove = { deleteFragmentEvent(it) },
                        transData = this::serialDataTrans,
                        isDimmed = false
                    )))
                fxComponent.addChildIfPossible(component.root, position)
                portEditFragments.add(component)
            }
            false -> {
                val component =
                    find<WciAppbuilderCommonPortEditView>(WciAppbuilderCommonPortEditView::parameter.set(WciAppbuilderCommonPortEditView.Param(
                        PortMetaInfo.GeneralPortMetaData(
                            UUID.randomUUID(), "", GeneralSignalType.DEFAULT, 0, "0", isWrite, false
                        ), position, isConnect = parameter.item.enable, isModbus = isModBusType,
                        remove = { deleteFragmentEvent(it) },
                        transData = this::serialDataTrans,
                        isFlangeSerial = isFlangeSerial,
                        isDimmed = false
                    )))
                fxComponent.addChildIfPossible(component.root, position)
                portEditFragments.add(component)
            }
        }

        // コンポーネントごとの設定値を結合したオブジェクト
        newItem3.unbind()
        // Rebinding is needed because the binding is built over a copy of the list, so a new
        // component would otherwise not be included.
        newItem3.bind(portEditFragments.map { it.newItem }.createObjectBinding {
            it.joinToFirstError()
        })
    }

    /** コンポーネントをコンポーネント一覧から削除する */
    fun deleteFragmentEvent(index: Int) {
        // Matches the index stored when the component was created, not its current place in the
        // list. The binding is rebuilt with the same duplicate checks that onDock applies.
        portEditFragments.removeIf { it.parameter.index == index }
        newItem3.unbind()
        newItem3.bind(portEditFragments.map { it.newItem }.createObjectBinding {
            it.joinToFirstError().let {
                when(it){
                    is Disjunction.Left -> it
                    is Disjunction.Right -> {
                        val tmpSignalNameList = ArrayList<String>()
                        val tmpSignalAddrList = ArrayList<Pair<Any,Int>>()
                        it.value.forEach {
                            tmpSignalNameList.add(it.name)
                            if(isModBusType.value) {
                                val data = (it as PortMetaInfo.ModbusPortMetaData)
                                tmpSignalAddrList.add(Pair(data.signalType,data.signalAddr))
                            }
                        }
                        when {
                            // A list that differs from its distinct form has a repeat, e.g.
                            // ["A","B","A"] gives a duplicate-name error.
                            tmpSignalNameList.isNotEmpty() && tmpSignalNameList != tmpSignalNameList.distinct() -> {
                                Disjunction.left(template.get("MSG_COM_VAL_038"))
                            }
                            isModBusType.value -> {
                                when {
                                    // In Modbus mode two ports with the same signal type and
                                    // address are rejected, even when their names differ.
                                    tmpSignalAddrList.isNotEmpty() && tmpSignalAddrList != tmpSignalAddrList.distinct() -> {
                                        Disjunction.left(messages["W_TP_02114_01"])
                                    }
                                    else -> it
                                }
                            }
                            else ->  it
                        }
                    }
                }
            }
        })
    }

    /** シリアルポート一覧を取得してデバイス一覧に反映する */
    fun searchDevice() {
        // Rebuilds the port choices: a flange serial page stops with an empty list, robot model A
        // first gets "Flange", and then every non-empty name the controller reports is added. When
        // the response or its data is null, the chosen port is cleared instead of binding the
        // list.
        fx {
            portList.clear()
            if(isFlangeSerial.value) return@fx
            if(Furcation.isRobotModelA()){
                portList.add("Flange")
            }
            io.engine.client.sendRequestSerialPorts()?.data?.forEach {
                if (it.portName.isNotEmpty()) portList.add(it.portName)
            }?.apply { serialDeviceList.bind((portList).toObservable()) }
                ?: portType.set("")
        }
    }

    /**
     * デバイスステータスの更新ボタンに対しての有効制御
     * @param cmdName [String] 現在の選択されたコマンド名
     */
    fun btnStatusCheck(cmdName:String) {
        // Only Modbus items with actions are checked; in every other case the button is enabled.
        if(wciAction.isNotEmpty() && parameter.item is HasModBusRtu){
            val signalInfo = wciAction.filter { it.name == cmdName }.first().signalInfo
            if(signalInfo.isNotEmpty()) {
                signalInfo.forEach {
                    // Each signal entry's first element names a port, and ports with no matching
                    // component are ignored.
                    val portFragment = portEditFragments.filter { frag ->
                        frag.portNameProperty.value == it.first
                    }.firstOrNull()
                    // The first port the action uses that is not registered disables the button
                    // and ends the check.
                    if (portFragment != null && !portFragment.result.value) {
                        btnActionStatus.set(true)
                        return@btnStatusCheck
                    }
                    btnActionStatus.set(false)
                }
            } else {
                btnActionStatus.set(false)
            }
        } else {
            btnActionStatus.set(false)
        }
    }

    /**
     * Rebuilds the whole page from the parameter on each dock: it clears the old components,
     * reloads the settings and actions, adds listeners that onUndock removes, creates the port
     * components and binds the three validation properties.
     */
    override fun onDock() {
        super.onDock()

        if(parameter.image != null) {
            fxImage.image = parameter.image
        } else {
            fxImage.image = null
        }

        // The old components must go before the saved ports are added again, or they would appear
        // twice.
        fxComponent.getChildList()?.clear()
        portEditFragments.clear()

        if(parameter.item is ArgumentModelList) {
            argModelList.clear()
            argModelList.addAll((parameter.item as ArgumentModelList).argModel)
        }

        portType.set(parameter.info.portType)
        baudRate.set(parameter.info.baudRate)
        byteSize.set(parameter.info.byteSize)
        parityBit.set(parameter.info.parityBit)
        stopBit.set(parameter.info.stopBit)
        // The port box lists the devices that searchDevice finds.
        fxPortType.items = serialDeviceList

        val item = parameter.item as AbstractWorkcellItem

        val signalData = item.drlList

        actionList.clear()
        wciAction.clear()
        wciAction.addAll(signalData)

        wciAction.forEach { actionList.add(it.name) }

        if(actionList.isNotEmpty()) {
            // The first action is chosen by default; with no actions a placeholder message is
            // shown instead.
            actionName.set(actionList[0])
        } else {
            actionName.set(messages["W_TP_00495_01"])
        }

        val actionSignal = mutableListOf<String>()

        // Collects the port names that any action uses, with repeats removed below.
        wciAction.map { drlModel ->
            drlModel.signalInfo.forEach { actionSignal.add(it.first) }
        }
        val wciActionSignal = actionSignal.distinct()

        // Added after the first name is set, so the initial state comes from the direct
        // btnStatusCheck call further down.
        actionName.addListener(actionNameListener)

        robotInfo.programExecStatus.addListener(popupListener)
        // Every item keeps its own slave ID (a plain serial item's unused one too), so an untouched page shows no change.
        slaveId.set(parameter.info.slaveId)

        when(parameter.item) {
            is HasModBusRtu -> {
                isModBusType.set(true)
                if (parameter.item.enable) {
                    modbusCondition.set(true)
                }
                protocolName.value = messages["W_TP_01811_01"]
            }
            is HasSerial -> {
                isModBusType.set(false)
                protocolName.value = messages["W_TP_02169_01"]

                // "Use Flange Serial Only" and "Flange" both switch the page to the flange path.
                isFlangeSerial.value = portType.value == "Use Flange Serial Only" || portType.value == "Flange"
            }
        }

        // One component is made for each saved port; in Modbus mode a port that some action uses
        // is created dimmed.
        parameter.info.portData.forEach { portMetaInfo ->
            val actionSignalCondition = SimpleBooleanProperty(false)
            if(isModBusType.value) {
                val name = portMetaInfo.name
                wciActionSignal.forEach {
                    if(it == name) {
                        actionSignalCondition.set(true)
                    }
                }
            }

            val view = find<WciAppbuilderCommonPortEditView>(WciAppbuilderCommonPortEditView::parameter set WciAppbuilderCommonPortEditView.Param(
                    portMetaInfo,
                    fxComponent.children.lastIndex + 1,
                    parameter.item.enable,
                    isModBusType,
                    this::deleteFragmentEvent,
                    this::serialDataTrans,
                    isFlangeSerial = isFlangeSerial,
                    isDimmed = actionSignalCondition.value // signals an action uses stay fixed
            ))
            fxComponent.add(view)
            portEditFragments.add(view)
        }

        btnStatusCheck(actionName.value)

        // Right only when the slave ID text is non-empty and a port is chosen; for example, an
        // empty slave ID field gives the MSG_WORKCELL_VAL_197 message.
        newItem2.bind(nonNullObjectBinding(slaveIdProperty, portType, baudRate, byteSize, stopBit, parityBit) {
            if(slaveIdProperty.value.isNotEmpty() && !portType.value.isNullOrEmpty()) {
                Disjunction.right<String, CommunicationData.SerialTypeData>(parameter.info.copy(
                        portType.value,
                        baudRate.value,
                        byteSize.value,
                        parityBit.value,
                        stopBit.value,
                        slaveIdProperty.value.toInt()
                ))
            } else Disjunction.left<String, CommunicationData.SerialTypeData>(template["MSG_WORKCELL_VAL_197"])
        })

        // Port names must be unique; for Modbus the signal type/address pairs must be unique as well
        newItem3.bind(portEditFragments.map { it.newItem }.createObjectBinding { values ->
            val value = values.joinToFirstError().mapError {
                it
            }
            // Collects the names, and for Modbus the type/address pairs, to check them for repeats
            // as deleteFragmentEvent does.
            if(value.isRight()) {
                val data = (value as Disjunction.Right<String, List<PortMetaInfo>>).value
                val nameList = mutableListOf<String>()
                val signalData = mutableListOf<Pair<Any?, Int>>()
                data.forEach {
                    nameList.add(it.name)
                    if(isModBusType.value) {
                        val modbusPortMetaData = it as PortMetaInfo.ModbusPortMetaData
                        signalData.add(Pair(modbusPortMetaData.signalType, modbusPortMetaData.signalAddr))
                    }
                }
                if(nameList.isNotEmpty() && nameList != nameList.distinct()) {
                    Disjunction.left<String, List<PortMetaInfo>>(template["MSG_COM_VAL_038"])
                } else if(isModBusType.value) {
                    if(signalData.isNotEmpty() && signalData != signalData.distinct()) {
                        Disjunction.left<String, List<PortMetaInfo>>(messages["W_TP_02114_01"])
                    } else value
                } else value
            } else {
                value
            }
        })
        // Combines both results, replacing the port list in the serial data with the validated
        // one; an error in either part is passed on.
        newItem.bind(createObjectBinding2(newItem2, newItem3) { v1, v2 ->
            join2(v1, v2).map { (info, ports) -> info.copy(portData = ports) }
        })
    }

    /**
     * Undoes what onDock added, so that docking again does not stack listeners or leave stale
     * bindings.
     */
    override fun onUndock() {
        super.onUndock()
        robotInfo.programExecStatus.removeListener(popupListener)
        actionName.removeListener(actionNameListener)
        actionList.clear()
        wciAction.clear()
        newItem.unbind()
        newItem2.unbind()
        newItem3.unbind()
    }

    // Rethrows the throwable unchanged, cast to the requested throwable type.
    private fun <T : Throwable> Throwable.rethrow(): Nothing = throw this as T

    // Bundles a workcell item, its serial type data and an optional image.
    data class Param(
        val item: WorkcellItem,
        val info: CommunicationData.SerialTypeData,
        val image: Image?
    )
}
