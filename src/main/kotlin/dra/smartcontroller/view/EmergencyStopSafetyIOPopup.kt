/*
 * Edits the function assigned to eight safety input port pairs through combo boxes bound to a
 * SafetyIoModel, shows the live robot status and the controller's last connection time, and sends
 * the assignment to the robot controller. onDock resets the confirmation checkbox, loads the
 * stored values, runs a dynamic zone conflict check, and registers listeners on
 * RobotInfoController properties that onUndock removes again. Confirm runs onBeforeSave, which
 * repeats the conflict check against the user's edits, warns while the servo is on, then sends
 * with at most one resend and records failure in isSafetyIoError. Draft saving is a separate path
 * without that check.
 */
package dra.smartcontroller.view

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.ListCellData
import dra.common.view.LoadingView
import dra.common.view.MessagePopup
import dra.common.view.PopupView
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyStateMode
import dra.drcf.client.packet.ServoOnType
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.dateTimeFormatter
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.smartcontroller.view.common.RobotStatus
import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoModel
import dra.wci.model.model.SafetySetting

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.UUID

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.layout.AnchorPane

import kotlinx.coroutines.delay

import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.visibleWhen

class EmergencyStopSafetyIOPopup : BaseView() {

    internal val robotInfo: RobotInfoController by inject(scope)
    internal val io: IoController by inject(scope)
    internal val taskInfo: TaskInfoController by inject(scope)
    internal val popupView: PopupView by inject(scope)
    internal val loading: LoadingView by inject(scope)

    override val root: Parent by fxml("/fxml/popup/SafetyIOSettingPopupView.fxml")

    private val flow: FlowController by inject(scope)

    //현재로봇상태
    private val fxRobotStatusIcon: AnchorPane by fxid()
    private val status: Label by fxid()
    private val latestConnectedTime: Label by fxid()

    /**
     * Each combo box covers one pair of inputs named by its field, and is bound in order to
     * inputFunction1 through inputFunction8, so inputPort0102 maps to inputFunction1 and
     * inputPort1516 to inputFunction8; onBeforeSave relies on this order when it indexes the
     * model's input list by port - 1.
     */
    private val inputPort0102: ComboBox<SafetyIoInput> by fxid()
    private val inputPort0304: ComboBox<SafetyIoInput> by fxid()
    private val inputPort0506: ComboBox<SafetyIoInput> by fxid()
    private val inputPort0708: ComboBox<SafetyIoInput> by fxid()
    private val inputPort0910: ComboBox<SafetyIoInput> by fxid()
    private val inputPort1112: ComboBox<SafetyIoInput> by fxid()
    private val inputPort1314: ComboBox<SafetyIoInput> by fxid()
    private val inputPort1516: ComboBox<SafetyIoInput> by fxid()

    private val cancel: Button by fxid()
    private val confirm: Button by fxid()
    private val draft: Button by fxid()
    private val fxConfirmCheckbox: CheckBox by fxid()

    /**
     * Positions in inputFunctionTypes that hold deprecated entries. The same list instance is
     * handed to every combo box's side popup in init while still empty, and
     * setComboBoxDeprecatedItems fills it later on dock.
     */
    private val inputDeprecatedIndexes = mutableListOf<Int>()

