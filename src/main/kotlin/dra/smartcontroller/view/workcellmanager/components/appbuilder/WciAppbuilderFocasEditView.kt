/*
 * Edits a FOCAS communication item in the workcell app builder through four IP octet fields, a
 * port field, a list of read and write signal rows, and a combo box of actions whose DRL can be
 * run on the robot. onDock loads everything from parameter, builds one FocasSignalEditView per
 * stored signal, and binds newItem, which merges the signal list result (newItem3) and the address
 * result (newItem2) into one Disjunction; onUndock disconnects and unbinds. The connect button
 * toggles between connect and disConnect, which share handle and isConnected with every signal
 * row. Running an action builds DRL text from UI component values and global functions and sends
 * it to the controller.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyIpAddressField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.ProgramExecStatus
import dra.dsl.skill.FunctionComponent
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.ArgModel
import dra.dsl.workcell.ArgumentModelList
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.HasFocas
import dra.dsl.workcell.IpAddress
import dra.dsl.workcell.PortMetaInfo
import dra.dsl.workcell.WorkcellItem
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.applyPositiveIntegerOnlyFieldExtension
import dra.fx.actionFx
import dra.fx.createObjectBinding
import dra.fx.createObjectBinding2
import dra.fx.fx
import dra.fx.set
import dra.fx.touchArm
import dra.fx.toggleWhen
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.node.skill.InputInlineView
import dra.node.skill.ToggleButtonView
import dra.smartcontroller.view.workcellmanager.WorkcellItemEditContainerView
import dra.smartcontroller.view.workcellmanager.components.AppbuilderWciProperty

import java.util.UUID

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.layout.VBox
import javafx.scene.paint.Color
import javafx.scene.shape.Circle

import kotlin.concurrent.thread

import org.funktionale.either.Disjunction
import org.funktionale.either.Either

import tornadofx.addChildIfPossible
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.getChildList
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.nonNullObjectBinding
import tornadofx.selectedItem
import tornadofx.toObservable
import tornadofx.toProperty

/**
 * Exposes its edit result through newItem for AppbuilderWciProperty; each fxid field must match an
 * id in the loaded FXML.
 */
class WciAppbuilderFocasEditView : BaseView(), AppbuilderWciProperty {

    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_edit_comm_dmt.fxml")

    /**
     * Read through the view's params; onDock reads item, info and image from it, so it has to be
     * set before the view is docked.
     */
    val parameter: Param by param()

    private val fxName: Label by fxid()
    private val fxAddWriteSignal: Button by fxid()      // 출력 신호 추가 버튼
    private val fxAddReadSignal: Button by fxid()       // 입력 신호 추가 버튼

    private val fxipAClass: TextField by fxid()
    private val fxipBClass: TextField by fxid()
    private val fxipCClass: TextField by fxid()
    private val fxipDClass: TextField by fxid()

    private val fxPort: TextField by fxid()
    private val fxInfo: Button by fxid()
    private val fxComponent: VBox by fxid()

    private val fxImage: ImageView by fxid()
    internal val fxFocasConnBtn: Button by fxid()
    internal val fxFocasConnStatus: Circle by fxid()
    internal val io: IoController by inject()
    internal val popupView by inject<PopupView>()
    private val fxActionList: ComboBox<String> by fxid()
    private val btnAction: Button by fxid()

    /**
     * Pairs an action's DRL id with its argument models; onDock refills it only when the item is
     * an ArgumentModelList and leaves it unchanged otherwise.
     */
    private val argModelList: MutableList<Pair<UUID, List<ArgModel>>> = mutableListOf()
    private val protocolName: SimpleStringProperty = SimpleStringProperty()
    private val port = SimpleStringProperty("")

    private val ipAClass = SimpleStringProperty()
    private val ipBClass = SimpleStringProperty()
    private val ipCClass = SimpleStringProperty()
    private val ipDClass = SimpleStringProperty()

    /**
     * These are the fields' raw text properties; newItem2 and connect read these rather than the
     * ip*Class properties.
     */
    internal val ipAClassProperty = fxipAClass.textProperty()
    internal val ipBClassProperty = fxipBClass.textProperty()
    internal val ipCClassProperty = fxipCClass.textProperty()
    internal val ipDClassProperty = fxipDClass.textProperty()
    internal val portProperty = fxPort.textProperty()

