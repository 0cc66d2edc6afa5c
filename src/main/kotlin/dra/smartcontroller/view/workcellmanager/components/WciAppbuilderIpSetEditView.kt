/*
 * Edits the IP-based communication settings of a workcell item that is a TCP client, a TCP server
 * or a Modbus TCP device. The settings are four IP octets, a port, a slave id and a list of port
 * or signal rows, each row held by a WciAppbuilderCommonPortEditView. onDock loads the item's
 * IpTypeData and DRL actions and builds the rows. It then binds newItem3 to the validated row
 * list, newItem2 to the IP data built from the six text fields, and newItem to the join of the
 * two. For Modbus items, Connect and Disconnect register or remove each row's I/O through
 * io.engine.client and mark failed rows with the "error-bg" style. btnStatusCheck disables the
 * action button while a signal used by the selected action is not registered. The action button
 * builds a script from argument initialisations, global function definitions, the action's DRL and
 * a call to its main function, and sends it with sendManualDRL.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.PopupView
import dra.drcf.client.packet.ProgramExecStatus
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalFunctionDefined
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.ArgModel
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.PortMetaInfo
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.view.BaseView
import dra.node.skill.InputInlineView
import dra.node.skill.ToggleButtonView
import dra.smartcontroller.view.workcellmanager.WorkcellItemEditContainerView
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.beans.value.ChangeListener
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.layout.GridPane
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import org.funktionale.either.Disjunction
import dra.common.template
import dra.drcf.client.packet.ModbusIoNoType
import dra.dsl.workcell.HasModBusTcp
import dra.dsl.workcell.HasTcpClient
import dra.dsl.workcell.IpAddress
import dra.dsl.workcell.ModbusSignalType
import dra.engine.repository.ModbusRepository
import tornadofx.selectedItem
import dra.drcf.client.packet.AlarmLog
import dra.dsl.workcell.PortSignalType
import dra.engine.communicator.ClientManager.ModbusTcpPacketModel
import dra.common.joinToFirstError
import dra.common.mapError
import dra.dsl.workcell.GeneralSignalType
import dra.fx.createObjectBinding
import dra.fx.set
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tornadofx.addChildIfPossible
import tornadofx.find
import tornadofx.get
import dra.dsl.workcell.ArgumentModelList
import dra.dsl.workcell.HasTcpServer
import dra.common.join2
import dra.fx.createObjectBinding2
import dra.fx.fx
import dra.fx.toggleWhen
import javafx.collections.FXCollections
import tornadofx.getChildList
import tornadofx.nonNullObjectBinding
import tornadofx.onChange
import tornadofx.toProperty
import dra.common.combobox.applySidePopup
import dra.common.textfield.applyIpAddressField
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.fxml2
import dra.dsl.workcell.CommunicationData.IpTypeData
import dra.engine.unit.extensions.applyPositiveIntegerOnlyFieldExtension
import dra.fx.actionFx
import dra.fx.touchArm
import javafx.scene.control.ListView
import javafx.scene.layout.AnchorPane
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.toObservable
import tornadofx.visibleWhen
import dra.dsl.workcell.WorkcellItem
import javafx.scene.image.Image
import javafx.stage.StageStyle
import tornadofx.singleAssign

class WciAppbuilderIpSetEditView : BaseView(), AppbuilderWciProperty {
    override val root: Parent by fxml()

    val parameter: Param by param()

    private val fxSlaveId: HBox by fxid()
    private val fxName: Label by fxid()
    private val fxAddWriteSignal: Button by fxid()
    private val fxAddReadSignal: Button by fxid()
    private val fxipAClass: TextField by fxid()
    private val fxipBClass: TextField by fxid()
    private val fxipCClass: TextField by fxid()
    private val fxipDClass: TextField by fxid()
    private val fxPort: TextField by fxid()
    private val fxSlaveIdTxt: TextField by fxid()
    private val fxInfo: Button by fxid()
    val fxComponent: VBox by fxid()

    /**
     * True only after onDock sees a HasModBusTcp item. It shows the read, connect and disconnect
     * buttons, switches on the Modbus duplicate checks and is passed to every row.
     */
    val isModBusType: SimpleBooleanProperty = SimpleBooleanProperty()

    /**
     * Shown in fxName through the binding in init and set in onDock according to the item kind.
     */
    val protocolName = SimpleStringProperty()
    /**
     * Backing values for the port, slave id and IP fields, bound to them in init; onDock writes
     * the loaded settings here, and connectModbus and excuteProgramDrl read the IP octets from
     * here.
     */
    internal val port = SimpleStringProperty("")
    private val slaveId = SimpleIntegerProperty(0)
    internal val ipAClass = SimpleStringProperty("")
    internal val ipBClass = SimpleStringProperty("")
    internal val ipCClass = SimpleStringProperty("")
    internal val ipDClass = SimpleStringProperty("")
    //IP 값을 넘겨줄 프로퍼티
    internal val ipAClassProperty: StringProperty = fxipAClass.textProperty() // the field the user edits
    internal val ipBClassProperty: StringProperty = fxipBClass.textProperty() // the field the user edits
    internal val ipCClassProperty: StringProperty = fxipCClass.textProperty() // the field the user edits
    internal val ipDClassProperty: StringProperty = fxipDClass.textProperty() // the field the user edits
    internal val portProperty: StringProperty = fxPort.textProperty()
    internal val slaveIdProperty: StringProperty = fxSlaveIdTxt.textProperty()
    /**
     * One row view per port, in the order the rows were created; newItem3, connectModbus,
     * disconnectModbus and btnStatusCheck all work from this list, and deleteFragmentEvent removes
     * from it by row index.
     */
    private val portEditFragments = mutableListOf<WciAppbuilderCommonPortEditView>()
    private val connectState = SimpleBooleanProperty()

    internal val io: IoController by inject()

    private val ipStr = SimpleStringProperty()
    /**
     * True only for HasTcpServer items; the four IP fields are disabled while it holds, as set up
     * in init.
     */
    private val isServer = SimpleBooleanProperty()
    internal val popupView: PopupView by inject()

    private val fxImage: ImageView by fxid()

  /**
   * Overall result offered to the container; it stays Left("Not Initialize") until onDock binds it
   * to the join of newItem3 and newItem2.
   */
  override val newItem: SimpleObjectProperty<Disjunction<String, CommunicationData>> = SimpleObjectProperty(Disjunction.left("Not Initialize"))
    /**
     * IP-side result built from the six text fields; bound in onDock, unbound in onUndock.
     */
    val newItem2 = SimpleObjectProperty<Disjunction<String, CommunicationData.IpTypeData>>()
    /**
     * Row-side result; rebound every time rows are added or removed, because each binding is
     * created over a fixed list of row results.
     */
    val newItem3: SimpleObjectProperty<Disjunction<String, List<PortMetaInfo>>> =
        SimpleObjectProperty()
    /**
     * Attached to robotInfo.programExecStatus from onDock until onUndock.
     */
    val popupListener: ChangeListener<ProgramExecStatus> = IpPopupStatusListener(this)

    /**
     * Re-evaluates the action button whenever the selected action name changes; a null name is
     * ignored.
     */
    private val actionNameListener: ChangeListener<String> = ChangeListener { _, _, newValue ->
        newValue?.run { btnStatusCheck(this) }
    }

    private val robotInfo : RobotInfoController = find()

    private val fxSignalList: GridPane by fxid()

    private val fxFocasConnBtn: Button by fxid()
    private val fxFocasConnStatus: Circle by fxid()
    private val fxConnect: Button by fxid()
    private val fxDisConnect: Button by fxid()

    /**
     * Holds the byte string of the last multiple-write row processed by connectModbus.
     */
    private val modbusMultiData = SimpleStringProperty("")

    private val fxActionList: ComboBox<String> by fxid()
    private val btnAction: Button by fxid()

    /**
     * Accepts one or more decimal numbers separated by commas, with optional whitespace after each
     * comma. For example "1, 2,3" matches, but "1,,2", "1," and the empty string do not.
     */
    private val regex = "^(\\d+,\\s*)*\\d+\$".toRegex()  // CSV 형태만 허용
    /**
     * Each entry pairs an argument name with one line "<variable>_<id>=<value>\n"; filled by
     * generateUiComponentVariable and cleared at the start of every excuteProgramDrl run.
     */
    private val argInitList = mutableListOf<Pair<String, String>>()  // 인자
    // script parameter arg
    private val mainFuncArgList = mutableListOf<String>() // main function args
    /**
     * Rewritten global function definitions, one multi-line string per global-function argument.
     */
    private val globalFunctionDef = mutableListOf<String>()
    /**
     * Argument models per DRL action, keyed by the action's id; refilled in onDock when the item
     * is an ArgumentModelList.
     */
    private val argModelList = mutableListOf<Pair<UUID, List<ArgModel>>>()

    /**
     * The item's DRL actions; their names are mirrored, in the same order, in actionList, which
     * fills fxActionList.
     */
    val wciAction: MutableList<DRLModel> = mutableListOf()

    private val actionList = FXCollections.observableArrayList<String>()
    val actionName = SimpleStringProperty()
    /**
     * True disables btnAction, as set up in init; only btnStatusCheck writes it.
     */
    val btnActionStatus: SimpleBooleanProperty = SimpleBooleanProperty()
    /**
     * Handles two kinds of argument. A global-function argument finds the componentTree child
     * whose label id equals componentId and reads its FunctionComponent label. It then loads the
     * stored global function by funPrimaryKey and rewrites the function's header so each parameter
     * defaults to its UI variable. The argument itself is then passed to main as
     * argName=functionName. Any other argument is passed to main as the UI variable created for
     * its component.
     */
    fun argModelGenerator(argModel: List<ArgModel>) {
        argModel.forEach {
            if (it.isGlobalFunction) {
                val globalList = mutableListOf<String>()
                var globalArgList = mutableListOf<String>()
                val item: AbstractWorkcellItem = parameter.item as AbstractWorkcellItem
                val globalFunc: List<SkillTree> = item.componentTree.children.filter { tree -> (tree.label.id == it.componentId) }
                // first() throws NoSuchElementException when no child of componentTree has the
                // argument's componentId.
                val label: FunctionComponent = globalFunc.first().label as FunctionComponent
                val globalPk = label.funPrimaryKey
                val globalArgumentList: List<ArgumentModel> = label.argumentList
                val globalFunctionDefined: GlobalFunctionDefined? = find<IoController>().engine.skillManager.getGlobalFunctionDefined(globalPk)
                val globalDrl = globalFunctionDefined?.drl?.lines()
                // Without a stored definition for globalPk this argument is skipped.
                globalList.addAll(globalDrl ?: return@forEach)
                for (arg in globalArgumentList) {
                    generateUiComponentVariable(arg.compId, arg.name)
                    // Worked example: compId "12ab-34cd", name "gain" and variable "g" give
                    // "gain=g_12ab_34cd", which becomes the default value of that parameter.
                    val id = arg.compId.toString().replace("-", "_")
                    globalArgList.add("${arg.name}=${arg.variable}_$id")
                }

                // Replaces the first line of the stored DRL and keeps the other lines; with label
                // name "f" and the example above this gives "def f(gain=g_12ab_34cd):". An empty
                // DRL still yields one line, so index 0 exists.
                globalList[0] = "def ${label.name}(${globalArgList.joinToString(",")}):"
                // Main receives the function itself, e.g. "cb=f", so the action's DRL can call it
                // under the argument name.
                mainFuncArgList.add("${it.argName}=${label.name}")
                globalFunctionDef.add(globalList.joinToString(separator = "\n"))
            } else {
                val initCount = argInitList.size
                generateUiComponentVariable(it.componentId, it.argName)
                // Takes the text before the first "=" of the entry most recently added to
                // argInitList, i.e. the "<variable>_<id>" name just produced by
                // generateUiComponentVariable; used only when that call appended an entry.
                if (argInitList.size > initCount) mainFuncArgList.add("${it.argName}=${argInitList.last().second.split("=").first()}")
            }
        }
    }

    // Adds a "<variable>_<id>=<value>" initialisation line for the UI node bound to componentId.
    fun generateUiComponentVariable(componentId: UUID?, argName: String) {
        // Hyphens become underscores so the id can be part of a variable name; a null componentId
        // becomes "null".
        val id = componentId.toString().replace("-", "_")
        // Every InputInlineView or ToggleButtonView whose id equals componentId adds one entry, so
        // several matching views add several entries and none adds nothing. Example:
        // valueAssignName "x" with value 5 gives "x_12ab_34cd=5\n".
        WorkcellItemEditContainerView.nodeViews.forEach {
            if (it is InputInlineView) {
                if (it.id.value == componentId) {
                    argInitList.add(Pair(argName, "${it.parameter.inputInline.valueAssignName}_$id=${it.data.value}\n"))
                }
            } else if (it is ToggleButtonView) {
                if (it.id.value == componentId) argInitList.add(Pair(argName, "${it.parameter.valueAssign}_$id=${it.data.value}\n"))
            }
        }
    }

    /**
     * Runs the action selected in fxActionList. Without a matching action it returns silently, and
     * with an empty DRL it shows an info message instead. Otherwise it rebuilds the argument lists
     * from that action's argument models and sends one script to the controller.
     */
    suspend fun excuteProgramDrl(){

        // Matches on the combo box's current selection, not on actionName.
        val selItem = wciAction.filter { it.name == fxActionList.selectedItem }.firstOrNull() ?: return

        // Shows the message and returns without sending anything.
        if (selItem.drl.isEmpty()) return popupView.infoMessage(template["MSG_PROG_VAL_115"])

        // The three lists are cleared first so arguments from an earlier run do not leak into this
        // script.
        argInitList.clear()
        globalFunctionDef.clear()
        mainFuncArgList.clear()

        if (argModelList.isNotEmpty()) {
            // first() throws when argModelList has entries but none for this action's id.
            val argModels = argModelList.filter { it.first == selItem.id }.first()
            if (argModels.second.isNotEmpty()) {
                argModelGenerator(argModels.second)
            }
        }

        // distinct drops repeated initialisation lines, which arise when several arguments point
        // at the same UI component.
        val initArgList = argInitList.map { it.second }.distinct()
        val argParam = arrayListOf<String>()

        // script: arg init, global functions, the action's DRL and the call of its main function
        val runCode = when (parameter.item) {
            is HasModBusTcp -> {
                """
                    |${initArgList.joinToString("")}
                    |${globalFunctionDef.distinct().joinToString("\n")}
                    |${selItem.drl}
                    |${selItem.name}(${mainFuncArgList.distinct().joinToString()})
                """.trimMargin()
            }
            is HasTcpClient -> {
                // A TCP client call receives the IP and port as its first arguments. The IP comes
                // from the four octet values, and the port comes from the port field's text.
                val ip = IpAddress(ipAClass.value, ipBClass.value, ipCClass.value, ipDClass.value).ip()
                val port = portProperty.value

                argParam.add("ip =\"${ip}\"")
                argParam.add("port =${port}")
                if (mainFuncArgList.isNotEmpty()) {
                    // All main-function arguments are joined into one element, so the call reads
                    // like "name(ip =\"…\", port =N, a=x, b=y)".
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
                // Items that are neither Modbus nor TCP client, such as TCP servers, receive only
                // the port before the main-function arguments.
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

        // The returned value is not checked.
        io.engine.client.sendManualDRL(runCode)
    }

    /**
     * Removes the controller I/O of every row whose result is true, meaning it is registered. Rows
     * whose result is false are left untouched.
     */
    suspend fun disconnectModbus() {

        portEditFragments.forEach {
            if (it.result.value) {

                // Same type mapping as in connectModbus; a type outside the six listed falls back
                // to DIGITAL_OUTPUT.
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

                // Multiple-output rows need the multiple-removal request; every other type uses
                // the single one.
                val result = if (ioType != ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT && ioType != ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT) {
                    io.engine.client.sendRemoveModbusIO(portName)
                } else {
                    io.engine.client.sendRemoveMultipleModbusIO(portName)
                }

                // A successful removal marks the row unregistered, while a failed one leaves it
                // marked registered.
                it.result.set(!result)
                if (result) {

                    // Input rows stop their listener only after the controller confirmed the
                    // removal.
                    if (ioType == ModbusIoNoType.DIGITAL_INPUT || ioType == ModbusIoNoType.REGISTER_INPUT) {
                        it.removeListener()
                    }

                    // multiple outputs: one signal per byte value, named <portName>_<address>
                    if (ioType == ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT || ioType == ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT) {
                        // Example: start address 10 and byte data "5,6,7" delete the signals
                        // "p_10", "p_11" and "p_12" of port "p" from ModbusRepository; empty
                        // pieces such as in "5,,6" are not counted.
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
        // Registration states changed, so the action button is re-evaluated.
        btnStatusCheck(actionName)
    }

    // Registers each port row's Modbus I/O with the controller and marks the rows that fail.
    suspend fun connectModbus() {

        // Set when a multiple-write row has bad byte data; one summary message is shown after all
        // rows instead of one per row.
        var isValueAbnormal = false

        loop@ for (p in portEditFragments) {

            // A row without a name is marked failed with its own error popup and skipped; its
            // result flag keeps its previous value.
            if (p.portNameProperty.value.isEmpty()) {

                p.root.styleClass.setAll("error-bg")
                p.modbusSignalAddFail.set(true)

                popupView.errorMessage(template["MSG_COMMUN_VAL_076"])
                continue
            }

            if(p.signalTypeProperty.value == null){

                p.root.styleClass.setAll("error-bg")
                p.modbusSignalAddFail.set(true)

                popupView.errorMessage(template["MSG_WORKCELL_VAL_201"])
                continue
            }

            // Maps the row's signal type to the controller's I/O kind; unlisted types fall back to
            // DIGITAL_OUTPUT.
            val type = when ( p.signalTypeProperty.value as PortSignalType ) {
                ModbusSignalType.WRITE_COIL -> ModbusIoNoType.DIGITAL_OUTPUT
                ModbusSignalType.READ_COIL -> ModbusIoNoType.DIGITAL_INPUT
                ModbusSignalType.WRITE_REGISTER -> ModbusIoNoType.REGISTER_OUTPUT
                ModbusSignalType.READ_REGISTER -> ModbusIoNoType.REGISTER_INPUT
                ModbusSignalType.WRITE_MULTIPLE_COILS ->  ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT
                ModbusSignalType.WRITE_MULTIPLE_REGISTERS ->  ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT
                else -> ModbusIoNoType.DIGITAL_OUTPUT
            }

            val ipInfo = IpAddress(ipAClass.value, ipBClass.value, ipCClass.value, ipDClass.value)

            // toInt throws NumberFormatException when the port field or the address is empty or
            // not a number; an empty initial value is sent as 0.
            val modBusInfo = ModbusTcpPacketModel( p.portNameProperty.value,
                ipInfo.ip(),
                portProperty.value.toInt(),
                slaveId.value.toLong(),
                type,
                p.signalAddrIndexProperty.value.toInt(),
                p.signalInitValueProperty.value.ifEmpty { "0" }.toInt()
            )

            var result = false

            if(type == ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT || type == ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT){

                // A row that is already registered is removed first, so re-adding it replaces the
                // earlier registration.
                if(p.result.value)
                    io.engine.client.sendRemoveMultipleModbusIO(p.portNameProperty.value)

                modbusMultiData.set(p.byteData.value)
                val st = p.byteData.value


                // Byte data must pass the comma-list pattern; "1,2,x" fails, marks the row and
                // moves on to the next row.
                if(!regex.matches(st) || st.isEmpty()){

                    p.root.styleClass.setAll("error-bg")
                    p.modbusSignalAddFail.set(true)
                    isValueAbnormal = true
                    continue@loop
                }

                val componentList = ArrayList<Int>()

                // Each value must also fit an Int; "99999999999" passes the pattern but fails
                // here.
                for(i in st.split(",").filter{it.isNotEmpty()}) {
                    try {
                        componentList.add(i.toInt())
                    }catch(e: Exception){

                        p.root.styleClass.setAll("error-bg")
                        p.modbusSignalAddFail.set(true)
                        isValueAbnormal = true
                        continue@loop
                    }
                }

                // Only the number of values is passed with the packet, e.g. 3 for "1,2,3".
                result = io.engine.client.sendAddMultipleModbusIO(modBusInfo, componentList.size.toShort())
            }
            else {

                // A registered single row is removed and re-set; input rows also drop their
                // listener, which is restarted below on success.
                if(p.result.value){

                    io.engine.client.sendRemoveModbusIO(p.portNameProperty.value)

                    if(type == ModbusIoNoType.DIGITAL_INPUT || type == ModbusIoNoType.REGISTER_INPUT){
                        p.removeListener()
                    }
                }

                result = io.engine.client.sendSetModbusIO(modBusInfo)
            }

            // Any AlarmLog returned by this receive call overrides a successful send and marks the
            // row failed.
            if(io.engine.client.receive(10, AlarmLog::class) != null)
            {
                result = false
                p.root.styleClass.setAll("error-bg")
                p.modbusSignalAddFail.set(true)
            }
            else {
                // Without an alarm, a raised Modbus error flag also fails the row and is cleared
                // so it does not carry over to the next row.
                val hasModbusError = robotInfo.isModBusError().value
                if(hasModbusError) {
                    robotInfo.isModBusError().set(false)
                    result = false
                    p.root.styleClass.setAll("error-bg")
                    p.modbusSignalAddFail.set(true)
                }
            }

            if(result){

                p.root.styleClass.clear()

                // Only input rows start a listener after a successful registration.
                if(type == ModbusIoNoType.DIGITAL_INPUT || type == ModbusIoNoType.REGISTER_INPUT){

                    p.modbusListenerExcute()
                }
            }
            else{

                p.root.styleClass.setAll("error-bg")

                p.modbusSignalAddFail.set(true)
            }

            // The stored result decides what disconnectModbus removes and what btnStatusCheck
            // treats as registered.
            p.result.set(result)
        }

        if(isValueAbnormal)
            popupView.errorMessage(template["MSG_COM_VAL_004"])

        btnStatusCheck(actionName.value)
    }

    /**
     * Passed to every row as its remove callback. It drops the rows whose parameter.index equals
     * index, then rebuilds newItem3 over the remaining rows with the same duplicate checks as
     * addPortFragment.
     */
    fun deleteFragmentEvent(index: Int) {
        newItem3.unbind()
        portEditFragments.removeIf { it.parameter.index == index }
        newItem3.bind(portEditFragments.map { it.newItem }.createObjectBinding { dataList ->
            val value = dataList.joinToFirstError().mapError { "$it" }
            if (value.isRight()) {
                val data = (value as Disjunction.Right<String, List<PortMetaInfo>>).value
                val nameList = mutableListOf<String>()
                val signalData = mutableListOf<Pair<PortSignalType, Int>>()
                // Example: names ["a","b","a"] differ from their distinct list and give
                // MSG_COM_VAL_038, and two Modbus rows with (WRITE_COIL, 3) give W_TP_02114_01.
                data.forEach {
                    nameList.add(it.name)
                    if (isModBusType.value) {
                        // In Modbus mode every row's data is expected to be ModbusPortMetaData,
                        // and the cast throws ClassCastException otherwise.
                        val infoData = it as PortMetaInfo.ModbusPortMetaData
                        signalData.add(Pair(infoData.signalType, infoData.signalAddr))
                    }
                }
                // Port names must be unique; Modbus ports must also differ in signal type and address
                if (nameList.isNotEmpty() && nameList != nameList.distinct())
                    Disjunction.left<String, List<PortMetaInfo>>(template["MSG_COM_VAL_038"])
                else if (isModBusType.value) {
                    if (signalData.isNotEmpty() && signalData != signalData.distinct())
                        Disjunction.left<String, List<PortMetaInfo>>(messages["W_TP_02114_01"])
                    else
                        value
                } else
                    value
            } else
                value
        })
    }

    // The TCP client transfer is the tcpClientDataTrans extension (TcpClientDataTrans.kt).
    suspend fun tcpServerDataTrans(data: String): Boolean = tcpServerDataTransLambda(data)

    /**
     * Adds one empty row of the current mode at the end of fxComponent and rebinds newItem3 to
     * include it. isWrite tells the row whether it is a write or a read signal.
     */
    suspend fun addPortFragment(isWrite: Boolean) {

        // At most 100 signals; each value of a multiple-write port counts as one signal
        if (isModBusType.value) {
            // Example: two single rows plus a multiple-write row with "1,2,3" count as 5 signals.
            var signalNo = 0

            portEditFragments.forEach {

                if (it.signalTypeProperty.value == ModbusSignalType.WRITE_MULTIPLE_COILS
                    || it.signalTypeProperty.value == ModbusSignalType.WRITE_MULTIPLE_REGISTERS
                ) {
                    signalNo += it.byteData.value.split(",").filter { it.isNotEmpty() }.size
                } else {
                    signalNo++
                }
            }

            if (signalNo >= 100) {
                popupView.errorMessage(messages["W_TP_01150_01"])
                return
            }
        } else {

            // Outside Modbus the limit is on rows: adding is refused when exactly 100 rows exist.
            if (portEditFragments.size == 100) {
                popupView.errorMessage(messages["W_TP_01150_01"])
                return
            }
        }


        // The index of the next child, so the row is appended after the existing ones; the same
        // number becomes the row's index used by deleteFragmentEvent.
        val position = fxComponent.children.lastIndex + 1

        if (isModBusType.value) {
            // New Modbus rows get a random id and default values, and their data transfer callback
            // is tcpClientDataTrans.
            find<WciAppbuilderCommonPortEditView>(
                    WciAppbuilderCommonPortEditView::parameter set WciAppbuilderCommonPortEditView.Param(
                        PortMetaInfo.ModbusPortMetaData(
                            UUID.randomUUID(), "", ModbusSignalType.DEFAULT, 0, "0", isWrite, false, ""
                        ),
                        position,
                        parameter.item.enable,
                        isModBusType,
                        this::deleteFragmentEvent,
                        this::tcpClientDataTrans,
                        isDimmed = false
                    )
            ).also {
                fxComponent.addChildIfPossible(it.root, position)
                portEditFragments.add(it)
            }
        } else {
            // New general rows use the client transfer for HasTcpClient items and the server
            // transfer otherwise.
            find<WciAppbuilderCommonPortEditView>(
                    WciAppbuilderCommonPortEditView::parameter set WciAppbuilderCommonPortEditView.Param(
                        PortMetaInfo.GeneralPortMetaData(
                            UUID.randomUUID(), "", GeneralSignalType.DEFAULT, 0, "0", isWrite, false, ""
                        ),
                        position,
                        parameter.item.enable,
                        isModBusType,
                        this::deleteFragmentEvent,
                        if (parameter.item is HasTcpClient) this::tcpClientDataTrans else this::tcpServerDataTrans,
                        isDimmed = false
                    )
            ).also {
                fxComponent.addChildIfPossible(it.root, position)
                portEditFragments.add(it)
            }
        }

        // Rebinding is needed because the previous binding only observes the rows that existed
        // when it was made.
        newItem3.unbind()
        newItem3.bind(portEditFragments.map { it.newItem }.createObjectBinding { dataList ->
            val value = dataList.joinToFirstError().mapError { "$it" }
            if (value.isRight()) {
                val data = (value as Disjunction.Right<String, List<PortMetaInfo>>).value
                val nameList = mutableListOf<String>()
                val signalData = mutableListOf<Pair<PortSignalType, Int>>()
                data.forEach {
                    nameList.add(it.name)
                    if (isModBusType.value) {
                        val infoData = it as PortMetaInfo.ModbusPortMetaData
                        signalData.add(Pair(infoData.signalType, infoData.signalAddr))
                    }
                }
                if (nameList.isNotEmpty() && nameList != nameList.distinct())
                    Disjunction.left<String, List<PortMetaInfo>>(template["MSG_COM_VAL_038"])
                else if (isModBusType.value) {
                    if (signalData.isNotEmpty() && signalData != signalData.distinct())
                        Disjunction.left<String, List<PortMetaInfo>>(messages["W_TP_02114_01"])
                    else
                        value
                } else
                    value
            } else
                value
        })
    }

    /**
     * Sets btnActionStatus, so true disables the action button. It is false when there are no
     * actions, when the item is not Modbus, or when the action has no signals. It is true as soon
     * as one of the action's signals has a row that is not registered.
     */
    fun btnStatusCheck(cmdName: String) {

        if (wciAction.isEmpty() || parameter.item !is HasModBusTcp) {
            btnActionStatus.set(false)
            return
        }

        // first() throws when no action has the name cmdName.
        wciAction.filter { it.name == cmdName }.first().run {

            this.signalInfo.apply {

                // Example: signals [a, b] where a's row is registered and b's is not give true. A
                // signal with no row at all leaves the flag false for that step.
                if (this.isNotEmpty()) {
                    this.forEach { sigInfo ->
                        val sigName = sigInfo.first
                        val portFragment =
                            portEditFragments.filter { it.portNameProperty.value == sigName }.firstOrNull()
                        if (portFragment != null && !portFragment.result.value) {
                            btnActionStatus.set(true)
                            return
                        }
                        btnActionStatus.set(false)
                    }
                } else {
                    btnActionStatus.set(false)
                    return
                }
            }
        }
    }

    /**
     * Rebuilds the whole view from parameter on every dock: the image, the argument models, the
     * IP, port and slave id values, and the action list. It sets the protocol mode from the item
     * kind, then creates one row per stored port and binds the three result properties.
     */
    override fun onDock() {
        super.onDock()
        if (parameter.image != null) {
            fxImage.image = parameter.image
        } else {
            fxImage.image = null
        }

        // Rows of a previous dock are removed first, so docking again does not duplicate them.
        fxComponent.getChildList()?.clear()
        portEditFragments.clear()

        //ArgumentModelList 값이라면
        if (parameter.item is ArgumentModelList) {
            argModelList.clear()
            argModelList.addAll((parameter.item as ArgumentModelList).argModel)
        }

        // parameter.info.ip needs at least four entries, otherwise an IndexOutOfBoundsException is
        // thrown.
        ipAClass.value = parameter.info.ip[0]
        ipBClass.value = parameter.info.ip[1]
        ipCClass.value = parameter.info.ip[2]
        ipDClass.value = parameter.info.ip[3]
        ipStr.value = IpAddress(ipAClass.value, ipBClass.value, ipCClass.value, ipDClass.value).ip()
        port.value = parameter.info.port.toString()
        slaveId.value = parameter.info.slaveId

        fxAddWriteSignal.visibleProperty().set(true)
        fxSignalList.visibleProperty().set(true)
        // The slave id box starts hidden and is shown again only in the Modbus branch below.
        fxSlaveId.toggleWhen(false.toProperty())

        val item = parameter.item as AbstractWorkcellItem

        /*DRL 정보 가져오기*/
        item.drlList.let {
            // When the item has no actions, a placeholder text becomes the selected name.
            actionList.clear()
            wciAction.clear()
            wciAction.addAll(it)
            wciAction.forEach { actionList.add(it.name) }

            if (actionList.isNotEmpty()) {
                actionName.value = actionList[0]
            } else {
                actionName.value = messages["W_TP_00495_01"]
            }

        }

        val actionSignal = mutableListOf<String>()
        //드라이버 목록에 있는 전체 시그널 목록
        val wciActionSignal = wciAction.map {
            it.signalInfo.forEach { actionSignal.add(it.first) }
        }.let {
            actionSignal.distinct()
        }

        // Both listeners are added on each dock and removed in onUndock, so they are attached only
        // once at a time.
        actionName.addListener(actionNameListener)
        robotInfo.programExecStatus.addListener(popupListener)

        // For an item that is none of these three kinds, isModBusType, isServer, connectState and
        // protocolName keep their earlier values.
        when (item) {
            is HasTcpClient,
            is HasTcpServer -> {
                fxFocasConnStatus.toggleWhen(false.toProperty())
                fxFocasConnBtn.toggleWhen(false.toProperty())
                isModBusType.value = false
                connectState.value = true

                if (parameter.item is HasTcpClient) {
                    protocolName.value = messages["W_TP_02299_01"]
                    isServer.value = false
                } else {
                    protocolName.value = messages["W_TP_02300_01"]
                    isServer.value = true

                }
            }
            is HasModBusTcp -> {
                fxSlaveId.toggleWhen(true.toProperty())
                fxFocasConnStatus.toggleWhen(false.toProperty())
                fxFocasConnBtn.toggleWhen(false.toProperty())
                connectState.value = false
                isModBusType.value = true
                isServer.value = false
                protocolName.value = messages["W_TP_01812_01"]
            }
        }

        // In Modbus mode a row whose name is used by any action is created dimmed; in the other
        // modes no row is dimmed.
        parameter.info.portData.forEach { param ->
            val isActionSignal = SimpleBooleanProperty(false)
            if (isModBusType.value) {
                val signalName = param.name
                //action 시그널 문자열 포함되어있다면
                wciActionSignal.forEach {
                    if (it == signalName) isActionSignal.value = true
                }
            }

            val value = find<WciAppbuilderCommonPortEditView>(
                    WciAppbuilderCommonPortEditView::parameter set WciAppbuilderCommonPortEditView.Param(
                            item = param,
                            index = fxComponent.children.lastIndex + 1,
                            isConnect = parameter.item.enable,
                            isModbus = isModBusType,
                            remove = this::deleteFragmentEvent,
                            transData = if (parameter.item is HasTcpClient) this::tcpClientDataTrans else this::tcpServerDataTrans,
                            isDimmed = isActionSignal.value // signals an action uses stay fixed
                    )
            )

            fxComponent.add(value)
            portEditFragments.add(value)
        }

        // Runs after all rows exist, because the check looks up rows by port name.
        btnStatusCheck(actionName.value)

        newItem3.bind(portEditFragments.map { it.newItem }.createObjectBinding(PortListValidator(this)))
        // Recomputed whenever any of the six field texts changes.
        newItem2.bind(nonNullObjectBinding(ipAClassProperty, ipBClassProperty, ipCClassProperty, ipDClassProperty, portProperty, slaveIdProperty) {
            IpConnectionBuilder(this@WciAppbuilderIpSetEditView)(this)
        })
        // The first error of the IP settings or the port rows wins; otherwise the IP data carries the ports.
        // Bound after both parts, which it reads at once.
        newItem.bind(createObjectBinding2(newItem3, newItem2) { ports, ipData ->
            join2(ipData, ports).map { (info, list) -> info.copy(portData = list) }
        })
    }

    /**
     * Undoes onDock: it detaches both listeners, clears the action lists and unbinds the three
     * results. The row views stay in fxComponent until the next onDock clears them.
     */
    override fun onUndock() {
        super.onUndock()
        robotInfo.programExecStatus.removeListener(popupListener)
        actionName.removeListener(actionNameListener)
        wciAction.clear()
        actionList.clear()
        newItem2.unbind()
        newItem3.unbind()
        newItem.unbind()
    }

  /**
   * Wires the fields and buttons once, when the view is created. Values come from the backing
   * properties, and the buttons start the suspend handlers.
   */
  init {
    fxInfo.visibleProperty().set(false)

    fxPort.bind(port)
    // The port field accepts only whole numbers from 0 to 65535, and the slave id field below from
    // 0 to 255.
    fxPort.applyPositiveIntegerOnlyFieldExtension(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(65535.0))

    fxSlaveIdTxt.bind(slaveId)
    fxSlaveIdTxt.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(255.0))

    // Modbus TCP/IP Server 모드 설정을 위한 부분이다.
    // Server 모드에서는 IP 를 설정할 수 없다.
    fxipAClass.bind(ipAClass)
    // Each IP field is enabled only while isServer is false.
    fxipAClass.enableWhen(booleanBinding(isServer) { !value })
    fxipAClass.applyIpAddressField()

    fxipBClass.bind(ipBClass)
    fxipBClass.enableWhen(booleanBinding(isServer) { !value })
    fxipBClass.applyIpAddressField()

    fxipCClass.bind(ipCClass)
    fxipCClass.enableWhen(booleanBinding(isServer) { !value })
    fxipCClass.applyIpAddressField()

    fxipDClass.bind(ipDClass)
    fxipDClass.enableWhen(booleanBinding(isServer) { !value })
    fxipDClass.applyIpAddressField()

    // Write IO (Modbus = Coil/Holding Read/Write, TCP/IP Read/Write)
    fxAddWriteSignal.actionFx {
      // Write rows can be added in every mode; read rows below only when the Modbus button is
      // visible.
      addPortFragment(true)
    }
    // Read IO (Modbus = Discrete Input(Read Only)/Input Reisters(Read Only))
    fxAddReadSignal.visibleWhen(isModBusType)
    fxAddReadSignal.actionFx {
      addPortFragment(false)
    }
    // Protocol Name
    fxName.bind(protocolName)
    // Connect
    fxConnect.visibleWhen(isModBusType)
    fxConnect.actionFx {
      connectModbus()
    }
    // Disconnect
    fxDisConnect.visibleWhen(isModBusType)
    fxDisConnect.actionFx {
      disconnectModbus()
    }
    // Action List
    fxActionList.items = actionList
    // The selection is bound to actionName, so choosing an action fires actionNameListener and
    // re-checks the button.
    fxActionList.bind(actionName)
    fxActionList.applySidePopup(messages["W_TP_01069_01"])
    // Action Button
    btnAction.disableWhen(btnActionStatus.or(robotInfo.isServoOn.not()))
    btnAction.touchArm()          // 원터치 버튼으로 설정
    btnAction.actionFx {
      excuteProgramDrl()
    }
  }

    // Throws the given exception without the compiler treating it as checked.
    private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
        @Suppress("UNCHECKED_CAST")
        throw thrown as T
    }

    fun apply() {
    }

    /**
     * Closes this view without applying anything.
     */
    fun doCancel() {
        this.close()
    }

    /**
     * item decides the mode and supplies the actions, info supplies the IP, port, slave id and
     * stored ports loaded in onDock, and a null image clears fxImage.
     */
    data class Param(
        val item : WorkcellItem,
        val info : CommunicationData.IpTypeData,
        val image : Image?,
    )
}