    /**
     * One list instance is shared as the items of all eight combo boxes; the order here fixes the
     * indexes recorded in inputDeprecatedIndexes, so inserting or moving an entry shifts them.
     */
    private val inputFunctionTypes: ObservableList<SafetyIoInput> = FXCollections.observableArrayList(
        SafetyIoInput.NOT_USED,
        SafetyIoInput.EMERGENCY_STOP,               // 비상 정지
        SafetyIoInput.REMOTE_EMERGENCY_STOP,        // 원격 비상 정지
        SafetyIoInput.PROTECTIVE_STOP,              // 보호 정지
        SafetyIoInput.SAFE_TORQUE_OFF,              // STO(Safe Torque Off)
        SafetyIoInput.PROTECTIVE_STOP_SS1,          // 보호 정지(SS1)
        SafetyIoInput.PROTECTIVE_STOP_SS2,          // 보호 정지(SS2)
        SafetyIoInput.PROTECTIVE_STOP_AUTO_RESUME,  // 보호 정지(자동 복귀)
        SafetyIoInput.INTERLOCK_RESET,               // 인터락 해제

        SafetyIoInput.REDUCED_SPEED_STATUS,             // 속도 저하 상태
        SafetyIoInput.POS_3_ENABLE_SWITCH,           // 3개단 확인 스위치
        SafetyIoInput.DIRECT_TEACH_SWITCH,              // 다이렉트 티치 스위치
        SafetyIoInput.REMOTE_CONTROL_MODE,              // 원격제어모드(AUTO/MANUAL)
        SafetyIoInput.SAFETY_ZONE_DYNAMIC_ENABLE,       // Safety 영역 동적활성화
        SafetyIoInput.SAFE_ZONE_DYNAMIC_ENABLE,          // Safe 영역 동적활성화

        SafetyIoInput.MANUAL_GUIDING_STOP,

        // 지원 중단
        SafetyIoInput.PROTECTIVE_STOP_RESET_AND_RESUME
    )

    /**
     * An entry is marked only if it also appears in inputFunctionTypes; with the current lists
     * PROTECTIVE_STOP_RESET_AND_RESUME sits at index 16, so 16 is the only index recorded.
     */
    private val deprecatedInputFunctionTypes: ObservableList<SafetyIoInput> = FXCollections.observableArrayList(
        // 지원 중단
        SafetyIoInput.PROTECTIVE_STOP_RESET_AND_RESUME
    )


    /**
     * Holds the eight combo box selections; its inputList and outputList packet codes are exactly
     * what onBeforeSave sends to the controller.
     */
    internal val safetyIoModel = SafetyIoModel()
    /**
     * Gates the Draft button; onDock sets it back to false every time the popup is shown.
     */
    internal val canSave = SimpleBooleanProperty(false)

    internal var itemId: UUID = UUID.randomUUID()
    internal var name: String = ""
    internal var ratio: Double = 20.0
    internal val safetyIoDBModel = SafetyIoModel()

    internal val listener = SafetyDraftChangeListener()

    /**
     * Shows the controller's time, given as epoch milliseconds, in the system time zone; the new
     * value must be non-null or the assertion throws.
     */
    private val timeListener = object : ChangeListener<Long> {
        override fun changed(observable: ObservableValue<out Long>?, oldValue: Long?, newValue: Long?) {
            val time = LocalDateTime.ofInstant(Instant.ofEpochMilli(newValue!!), ZoneId.systemDefault())
            latestConnectedTime.text = dateTimeFormatter.format(time)
        }
    }

    /**
     * Each of the three status listeners uses its new value only for a null check and lets
     * updateRobotStatus read all three properties afresh, so a change to any one of them redraws
     * the status from the combined state.
     */
    private val safetyModeListener =
        object : ChangeListener<SafetyModeType> {
            override fun changed(
                observable: ObservableValue<out SafetyModeType>?,
                oldValue: SafetyModeType?,
                newValue: SafetyModeType?
            ) {
                if (newValue != null) {
                    updateRobotStatus()
                }
            }
        }

    private val robotStateListener =
        object : ChangeListener<RobotState> {
            override fun changed(
                observable: ObservableValue<out RobotState>?,
                oldValue: RobotState?,
                newValue: RobotState?
            ) {
                if (newValue != null) {
                    updateRobotStatus()
                }
            }
        }

    private val safetyStateListener =
        object : ChangeListener<SafetyStateMode> {
            override fun changed(
                observable: ObservableValue<out SafetyStateMode>?,
                oldValue: SafetyStateMode?,
                newValue: SafetyStateMode?
            ) {
                if (newValue != null) {
                    updateRobotStatus()
                }
            }
        }