    private val ipStr: SimpleStringProperty = SimpleStringProperty()
    /**
     * Nothing in this class sets it to true, and while it is false the IP fields stay editable.
     */
    private val isServer = SimpleBooleanProperty(false)

    internal val isConnected = SimpleBooleanProperty(false)
    /**
     * Holds the FOCAS connection handle returned by connectFocas; it is shared with each signal
     * row and passed to disconnectFocas and to the generated DRL call.
     */
    private val handle = SimpleIntegerProperty(0)
    private val error = SimpleIntegerProperty(0)

    /**
     * These scratch lists are rebuilt on each excuteDrlProgram run: argInitList holds (argument
     * name, init line) pairs, mainFuncArgList holds name=value argument text, and
     * globalFunctionDef holds whole global function sources.
     */
    private val argInitList = mutableListOf<Pair<String, String>>()
    private val mainFuncArgList = mutableListOf<String>()
    private val globalFunctionDef = mutableListOf<String>()

    /**
     * Kept in step with the rows in fxComponent; the newItem3 binding is built from this list.
     */
    internal val portEditFragments: MutableList<FocasSignalEditView> = mutableListOf()
    private val actionList = mutableListOf<String>().toObservable()
    val actionName = SimpleStringProperty()

    private val robotInfo: RobotInfoController = find()

    private val connectionChangeListener: ChangeListener<Boolean> = FocasConnConnectedListener<Boolean>(this)
    private val popupListener: ChangeListener<ProgramExecStatus> = FocasProgramStatusListener<ProgramExecStatus>(this)

    /**
     * Starts as an unstarted thread so disConnect can interrupt it even before any connect;
     * connect replaces it because a Thread can be started only once.
     */
    private var inputMonitoringThread = signalMonitoringDaemon

    /**
     * Each read builds a new, unstarted daemon thread; its loop only sleeps in 100 ms steps until
     * isConnected turns false or the thread is interrupted.
     */
    private val signalMonitoringDaemon: Thread
        get() = thread(
            start = false,
            isDaemon = true,
            name = "focas-signal-monitor",
            block = {
                // 연결이 끊기거나 인터럽트될 때까지 감시
                try {
                    while (!Thread.currentThread().isInterrupted && isConnected.value == true) {
                        Thread.sleep(100)
                    }
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag that sleep cleared, so the thread ends with it
                    // set.
                    Thread.currentThread().interrupt()
                }
            }
        )

    /**
     * Stays Left("Not Initialize") until onDock binds it to newItem3 and newItem2.
     */
    override val newItem = SimpleObjectProperty<Disjunction<String, CommunicationData >>(Disjunction.left("Not Initialize"))

    val newItem2 = SimpleObjectProperty<Disjunction<String, CommunicationData.IpTypeData >>(Disjunction.left("Not Initialize"))

    val newItem3 = SimpleObjectProperty<Disjunction<String, List<PortMetaInfo>>>(Disjunction.left("Not Initialize"))

    /**
     * Holds the DRL actions of the docked item. The combo box shows their names, and
     * excuteDrlProgram looks the selection up here by name, so the first action with a duplicate
     * name wins.
     */
    val wciAction = mutableListOf<DRLModel>()
    /**
     * Appends an init line for each InputInlineView or ToggleButtonView in nodeViews whose id
     * equals componentId. The variable is named after the view's assign name plus the id with '-'
     * turned into '_'. For example, id 1a2b-3c, assign name v and value 5 give the pair (argName,
     * "v_1a2b_3c=5" plus a newline). A call with no matching view adds nothing.
     */
    fun generateUiComponentVariable(componentId: UUID?, argName: String) {
        val id = componentId.toString().replace("-", "_")
        WorkcellItemEditContainerView.nodeViews.forEach {
            if (it is InputInlineView) {
                if (it.id.value == componentId) {
                    argInitList.add(Pair(argName, it.parameter.inputInline.valueAssignName + "_" + id + "=" + it.data.value + "\n"))
                }
            } else if (it is ToggleButtonView) {
                if (it.id.value == componentId) {
                    argInitList.add(Pair(argName, it.parameter.valueAssign + "_" + id + "=" + it.data.value + "\n"))
                }
            }
        }
    }