    init {

        // Every port gets the shared item list, a binding to its own model field, and a side popup
        // whose title joins a common prefix with a port-specific message and which receives the
        // shared deprecated index list.
        inputPort0102.items = inputFunctionTypes
        inputPort0102.bind(safetyIoModel.inputFunction1)
        inputPort0102.applySidePopup(
            messages["W_TP_02670_01"] + " : " + messages["W_TP_00582_01"],
            false,
            inputDeprecatedIndexes
        )

        inputPort0304.items = inputFunctionTypes
        inputPort0304.bind(safetyIoModel.inputFunction2)
        inputPort0304.applySidePopup(
            messages["W_TP_02670_01"] + " : " + messages["W_TP_00586_01"],
            false,
            inputDeprecatedIndexes
        )

        inputPort0506.items = inputFunctionTypes
        inputPort0506.bind(safetyIoModel.inputFunction3)
        inputPort0506.applySidePopup(
            messages["W_TP_02670_01"] + " : " + messages["W_TP_00587_01"],
            false,
            inputDeprecatedIndexes
        )

        inputPort0708.items = inputFunctionTypes
        inputPort0708.bind(safetyIoModel.inputFunction4)
        inputPort0708.applySidePopup(
            messages["W_TP_02670_01"] + " : " + messages["W_TP_00588_01"],
            false,
            inputDeprecatedIndexes
        )

        inputPort0910.items = inputFunctionTypes
        inputPort0910.bind(safetyIoModel.inputFunction5)
        inputPort0910.applySidePopup(
            messages["W_TP_02670_01"] + " : " + messages["W_TP_00589_01"],
            false,
            inputDeprecatedIndexes
        )

        inputPort1112.items = inputFunctionTypes
        inputPort1112.bind(safetyIoModel.inputFunction6)
        inputPort1112.applySidePopup(
            messages["W_TP_02670_01"] + " : " + messages["W_TP_00583_01"],
            false,
            inputDeprecatedIndexes
        )

        inputPort1314.items = inputFunctionTypes
        inputPort1314.bind(safetyIoModel.inputFunction7)
        inputPort1314.applySidePopup(
            messages["W_TP_02670_01"] + " : " + messages["W_TP_00584_01"],
            false,
            inputDeprecatedIndexes
        )

        inputPort1516.items = inputFunctionTypes
        inputPort1516.bind(safetyIoModel.inputFunction8)
        inputPort1516.applySidePopup(
            messages["W_TP_02670_01"] + " : " + messages["W_TP_00585_01"],
            false,
            inputDeprecatedIndexes
        )

        cancel.touchArm()
        // Cancel clears the error flag and the confirmation tick before handing the popup to
        // emergencyStopSafetyIOAction, so the next opening starts unconfirmed and without a
        // reported failure.
        cancel.actionFx {
            robotInfo.isSafetyIoError.set(false)
            fxConfirmCheckbox.selectedProperty().value = false
            emergencyStopSafetyIOAction(this@EmergencyStopSafetyIOPopup)
        }
        // Draft is offered until the assignment is stored as a draft; Confirm then takes its place.
        draft.visibleWhen(SafetySetting.isDraft.booleanBinding { EmergencyStopSafetyIOPopupInvertBinding(SafetySetting.isDraft) })
        draft.enableWhen(canSave)
        draft.touchArm()
        // Draft saving calls saveSafetyIo directly and does not run the dynamic zone check or the
        // servo warning that Confirm runs through onBeforeSave.
        draft.actionFx {
            fx {
                saveSafetyIo(it)
            }
        }

        confirm.visibleWhen(SafetySetting.isDraft.booleanBinding { EmergencyStopSafetyIOPopupDraftBinding(SafetySetting.isDraft) })
        // Confirm stays disabled until the checkbox is ticked, and the checkbox itself can only be
        // ticked while SafetySetting.isDraft is true.
        confirm.enableWhen(fxConfirmCheckbox.selectedProperty())
        confirm.touchArm()
        confirm.actionFx {
            fx {
                // The confirm action is applied only when onBeforeSave returns true; a false
                // result leaves the popup open.
                if (onBeforeSave()) EmergencyStopSafetyIOPopupConfirm(this@EmergencyStopSafetyIOPopup)(it)
            }
        }

        fxConfirmCheckbox.enableWhen(SafetySetting.isDraft.booleanBinding { it == true })
    }