    /**
     * Fills the three scratch lists for each argument model. A global function argument looks up
     * its FunctionComponent in the item's componentTree, where first() throws if no child has that
     * id. It then turns the first line of the function's DRL into a def header whose parameters
     * are bound to UI variables, and passes the function by name. Any other argument gets an init
     * line and passes that variable.
     */
    fun argModelGenerator(argModel: List<ArgModel>) {

        argModel.forEach {
            if (it.isGlobalFunction) {

                val globalList = mutableListOf<String>()
                val globalArgList = mutableListOf<String>()
                val globalFunc = (parameter.item as AbstractWorkcellItem).componentTree.children.filter { tree ->
                    tree.label.id == it.componentId
                }.first().label as FunctionComponent
                val globalPk = globalFunc.funPrimaryKey
                val globalArgumentList = globalFunc.argumentList
                val globalFunctionDefined =
                    find<IoController>().engine.skillManager.getGlobalFunctionDefined(globalPk)
                // Skipped if the skill manager has no definition for this key.
                val globalDrl = globalFunctionDefined?.drl?.lines() ?: return@forEach
                globalList.addAll(globalDrl)
                globalArgumentList.forEach {
                    generateUiComponentVariable(it.compId, it.name)
                    val id = it.compId.toString().replace("-", "_")
                    globalArgList.add(it.name + "=" + it.variable + "_" + id)
                }

                // Overwrites the stored first line, so the global function's DRL must start with
                // its def line. For example, function f with argument a from component 1a-2b whose
                // variable is v gives "def f(a=v_1a_2b):".
                globalList[0] = "def ${globalFunc.name}(${globalArgList.joinToString(",")}):"
                mainFuncArgList.add(it.argName + "=" + globalFunc.name)
                globalFunctionDef.add(globalList.joinToString("\n"))

            } else {
                // For example, argName x and a matching view that produced v_1a_2b=5 add x=v_1a_2b
                // to mainFuncArgList.
                val initCount = argInitList.size
                generateUiComponentVariable(it.componentId, it.argName)
                // Takes the variable name (text before '=') from the line the call above just
                // appended; nothing is added when it appended none.
                if (argInitList.size > initCount) mainFuncArgList.add(it.argName + "=" + (argInitList.last().second.split("=").first()))
            }

        }
    }

    /**
     * Runs the action selected in the combo box. It warns and stops when that action's DRL is
     * empty; otherwise it rebuilds the scratch lists from the action's argument models and sends
     * one script to the controller. Nothing happens when no action name matches the selection.
     */
    suspend fun excuteDrlProgram() {
        val selItem = wciAction.filter { it.name == fxActionList.selectedItem }.firstOrNull()

        if (selItem != null) {

            if (selItem.drl.isEmpty()) {
                popupView.infoMessage(template["MSG_PROG_VAL_115"])
                return
            }

            argInitList.clear()
            globalFunctionDef.clear()
            mainFuncArgList.clear()
            if (argModelList.isNotEmpty()) {
                // first() throws when argModelList has entries but none for this action's id.
                val argModel = argModelList.filter { it.first == selItem.id }.first()
                if (argModel.second.isNotEmpty()) {
                    argModelGenerator(argModel.second)
                }
                //변수 및 전역함수 초기화
            }

            // distinct drops repeated init lines, which appear when the same component feeds more
            // than one argument.
            val initArgList = argInitList.map { it.second }.distinct()
            val argParam = mutableListOf<Any>()
            // The script runs in this order: variable init lines, joined with no separator because
            // each already ends in a newline; then the global function definitions, the action's
            // DRL, a call with the named arguments, and a call with the FOCAS handle. For action
            // act with argument x=v_1 and handle 3, the last two lines read act(x=v_1) and act(3).
            val runCode = """
                |${initArgList.joinToString("")}
                |${globalFunctionDef.distinct().joinToString("\n")}
                |${selItem.drl}
                |${selItem.name}(${this.mainFuncArgList.distinct().joinToString()})
                |${selItem.name}(${handle.value})
            """.trimMargin()
            io.engine.client.sendManualDRL(runCode)
        }

    }