    /**
     * Walks the shared item list and appends the index of each entry that is in the deprecated
     * list; with the current lists one pass appends 16.
     */
    private fun setComboBoxDeprecatedItems() {
        inputFunctionTypes.forEachIndexed { index, safetyIoInput ->
            if (deprecatedInputFunctionTypes.contains(safetyIoInput)) {
                inputDeprecatedIndexes.add(index)
            }
        }
    }

    /**
     * Does nothing until all three robot properties are non-null, then asks RobotStatus for a
     * style class and message code computed from the three together.
     */
    private fun updateRobotStatus() {
        if (robotInfo.safetyModeInfo.value != null && robotInfo.robotStatus.value != null && robotInfo.robotSafetyState.value != null) {
            val (styleClass, messageCode) = RobotStatus.robotStatusStyleAndMessageCode(
                robotInfo.safetyModeInfo.value,
                robotInfo.robotStatus.value,
                robotInfo.robotSafetyState.value
            )
            // A blank message code leaves both the label text and the icon style as they were.
            if (!messageCode.isNullOrBlank()) {
                status.text = template[messageCode]
                // A blank style clears every class from the icon; otherwise the icon gets the base
                // status-mode class plus the computed one, replacing any earlier classes.
                if (styleClass.isNullOrBlank()) {
                    fxRobotStatusIcon.styleClass.setAll()
                } else {
                    fxRobotStatusIcon.styleClass.setAll("status-mode", styleClass)
                }
            }
        }
    }

    override fun onDock() {
        super.onDock()
        robotInfo.emergencyStopSafetyIOViewEnabled.value = true


        // Draft stays disabled on every fresh opening until canSave is set true again.
        canSave.set(false)

        // Confirm Checkbox uncheck
        fxConfirmCheckbox.selectedProperty().value = false
        // Draws the status once at dock time, since the listeners registered below react only to
        // later changes.
        updateRobotStatus()

        fx {
            // The stored assignment into the combo boxes first, so the check below compares it with itself.
            onDockLoad()
            val safetyIoInput = safetyIoModel.inputList()
            val workCellManager = io.engine.workCellManager
            val all = workCellManager.all()
            // The workcell must contain a SafetyIo item; if find returns null, the cast throws and
            // the check stops.
            val safetyIo = workCellManager.all().find { it is SafetyIo } as SafetyIo

            // Stored function of each of the eight port pairs, in port order, as opposed to the
            // current selections in safetyIoModel.
            val inputFunctionList = listOf(
                safetyIo.safetyIo.inputFunction1,
                safetyIo.safetyIo.inputFunction2,
                safetyIo.safetyIo.inputFunction3,
                safetyIo.safetyIo.inputFunction4,
                safetyIo.safetyIo.inputFunction5,
                safetyIo.safetyIo.inputFunction6,
                safetyIo.safetyIo.inputFunction7,
                safetyIo.safetyIo.inputFunction8
            )

            val usedDynamicZoneEnableHighPortWorkcellItem: ArrayList<HasDynamicZone> =
                arrayListOf()
            val usedDynamicZoneEnableLowPortWorkcellItem: ArrayList<HasDynamicZone> =
                arrayListOf()

            // 1-based positions of stored functions equal to SAFETY_ZONE_DYNAMIC_ENABLE; a stored
            // list holding that value only in inputFunction2 and inputFunction5 gives [2, 5].
            val usedDynamicZoneEnableHighPorts: List<Int> =
                inputFunctionList.mapIndexed { index, sii -> Pair(index + 1, sii) }
                    .filter { it.second == SafetyIoInput.SAFETY_ZONE_DYNAMIC_ENABLE }.map { it.first }

            val usedDynamicZoneEnableLowPorts: List<Int> =
                inputFunctionList.mapIndexed { index, sii -> Pair(index + 1, sii) }
                    .filter { it.second == SafetyIoInput.SAFE_ZONE_DYNAMIC_ENABLE }.map { it.first }

            for (port in usedDynamicZoneEnableHighPorts) {
                // A port counts as released when the current selection at index port - 1 no longer
                // holds the dynamic enable; every workcell item whose safetyIoInputPort packet
                // code equals that port number is then collected as a dependent.
                if (safetyIoInput[port - 1] != SafetyIoInput.SAFETY_ZONE_DYNAMIC_ENABLE) {
                    usedDynamicZoneEnableHighPortWorkcellItem.addAll(all.filterIsInstance<HasDynamicZone>()
                        .filter { it.safetyIoInputPort.packetCode == port.toShort() }
                        .map { it as HasDynamicZone })
                }
            }

            for (port in usedDynamicZoneEnableLowPorts) {
                // Same release test for the other dynamic enable function, collected into a
                // separate list.
                if (safetyIoInput[port - 1] != SafetyIoInput.SAFE_ZONE_DYNAMIC_ENABLE) {
                    usedDynamicZoneEnableLowPortWorkcellItem.addAll(all.filterIsInstance<HasDynamicZone>()
                        .filter { it.safetyIoInputPort.packetCode == port.toShort() }
                        .map { it as HasDynamicZone })
                }
            }

            // One entry per dependent item: the item's name and a label made of a shared prefix
            // and the port's message, so items on the same port share a label.
            val usedPortList: ArrayList<Pair<String, String>> = arrayListOf()

            usedDynamicZoneEnableHighPortWorkcellItem.forEach {
                usedPortList.add(
                    Pair(
                        (it as WorkcellItem).name,
                        "${messages["W_TP_02670_01"]} ${it.safetyIoInputPort.message}"
                    )
                )
            }

            usedDynamicZoneEnableLowPortWorkcellItem.forEach {
                usedPortList.add(
                    Pair(
                        (it as WorkcellItem).name,
                        "${messages["W_TP_02670_01"]} ${it.safetyIoInputPort.message}"
                    )
                )
            }

            // Groups entries by label: labels are sorted, made distinct, and each is paired with
            // its item names joined by commas. For example items A and B on one port and C on
            // another give two rows, one with "A,B" and one with "C".
            var listData = arrayListOf<Pair<String, String>>()
            listData = usedPortList.sortedBy {
                it.second
            }.map {
                it.second
            }.toSet().toList().map { ports ->
                Pair(
                    ports,
                    usedPortList.filter { it.second == ports }
                        .map { it.first }
                        .let { workspaces ->
                            workspaces.mapIndexed { index, s ->
                                var workspaceName = ""
                                workspaceName += s
                                if (index != workspaces.size - 1) {
                                    workspaceName += ","
                                }
                                workspaceName
                            }.joinToString("")
                        }
                )
            } as ArrayList<Pair<String, String>>

            if (listData.isEmpty()) {
                // With no conflict and the servo off nothing is shown; with the servo on a warning
                // appears, whose answer is ignored here.
                if (robotInfo.isServoOn.value == false) return@fx
                popupView.warningOk(
                    template["MSG_PROG_VAL_116"],
                    messages["W_TP_02658_01"]
                )
            } else {
                // Conflicts appear in a two-column error popup, one row per port listing its
                // dependent items.
                popupView.listPopup(
                    MessagePopup.IconStyle.ERROR,
                    messages["W_TP_02143_01"],
                    template["MSG_WORKCELL_VAL_235"],
                    2,
                    listOf(
                        messages["W_TP_00591_01"],
                        messages["W_TP_00965_01"]
                    ),
                    listData.map { ListCellData(it.first, it.second) },
                    okButtonText = messages["W_TP_00503_01"]
                )
            }
        }

        // Listeners are added once per dock and removed in onUndock, so showing the popup again
        // does not register them twice.
        robotInfo.currentTime.addListener(timeListener)
        robotInfo.safetyModeInfo.addListener(safetyModeListener)
        robotInfo.robotStatus.addListener(robotStateListener)
        robotInfo.robotSafetyState.addListener(safetyStateListener)

        // Clears a failure flag left by an earlier send.
        robotInfo.isSafetyIoError.set(false)

        // Fills the deprecated index list that the combo box side popups were given in init.
        setComboBoxDeprecatedItems()
    }