    /**
     * Sets up wiring that does not depend on the docked item: field bindings, input limits, button
     * actions and the guard on the run button.
     */
    init {
        fxInfo.visibleProperty().set(false)
        this.fxipAClass.bind(this.ipAClass)
        // Each IP octet field is editable only while isServer is false.
        this.fxipAClass.enableWhen(booleanBinding(isServer) { !value })
        this.fxipAClass.applyIpAddressField()

        this.fxipBClass.bind(this.ipBClass)
        this.fxipBClass.enableWhen(booleanBinding(isServer) { !value })
        this.fxipBClass.applyIpAddressField()

        this.fxipCClass.bind(this.ipCClass)
        this.fxipCClass.enableWhen(booleanBinding(isServer) { !value })
        this.fxipCClass.applyIpAddressField()

        this.fxipDClass.bind(this.ipDClass)
        this.fxipDClass.enableWhen(booleanBinding(isServer) { !value })
        this.fxipDClass.applyIpAddressField()


        this.fxPort.bind(port)

        // Restricts the port field to integers from 0 to 65535.
        fxPort.applyPositiveIntegerOnlyFieldExtension(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(65535.0))

        this.fxAddWriteSignal.touchArm()
        this.fxAddWriteSignal.actionFx { addNewSignal(true) }
        this.fxAddReadSignal.touchArm()
        this.fxAddReadSignal.actionFx { addNewSignal(false) }

        this.fxName.bind(this.protocolName)

        this.fxFocasConnBtn.touchArm()
        this.fxFocasConnBtn.actionFx {
            // The same button connects or disconnects depending on the current connection state.
            if (isConnected.value == true) disConnect() else connect()
        }

        this.fxActionList.items = this.actionList
        this.fxActionList.bind(this.actionName)
        this.fxActionList.applySidePopup(messages["W_TP_01069_01"])

        // Running an action needs both an open FOCAS connection and servo on.
        btnAction.disableWhen(isConnected.not().or(robotInfo.isServoOn.not()))
        btnAction.touchArm()
        btnAction.actionFx { excuteDrlProgram() }
    }

    /**
     * Reloads all per-item state from parameter each time the view is docked: it clears old rows,
     * fills the fields and actions, and rebuilds the signal rows and the three newItem bindings.
     */
    override fun onDock() {
        super.onDock()

        if (parameter.image != null) {
            fxImage.image = parameter.image
        } else {
            fxImage.image = null
        }


        fxComponent.getChildList()?.clear()
        this.portEditFragments.clear()

        if (parameter.item is ArgumentModelList) {
            argModelList.clear()
            argModelList.addAll((parameter.item as ArgumentModelList).argModel)
        }

        // parameter.info.ip must hold at least four entries, one per octet field.
        this.ipAClass.value = parameter.info.ip[0]
        this.ipBClass.value = parameter.info.ip[1]
        this.ipCClass.value = parameter.info.ip[2]
        this.ipDClass.value = parameter.info.ip[3]
        this.ipStr.value = IpAddress(
            ipAClass.value, ipBClass.value, ipCClass.value, ipDClass.value
        ).ip()
        this.port.value = parameter.info.port.toString()
        this.fxAddWriteSignal.visibleProperty().set(true)

        val focasItem = parameter.item
        if (focasItem is HasFocas) {
            this.protocolName.value = "FOCAS"

            this.fxFocasConnBtn.toggleWhen(true.toProperty())
        }

        // An item that is not an AbstractWorkcellItem has no actions, so the combo box then shows
        // a placeholder message.
        val signalData = (parameter.item as? AbstractWorkcellItem)?.drlList ?: listOf()

        actionList.clear()
        wciAction.clear()
        wciAction.addAll(signalData)
        wciAction.forEach { actionList.add(it.name) }

        if (actionList.isNotEmpty()) {
            actionName.set(actionList[0])
        } else {
            actionName.set(messages["W_TP_00495_01"])
        }

        val actionSignal = mutableListOf<Any?>()
        wciAction.map { it.signalInfo.forEach { signalPair -> actionSignal.add(signalPair.first) } }

        // Removed again in onUndock; JavaFX keeps duplicate listeners, so each dock must be
        // matched by an undock.
        robotInfo.programExecStatus.addListener(popupListener)

        // Each stored signal must be a FocasSignalMetaData, or the cast throws. Because
        // fxComponent was cleared above, the rows get indexes 0, 1, 2 and so on, in order.
        this.parameter.info.portData.forEach { port ->
            val portData = port as PortMetaInfo.FocasSignalMetaData
            val param = FocasSignalEditView.Param(
                item = portData,
                index = this.fxComponent.children.lastIndex + 1,
                handle = handle,
                isConnect = isConnected,
                remove = this::deleteFragmentEvent,
                isDimmed = false
            )
            val view = find<FocasSignalEditView>(FocasSignalEditView::parameter.set(param))
            this.fxComponent.add(view)
            this.portEditFragments.add(view)
        }

        // Signal errors take priority over address errors. When both results are Right, the
        // address data is copied with portData replaced by the signal list.
        newItem.bind(createObjectBinding2(newItem3, newItem2) { signals, ipData ->
            when {
                signals.isLeft() -> Disjunction.left<String, CommunicationData>(signals.swap().get())
                ipData.isLeft() -> Disjunction.left<String, CommunicationData>(ipData.swap().get())
                else -> Disjunction.right<String, CommunicationData>(ipData.get().copy(portData = signals.get()))
            }
        })
        // Only the fragments present at this call are observed, so every add or remove must
        // rebind. With no fragments the result is Right(empty list), the first failing fragment's
        // message wins, then duplicate or empty signal names fail.
        newItem3.bind(this.portEditFragments.map { it.newItem }.createObjectBinding(PortNameValidator(this)))


        // Gives Left("Invalid address") when any octet or the port is empty. For example, 192,
        // 168, 0 and an empty fourth field give Left even with a valid port. Inside the block,
        // value is the receiver's text, which is the first octet.
        newItem2.bind(
            nonNullObjectBinding(
                ipAClassProperty, ipBClassProperty, ipCClassProperty, ipDClassProperty, portProperty
            ) {
                val ip = listOf(value, ipBClassProperty.value, ipCClassProperty.value, ipDClassProperty.value)
                if (ip.any { it.isNullOrEmpty() } || portProperty.value.isNullOrEmpty()) {
                    Disjunction.left<String, CommunicationData.IpTypeData>("Invalid address")
                } else {
                    Disjunction.right<String, CommunicationData.IpTypeData>(
                        parameter.info.copy(ip = ip, port = portProperty.value.toInt())
                    )
                }
            }
        )

        // Paired with the removal in onUndock, in the same way as popupListener.
        this.isConnected.addListener(connectionChangeListener)
        logger.info(Tag.UI.ScreenUpdate, "add connectionChangeListener")
        // 값을 false 로 두고 끊김 상태 표시를 직접 설정 (리스너는 값이 바뀔 때만 동작)
        this.isConnected.value = false
        this.fxFocasConnBtn.text = messages["W_TP_00141_01"]
        this.fxFocasConnStatus.styleClass.setAll("status-circle")
    }

    /**
     * Passes disConnect to fx when connected, then sets isConnected to false whatever the
     * disconnect reports. The listener is still attached at that moment, so it sees the change.
     * Listeners are then detached and the bindings released so the next onDock can bind again.
     */
    override fun onUndock() {
        super.onUndock()

        if (this.isConnected.value == true) {
            fx { disConnect() }

        }
        this.isConnected.value = false

        this.isConnected.removeListener(connectionChangeListener)
        logger.info(Tag.UI.ScreenUpdate, "remove connectionChangeListener")

        robotInfo.programExecStatus.removeListener(popupListener)
        this.newItem2.unbind()
        this.newItem3.unbind()
        this.newItem.unbind()
    }