    /**
     * Returns false when the save is blocked by dynamic zone conflicts or the warning is declined.
     * Returns true when there is no conflict and the servo is off, or when a send was attempted. A
     * send that ends in error still returns true and is reported through isSafetyIoError.
     */
    suspend fun onBeforeSave(): Boolean {
        // Same conflict check as in onDock, but here the combo boxes may hold the user's edits, so
        // a port moved off a dynamic enable that still has dependent workcell items blocks the
        // save.
        val safetyIoInput = safetyIoModel.inputList()
        val workCellManager = io.engine.workCellManager
        val all = workCellManager.all()
        val safetyIo = workCellManager.all().find { it is SafetyIo } as SafetyIo

        val inputFunctionList = listOf(
            safetyIo.safetyIo.inputFunction1,
            safetyIo.safetyIo.inputFunction2,
            safetyIo.safetyIo.inputFunction3,
            safetyIo.safetyIo.inputFunction4,
            safetyIo.safetyIo.inputFunction5,
            safetyIo.safetyIo.inputFunction6,
            safetyIo.safetyIo.inputFunction7,
            safetyIo.safetyIo.inputFunction8
        )

        val usedDynamicZoneEnableHighPortWorkcellItem: ArrayList<HasDynamicZone> =
            arrayListOf()
        val usedDynamicZoneEnableLowPortWorkcellItem: ArrayList<HasDynamicZone> =
            arrayListOf()

        val usedDynamicZoneEnableHighPorts: List<Int> =
            inputFunctionList.mapIndexed { index, sii -> Pair(index + 1, sii) }
                .filter { it.second == SafetyIoInput.SAFETY_ZONE_DYNAMIC_ENABLE }.map { it.first }

        val usedDynamicZoneEnableLowPorts: List<Int> =
            inputFunctionList.mapIndexed { index, sii -> Pair(index + 1, sii) }
                .filter { it.second == SafetyIoInput.SAFE_ZONE_DYNAMIC_ENABLE }.map { it.first }

        for (port in usedDynamicZoneEnableHighPorts) {
            if (safetyIoInput[port - 1] != SafetyIoInput.SAFETY_ZONE_DYNAMIC_ENABLE) {
                usedDynamicZoneEnableHighPortWorkcellItem.addAll(all.filterIsInstance<HasDynamicZone>()
                    .filter { it.safetyIoInputPort.packetCode == port.toShort() }
                    .map { it as HasDynamicZone })
            }
        }

        for (port in usedDynamicZoneEnableLowPorts) {
            if (safetyIoInput[port - 1] != SafetyIoInput.SAFE_ZONE_DYNAMIC_ENABLE) {
                usedDynamicZoneEnableLowPortWorkcellItem.addAll(all.filterIsInstance<HasDynamicZone>()
                    .filter { it.safetyIoInputPort.packetCode == port.toShort() }
                    .map { it as HasDynamicZone })
            }
        }

        val usedPortList: ArrayList<Pair<String, String>> = arrayListOf()

        usedDynamicZoneEnableHighPortWorkcellItem.forEach {
            usedPortList.add(
                Pair(
                    (it as WorkcellItem).name,
                    "${messages["W_TP_02670_01"]} ${it.safetyIoInputPort.message}"
                )
            )
        }

        usedDynamicZoneEnableLowPortWorkcellItem.forEach {
            usedPortList.add(
                Pair(
                    (it as WorkcellItem).name,
                    "${messages["W_TP_02670_01"]} ${it.safetyIoInputPort.message}"
                )
            )
        }

        var listData = arrayListOf<Pair<String, String>>()
        listData = usedPortList.sortedBy {
            it.second
        }.map {
            it.second
        }.toSet().toList().map { ports ->
            Pair(
                ports,
                usedPortList.filter { it.second == ports }
                    .map { it.first }
                    .let { workspaces ->
                        workspaces.mapIndexed { index, s ->
                            var workspaceName = ""
                            workspaceName += s
                            if (index != workspaces.size - 1) {
                                workspaceName += ","
                            }
                            workspaceName
                        }.joinToString("")
                    }
            )
        } as ArrayList<Pair<String, String>>

        if (listData.isEmpty()) {
            // With the servo off the send goes ahead without a warning; with the servo on the user
            // must accept the warning first.
            if (!robotInfo.isServoOn.value) return true
            val result = popupView.warningOk(
                template["MSG_PROG_VAL_116"],
                messages["W_TP_02658_01"]
            )

            if (result == false) {
                return false
            }
        } else {
            popupView.listPopup(
                MessagePopup.IconStyle.ERROR,
                messages["W_TP_02143_01"],
                template["MSG_WORKCELL_VAL_235"],
                2,
                listOf(
                    messages["W_TP_00591_01"],
                    messages["W_TP_00965_01"]
                ),
                listData.map { ListCellData(it.first, it.second) },
                okButtonText = messages["W_TP_00503_01"]
            )

            // Any conflict ends the save after the list popup, whatever the user chooses there.
            return false
        }

        // The send and any resend run inside the loading view.
        loading {
            var i = 0

            // The count becomes 1 before the first send; a true response means the controller
            // accepted the assignment.
            val response = kotlin.run {
                i++
                io.engine.client.sendSafetyIo(safetyIoModel.inputList().map { it.packetCode }, safetyIoModel.outputList().map { it.packetCode })
            }

            var fail = false
            // A first send the controller did not accept triggers at most one resend after 100 ms.
            // The count is 1 after the first send and 2 after the resend. An accepted resend breaks
            // out at 2. A refused resend pushes the count to 3 and ends in the error branch. An
            // accepted first send skips the loop and reaches the success branch with a count of 1.
            if (!response) {
                while (i < 3 && !fail) {
                    // A dropped connection sets fail before any resend is made, so the loop exits
                    // and the error branch is taken with the count still at 1.
                    if(!io.engine.client.isConnected) {
                        fail = true
                    }
                    if (!fail) {
                        i++

                        // The model is given 100 ms before its values are read for the resend.
                        delay(100)

                        // The resend reads the model again, so it sends whatever the combo boxes
                        // hold after the delay.
                        val retryResponse = io.engine.client.sendSafetyIo(safetyIoModel.inputList().map { it.packetCode }, safetyIoModel.outputList().map { it.packetCode })

                        if (retryResponse) {
                            break
                        } else {
                            i++
                        }

                    }
                }
            }


            // On success the error flags are cleared, a reconnect is requested and given 1000 ms,
            // and servo-on is requested only when the first send was not accepted.
            if (i < 3 && !fail) {
                robotInfo.isSafetyIoError.set(false)
                io.engine.client.reconnect()
                delay(1000)
                if(!response) {
                    io.engine.client.sendSetServoOn(ServoOnType.SET)
                    delay(300)
                }
            } else {
                // Failure is reported only through this flag; the caller still receives true.
                robotInfo.isSafetyIoError.set(true)
            }


        }



        return true
    }



    /**
     * Removes the four listeners that onDock added before the base class finishes undocking, so a
     * hidden popup no longer reacts to robot changes.
     */
    override fun onUndock() {
        robotInfo.currentTime.removeListener(timeListener)
        robotInfo.safetyModeInfo.removeListener(safetyModeListener)
        robotInfo.robotStatus.removeListener(robotStateListener)
        robotInfo.robotSafetyState.removeListener(safetyStateListener)


        super.onUndock()
    }
}