    /**
     * Opens a FOCAS session with cnc id 0 to the address in the octet fields and the port
     * property. Success needs both a Right reply and error code 0; then the handle is kept and a
     * fresh monitor thread is started. Any other outcome leaves isConnected false and shows a
     * toast with the stored error code.
     */
    internal suspend fun connect() {
        val ipAddress = IpAddress(
            ipAClassProperty.value, ipBClassProperty.value, ipCClassProperty.value, ipDClassProperty.value
        ).ip()
        val connectRes = io.engine.client.connectFocas(
            cnc_id = 0, ip = ipAddress, portNum = this.port.value.toInt(), timeout = -1, wait = 10f
        )
        when (connectRes) {
            is Either.Right -> {
                val value = connectRes.r
                this.handle.value = value.handle
                this.error.value = value.errorCode.toInt()
                if (error.value != 0) {
                    this.isConnected.value = false
                    logger.info(Tag.PACKET.Received, "focas connect failed. error code = " + this.error.value)

                } else {
                    this.isConnected.value = true
                    try {
                        this.inputMonitoringThread = signalMonitoringDaemon

                        this.inputMonitoringThread.start()
                    } catch (e: Exception) {
                        popupView.errorMessage("Can't start(resume) monitoring thread", title = "error")
                    }
                    logger.info(Tag.PACKET.Received, "focas connect success")
                }
            }

            is Either.Left -> {
                this.isConnected.value = false
                logger.info(
                    Tag.PACKET.Received,
                    "focas connection failed. no response for 269 packet.}"
                )
            }
        }
        if (!isConnected.value) {
            val text = template["MSG_WORKCELL_VAL_234"] + " error code = " + error.value
            popupView.toast(text)
        }
    }

    /**
     * A row calls this through its remove callback with its own index. It drops every row with
     * that index and rebinds newItem3, so the removed row's result no longer counts.
     */
    fun deleteFragmentEvent(index: Int) {
        this.newItem3.unbind()

        this.portEditFragments.removeIf { it.parameter.index == index }

        this.newItem3.bind(this.portEditFragments.map { it.newItem }.createObjectBinding(DeleteFragmentEventValidator))
    }

    /**
     * Interrupts the monitor thread first, then asks the controller to close the handle.
     * isConnected is cleared only on a Right reply with error code 0; a failing code or no reply
     * leaves it true and is only logged.
     */
    internal suspend fun disConnect() {
        this.inputMonitoringThread.interrupt()

        val disconnectRes = io.engine.client.disconnectFocas(0.toShort(), this.handle.value)

        if (disconnectRes is Either.Right) {
            val errorCode = disconnectRes.r.errorCode
            if (errorCode == 0.toShort()) {
                this.isConnected.value = false
                logger.info(Tag.PACKET.Received, "focas disconnect success : errorCode = " + errorCode)

            } else {
                logger.info(Tag.PACKET.Received, "focas disconnect fail : errorCode = " + errorCode)
            }
        } else if (disconnectRes is Either.Left) {
            logger.info(Tag.PACKET.Received, "focas disconnect fail : no response for 270 packet")
        }
    }

    /**
     * Adds a signal row with a random id, an empty name, defaults 0 and "0", and the given
     * direction, placed after the last child of fxComponent. When 100 rows exist it shows an error
     * popup instead. newItem3 is rebound so the new row's result is included.
     */
    internal suspend fun addNewSignal(isWriteSignal: Boolean) {


        if (this.portEditFragments.size == 100) {
            popupView.errorMessage(messages["W_TP_01150_01"])
            return
        }

        val row = this.fxComponent.children.lastIndex + 1
        val param = FocasSignalEditView.Param(
            item = PortMetaInfo.FocasSignalMetaData(UUID.randomUUID(), "", 0, "0", isWriteSignal),
            index = row,
            handle = handle,
            isConnect = this.isConnected,
            remove = this::deleteFragmentEvent,
            isDimmed = false
        )

        val fragment = find<FocasSignalEditView>(FocasSignalEditView::parameter.set(param))
        this.fxComponent.addChildIfPossible(fragment.root, row)
        this.portEditFragments.add(fragment)

        this.newItem3.unbind()
        this.newItem3.bind(this.portEditFragments.map { it.newItem }.createObjectBinding(AddNewSignalValidator))
    }

    /**
     * Holds the view's input. item supplies the actions, the argument models and the FOCAS marker;
     * info supplies the address, port and stored signals; image is shown as given, or cleared when
     * null.
     */
    data class Param(
        val item: WorkcellItem, val info: CommunicationData.IpTypeData, val image: Image?
    )

}
