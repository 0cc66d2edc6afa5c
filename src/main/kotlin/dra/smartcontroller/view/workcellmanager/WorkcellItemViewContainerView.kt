/*
 * Shows one workcell item inside a header row that holds its name, a deprecated badge, an edit
 * button and an enable checkbox, and decides whether that item may be enabled. onDock reads the
 * item from Param, fills the header, adds the robot state listener (and, for items that are not
 * UniqueWorkcellItem, the checkbox listener), then puts the item's own view into the container;
 * onUndock removes those listeners and passes onUndock on to that view. updateEnableStatus asks
 * the item view to confirm, then runs the toggle under the loading view, while isEnableItem
 * applies per-kind limits to enabled items and warns through popupView. wciOpenStatusCheck and
 * wciTaskOpenStatusCheck broadcast a request and poll robotInfo for a reply. For safety controller
 * items, exSafetyItemOnEnable sends each safety input row to the robot and saves the config only
 * when no error flag was raised.
 */
package dra.smartcontroller.view.workcellmanager

import com.minek.kotlin.everywhere.lenses.reflectCopy

import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyIoInput
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.HasToolWeight
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.IsToolShape
import dra.dsl.workcell.UniqueWorkcellItem
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.WorkcellTypeState
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.dsl.workcell.static_.robot.SystemVariables
import dra.dsl.workcell.static_.robot.robot.General
import dra.dsl.workcell.static_.robot.robot.NormalIo
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.robot.SafetyStopModes
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCollaborativeZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCrushingPreventionZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCustomZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsLocalCollisionSensitivitySettingZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSpaceLimiting
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsToolOrientationRestrictedZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyZone
import dra.engine.IoController
import dra.engine.Order
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.engine.repository.SafetyChecksumRepository
import dra.engine.repository.SafetyRepository
import dra.furcation.Feature
import dra.furcation.feature
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.fx.view.BaseUiComponent
import dra.fx.view.Container
import dra.logger.Tag
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.view.PermissionStatus
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.setup.SetupController
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.components.HasContainer
import dra.wci.model.model.HasOmronMC3
import dra.wci.model.model.HasSickSafetyLC
import dra.wci.model.model.HasSickSafetyLS
import dra.wci.model.model.SafetySignalRowData

import java.time.Duration

import javafx.beans.value.ChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.ListView

import kotlinx.coroutines.delay
import kotlinx.coroutines.time.delay as delayDuration

import tornadofx.FX
import tornadofx.get
import tornadofx.hide
import tornadofx.show

/**
 * Generic over the item kind T, so the edit callback, the item view and onToggleEnable all receive
 * the same T. Through HasContainer it exposes the Container that holds the item view.
 */
class WorkcellItemViewContainerView<T : WorkcellItem> : BaseFragment(), HasContainer {
    /**
     * Injected controllers shared with the rest of the UI. robotInfo holds the list of open item
     * ids, the robot state and the reply values that the status checks below poll.
     */
    internal val ioController: IoController by inject()
    internal val uiController: UiController by inject()
    internal val workcellViewController: WorkcellViewController by inject()
    internal val popupView: PopupView by inject()
    internal val loading: LoadingView by inject()
    internal val robotInfo: RobotInfoController by inject()

    /**
     * The fields looked up with fxid() below are resolved from this FXML, so their ids must match
     * the ids in that file.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmItemViewContainerView.fxml")

    /**
     * Supplied by whoever opens this fragment. onDock, the edit action and every check method read
     * the item and callbacks through it.
     */
    val parameter: Param<T> by param()

    /**
     * onToggleEnable receives the item, the wanted enable value, and a flag that is true only on a
     * refused path.
     */
    data class Param<T : WorkcellItem>(
        val type: WorkcellType<T>,
        val item: T,
        val viewView: BaseWorkcellItemView<T>,
        val isNew: Boolean,
        val viewList: ListView<WorkcellItem>,
        val onEdit: (T) -> Unit,
        val onToggleEnable: suspend (T, Boolean, Boolean) -> Unit
    )

    /**
     * Lazy because fxContainer is itself resolved from the FXML. onDock swaps parameter.viewView
     * into it with replace.
     */
    private val container: Container<Parent> by lazy {
        Container(fxContainer)
    }

    override fun container() = container

    private val fxContainer: Parent by fxid()
    private val fxEdit: Button by fxid()
    private val lblEdit: Label by fxid()
    private val fxName: Label by fxid()
    private val fxDeprecated: Label by fxid()
    /**
     * Internal so that code outside this class, such as the toggle listener that receives this
     * view, can read and set the checkbox.
     */
    internal val fxEnable: CheckBox by fxid()

    internal val setupController : SetupController by inject()
    /**
     * Set to this in init.
     */
    lateinit var thisObject: WorkcellItemViewContainerView<T>

    companion object {
        // Limits used by the count checks. MAX_SELECT_COUNT covers the zone kinds, conveyor
        // trackers and welding machines; MAX_SELECT_COUNT_EXTENDED covers tool shapes, tool center
        // positions and tool weights; MAX_USER_COUNT covers user coordinates; MAX_ENCODER_ENABLE
        // covers external encoders.
        const val MAX_SELECT_COUNT: Int = 10
        const val MAX_SELECT_COUNT_EXTENDED: Int = 50
        const val MAX_USER_COUNT: Int = 100
        const val MAX_ENCODER_ENABLE: Int = 2
    }

    /**
     * Kotlin runs init blocks and property initializers in source order, so this block runs before
     * the fields declared below it are set and must not touch them. It only registers a lambda
     * that reads parameter later, when the button is pressed.
     */
    init {
        thisObject = this
        fxEdit.touchArm()

        fxEdit.actionFx {
            parameter.onEdit(parameter.item)
        }
    }

    internal var CheckPassword = true
    /**
     * autoToggleOnItem is set in the last step of onDock: true when code rather than the user
     * ticks the box, false otherwise.
     */
    internal var autoToggleOnItem = false
    internal var autoToggleOff = false

    /**
     * Greys out the enable checkbox while the robot is in HAND_GUIDING and re-enables it for any
     * other state. A null new value leaves the box as it is.
     */
    private val robotStatusListener = ChangeListener<RobotState> { observable, oldValue, newValue ->
        newValue?.let {
            if (it == RobotState.HAND_GUIDING) {
                fxEnable.disable(true)
            } else {
                fxEnable.disable(false)
            }
        }
    }

    /**
     * Order matters here: the checkbox gets its stored value before its listener is attached, and
     * the last fx block can then tick it so that the listener does fire.
     */
    override fun onDock() {
        super.onDock()
        // Stays true until the fx block at the end clears it, or until onUndock does.
        loadingEnable = true
        // The open-item list is rebuilt from empty on every dock, so it only lists items for the
        // view that docked last.
        robotInfo.opendWCI.clear()
        fx{
            // For the two I/O screens named by these message keys, the ids of every NormalIo and
            // SafetyIo item are registered as open; for any other item only its own id is.
            when(parameter.item.name) {
                FX.messages["W_TP_00694_01"], FX.messages["W_TP_02304_01"], -> ioController.engine.workCellManager.all().filter { it is NormalIo || it is SafetyIo }.forEach { robotInfo.opendWCI.add(it.id) }
                else -> robotInfo.opendWCI.add(parameter.item.id)
            }
        }
        // Publishes this view as the current one on uiController.
        uiController.nowObject.set(this)
        fxName.text = parameter.item.name

        // Unique items cannot be toggled, so the box is both disabled and hidden, and no toggle
        // listener is attached for them.
        fxEnable.isDisable = parameter.item is UniqueWorkcellItem
        if (parameter.item is UniqueWorkcellItem) {
            fxEnable.hide()
        } else {
            fxEnable.show()
            // The value is set before addListener, so loading the stored value does not fire
            // onToggleAction.
            fxEnable.selectedProperty().set(parameter.item.enable)
            fxEnable.selectedProperty().addListener(onToggleAction)
        }

        // The badge follows the state of the item's type, not the state of the item.
        if (parameter.type.state == WorkcellTypeState.Deprecated) {
            fxDeprecated.show()
        } else {
            fxDeprecated.hide()
        }

        // The edit button is hidden for General and SystemVariables items, and for SafetyStopModes
        // only when the medical feature is on.
        if (parameter.item is General) {
            fxEdit.hide()
        } else if (feature[Feature.medical] && parameter.item is SafetyStopModes) {
            fxEdit.hide()
        } else if (parameter.item is SystemVariables) {
            fxEdit.hide()
        } else {
            fxEdit.show()
        }

        // For welding and weaving conditions the same button gets another label and the delete
        // icon style; it still calls onEdit.
        if (parameter.item is WeldingCondition || parameter.item is WeavingCondition) {
            lblEdit.text = messages["W_TP_00194_02"]
            lblEdit.styleClass.setAll("label", "icon", "delete")
        } else {
            lblEdit.text = messages["W_TP_00223_01"]
        }

        // Added on every dock and removed in onUndock, so docking and undocking must stay paired.
        robotInfo.robotStatus.addListener(robotStatusListener)

        // Puts the item's own view into the body of this container.
        container.replace(parameter.viewView)

        fx{
            // When the stored item is disabled but the manager reports it enabled, ticking the box
            // fires onToggleAction as if the user had enabled it, and loadingEnable stays true on
            // that path.
            if(!parameter.item.enable && ioController.engine.workCellManager.isItemEnable(parameter.item.id)) {
                autoToggleOnItem = true
                fxEnable.selectedProperty().set(true)
            } else {
                loadingEnable = false
                autoToggleOnItem = false
            }
        }
    }

    override suspend fun willUndock(nextUiComponent: BaseUiComponent?): Boolean {
        return super.willUndock(nextUiComponent)
    }

    /**
     * Mirrors onDock: clears loadingEnable, removes both listeners, then lets the item view
     * undock.
     */
    override fun onUndock() {
        super.onUndock()
        loadingEnable = false
        // Removing works because onToggleAction is one fixed instance; JavaFX ignores the call
        // when, as for unique items, it was never added.
        fxEnable.selectedProperty().removeListener(onToggleAction)

        logger.debug(Tag.UI.ScreenUpdate, "call parameter.viewView.onUndock()")
        robotInfo.robotStatus.removeListener(robotStatusListener)

        parameter.viewView.onUndock()
    }

    /**
     * Asks the item view to confirm. When confirmed, the toggle runs under the loading view only
     * if the value really changed, and true is returned. When refused, onToggleEnable gets the
     * opposite value with its last argument true, and false is returned.
     */
    suspend fun updateEnableStatus(oldValue: Boolean, newValue: Boolean): Boolean {
        // Whether the toggle may go on is decided by the item view's confirmEnable.
        if (parameter.viewView.confirmEnable(parameter.item, newValue)) {
            loading.invoke {
                // When the old and new values match, the loading view is still shown, but nothing
                // runs inside it.
                if (oldValue != newValue) {
                    ToggleEnableAction(this, oldValue, newValue, false).perform()
                }
            }
            return true
        }

        // cancel
        parameter.onToggleEnable(parameter.item, !newValue, true)
        return false
    }

    /**
     * Marks the time between docking and the end of the initial checkbox setup.
     */
    var loadingEnable = false

    // Returns true when another client reports this item as open for editing
    internal suspend fun wciOpenStatusCheck() : Boolean {
        // Cleared first, so only a reply that arrives after this request counts.
        robotInfo.WCIOpendIP.value = null
        // Sent to all clients as the order ordinal, the authentication key and the item id, joined
        // by '#'.
        ioController.engine.client.sendMessagingAll(Order.WCI_EDIT_REQ.ordinal.toString() + '#' + ioController.engine.client.auththenticationKey + "#" + parameter.item.id)
        // Checks before each 50 ms delay: five checks, the first right after sending and the last
        // at about 200 ms, and false is returned after about 250 ms with no reply.
        for (count in 1..5) {
            if (robotInfo.WCIOpendIP.value != null) {
                val msg = template.get("MSG_WORKCELL_VAL_182")
                popupView.warningMessage(msg)
                // Reset after reading, so the next check starts clean.
                robotInfo.WCIOpendIP.value = null
                return true
            }
            delay(50)
        }
        return false
    }

    // Returns true when another client reports this item as open in a task
    internal suspend fun wciTaskOpenStatusCheck() : Boolean {
        // Both reply fields are cleared before the request; a task name other than empty is taken
        // as a reply.
        robotInfo.WCIOpendTaskName.value = ""
        robotInfo.WCIOpendTaskId.value = null
        // Same broadcast format as wciOpenStatusCheck, with the task edit order, and the same five
        // polls 50 ms apart.
        ioController.engine.client.sendMessagingAll(Order.WCI_EDIT_TASK_REQ.ordinal.toString() + '#' + ioController.engine.client.auththenticationKey + "#" + parameter.item.id)
        for (count in 1..5) {
            if (robotInfo.WCIOpendTaskName.value != "") {
                val msg = template.get("MSG_WORKCELL_VAL_183")
                popupView.warningMessage(msg)
                robotInfo.WCIOpendTaskName.value  = ""
                robotInfo.WCIOpendTaskId.value = null
                return true
            }
            delay(50)
        }
        return false
    }

    /**
     * Created once for this view and handed this view, so it can reach the fields and methods
     * marked internal; onDock and onUndock add and remove this same instance.
     */
    val onToggleAction: ChangeListener<Boolean> = OnToggleActionListener(this)

    /**
     * Builds a new safety I/O setup by changing one input function of the config that
     * SafetyRepository currently returns. It returns that config as a new SafetyIoConfig plus the
     * packet codes of the eight inputs and eight outputs.
     */
    private fun changeSafetyIoInput(portNumber: String, safetyIO: String, enable: Boolean): Triple<SafetyIoConfig, List<Short>, List<Short>>{
        val newSafetyIo = SafetyRepository.safetyIoConfig()
        // Any mode string other than the three listed maps to NOT_USED, so it is the same as
        // disabling the port.
        val selectedSafetyIO = when (safetyIO) {
            "NOT_USED" -> SafetyIoInput.NOT_USED
            "EMERGENCY_STOP" -> SafetyIoInput.EMERGENCY_STOP
            "PROTECTIVE_STOP" -> SafetyIoInput.PROTECTIVE_STOP
            "REDUCED_SPEED_STATUS" -> SafetyIoInput.REDUCED_SPEED_STATUS
            else -> SafetyIoInput.NOT_USED
        }
        val notUsedSafetyIO = SafetyIoInput.NOT_USED

        if (!enable) {
            // Each two-port label maps to one input slot, so "Port 5-6" maps to inputFunction3. A
            // label not in the list changes no slot, and the current config is sent unchanged.
            when (portNumber) {
                "Port 1-2" -> newSafetyIo.inputFunction1 = notUsedSafetyIO
                "Port 3-4" -> newSafetyIo.inputFunction2 = notUsedSafetyIO
                "Port 5-6" -> newSafetyIo.inputFunction3 = notUsedSafetyIO
                "Port 7-8" -> newSafetyIo.inputFunction4 = notUsedSafetyIO
                "Port 9-10" -> newSafetyIo.inputFunction5 = notUsedSafetyIO
                "Port 11-12" -> newSafetyIo.inputFunction6 = notUsedSafetyIO
                "Port 13-14" -> newSafetyIo.inputFunction7 = notUsedSafetyIO
                "Port 15-16" -> newSafetyIo.inputFunction8 = notUsedSafetyIO
            }
        } else {
            when (portNumber) {
                "Port 1-2" -> newSafetyIo.inputFunction1 = selectedSafetyIO
                "Port 3-4" -> newSafetyIo.inputFunction2 = selectedSafetyIO
                "Port 5-6" -> newSafetyIo.inputFunction3 = selectedSafetyIO
                "Port 7-8" -> newSafetyIo.inputFunction4 = selectedSafetyIO
                "Port 9-10" -> newSafetyIo.inputFunction5 = selectedSafetyIO
                "Port 11-12" -> newSafetyIo.inputFunction6 = selectedSafetyIO
                "Port 13-14" -> newSafetyIo.inputFunction7 = selectedSafetyIO
                "Port 15-16" -> newSafetyIo.inputFunction8 = selectedSafetyIO
            }
        }

        // Field order of this constructor call must match the SafetyIoConfig constructor: id, then
        // the eight inputs, then the eight outputs.
        val safetyIOConfig = SafetyIoConfig(
            newSafetyIo.id,
            newSafetyIo.inputFunction1,
            newSafetyIo.inputFunction2,
            newSafetyIo.inputFunction3,
            newSafetyIo.inputFunction4,
            newSafetyIo.inputFunction5,
            newSafetyIo.inputFunction6,
            newSafetyIo.inputFunction7,
            newSafetyIo.inputFunction8,
            newSafetyIo.outputFunction1,
            newSafetyIo.outputFunction2,
            newSafetyIo.outputFunction3,
            newSafetyIo.outputFunction4,
            newSafetyIo.outputFunction5,
            newSafetyIo.outputFunction6,
            newSafetyIo.outputFunction7,
            newSafetyIo.outputFunction8
        )

        // Index 0 holds input 1, so list position and port pair stay in step for sendSafetyIo.
        val inputList = listOf(
            newSafetyIo.inputFunction1,
            newSafetyIo.inputFunction2,
            newSafetyIo.inputFunction3,
            newSafetyIo.inputFunction4,
            newSafetyIo.inputFunction5,
            newSafetyIo.inputFunction6,
            newSafetyIo.inputFunction7,
            newSafetyIo.inputFunction8,
        ).map { it.packetCode }

        val outputList = listOf(
            newSafetyIo.outputFunction1,
            newSafetyIo.outputFunction2,
            newSafetyIo.outputFunction3,
            newSafetyIo.outputFunction4,
            newSafetyIo.outputFunction5,
            newSafetyIo.outputFunction6,
            newSafetyIo.outputFunction7,
            newSafetyIo.outputFunction8,
        ).map { it.packetCode }

        return Triple(safetyIOConfig, inputList, outputList)
    }

    /**
     * Handles one row: sends the new input and output codes, waits 2 seconds, then reads
     * isSafetyIoError to decide whether the change is saved.
     */
    private suspend fun sendSafetyIoRow(row: SafetySignalRowData, enable: Boolean) {
        val variable = changeSafetyIoInput(row.portNumber, row.inputMode, enable)
        ioController.engine.client.sendSafetyIo(variable.second, variable.third)

        // A fixed wait and no reply is awaited; the error flag is read only once, after it.
        delayDuration(Duration.ofSeconds(2))

        // Only on success is the new config stored and a history entry written under the current
        // permission name.
        if (!robotInfo.isSafetyIoError.value) {
            // Success
            logger.info(Tag.UI.Common, "Safety I/O - confirm - success")
            SafetyRepository.updateSafetyIoConfig(variable.first)
            SafetyChecksumRepository.insertSafetyIoHistory(variable.first, PermissionStatus.curPermissionName)
        } else {
            // Failure
            logger.error(Tag.UI.Common, "Safety I/O - confirm - failed")
            // The flag is cleared, so the next row is judged on its own.
            robotInfo.isSafetyIoError.value = false
        }
        // Called after every row, not once after the whole loop.
        loading.hide()
    }

    /**
     * Rows are sent one after another, each waiting at least 2 seconds, and each starts from
     * whatever SafetyRepository.safetyIoConfig() returns at that moment.
     */
    suspend fun exSafetyItemOnEnable(enable: Boolean){
        val safetyIoConfig = SafetyRepository.safetyIoConfig()
        val variableList = SafetyIoConfig(
            safetyIoConfig.id,
            safetyIoConfig.inputFunction1,
            safetyIoConfig.inputFunction2,
            safetyIoConfig.inputFunction3,
            safetyIoConfig.inputFunction4,
            safetyIoConfig.inputFunction5,
            safetyIoConfig.inputFunction6,
            safetyIoConfig.inputFunction7,
            safetyIoConfig.inputFunction8,
            safetyIoConfig.outputFunction1,
            safetyIoConfig.outputFunction2,
            safetyIoConfig.outputFunction3,
            safetyIoConfig.outputFunction4,
            safetyIoConfig.outputFunction5,
            safetyIoConfig.outputFunction6,
            safetyIoConfig.outputFunction7,
            safetyIoConfig.outputFunction8
        )

        // The first matching branch wins, so an item that matches more than one of these kinds is
        // handled only as the first.
        when (parameter.item) {
            is HasOmronMC3 -> {
                val safetyItem = parameter.item as HasOmronMC3
                // Every Omron row is sent, without looking at checkBox.
                for (row in safetyItem.safetySignal.safetyInputs) {
                    sendSafetyIoRow(row, enable)
                }
            }
            is HasSickSafetyLC -> {
                val safetyItem = parameter.item as HasSickSafetyLC
                for (row in safetyItem.safetySignal.safetyInputs) {
                    // Only rows whose checkBox is set are sent.
                    if (row.checkBox)
                        sendSafetyIoRow(row, enable)
                }
            }
            is HasSickSafetyLS -> {
                val safetyItem = parameter.item as HasSickSafetyLS
                for (row in safetyItem.safetySignal.safetyInputs1) {
                    if (row.checkBox)
                        sendSafetyIoRow(row, enable)
                }

                for (row in safetyItem.safetySignal.safetyInputs2) {
                    // The second row group is sent only when controllMode is false, and then only
                    // its checked rows.
                    if(!safetyItem.safetySignal.controllMode) {
                        if (row.checkBox)
                            sendSafetyIoRow(row, enable)
                    }
                }
            }
        }
    }

    /**
     * Returns false as soon as one check refuses, and true when none does. Each check returns
     * false to refuse or null to pass, so the four when blocks run in turn, and within each block
     * only the first matching branch runs.
     */
    internal suspend fun isEnableItem(workcellItem: WorkcellItem, isNewItem : Boolean): Boolean {

        val engine = ioController.engine
        // newItemOffset is 1 for a new item and 0 otherwise, and each limit check compares the enabled count
        // minus newItemOffset with its limit. With MAX_SELECT_COUNT at 10 and 10 enabled items of that kind,
        // an existing item gets 10 - 0 >= 10 and is refused, while a new one gets 10 - 1 = 9 and
        // passes.
        val newItemOffset = isNewItem.toInt()

        val allItems = engine.workCellManager.all()
        // These kinds are checked first: encoders and conveyor trackers against their limits, and
        // welding conditions for an enabled welding machine.
        when (workcellItem) {
            is ExternalEncoder -> {
                selectEnableEncoderCount(newItemOffset , allItems)?.let { return it }
            }
            is ConveyorTracker -> {
                selectConveyorTrackerCount(newItemOffset , allItems)?.let { return it }
            }
            is WeldingCondition -> {
                selectWeldingMachine(allItems)?.let { return it }
            }
        }

        when (workcellItem) {
            is SafetyZone -> {
                selectSafetyZoneCount(newItemOffset , allItems)?.let { return it }
            }
        }

        // An item that matches more than one zone kind is checked only against the first matching
        // one.
        when (workcellItem) {
            is IsSpaceLimiting -> {
                selectSpaceLimitingCount(newItemOffset , allItems)?.let { return it }
            }
            is IsCollaborativeZone -> {
                selectCollaborativeCount(newItemOffset , allItems)?.let { return it }
            }
            is IsCrushingPreventionZone -> {
                selectCrushingPreventionZoneCount(newItemOffset , allItems)?.let { return it }
            }
            is IsLocalCollisionSensitivitySettingZone -> {
                selectIsLocalCollisionSensitivitySettingZoneCount(newItemOffset , allItems)?.let { return it }
            }
            is IsToolOrientationRestrictedZone -> {
                selectIsToolOrientationRestrictedZoneCount(newItemOffset , allItems)?.let { return it }
            }
            is IsCustomZone -> {
                selectIsCustomZoneCount(newItemOffset , allItems)?.let { return it }
            }
        }

        // A tool shape never reaches the later branches of this block, because its check always
        // returns a Boolean.
        when (workcellItem) {
            is IsToolShape -> {
                selectIsToolShapeCount_50(newItemOffset , allItems)?.let { return it }
            }
            is HasToolCenterPosition -> {
                /* 도구중심점(TCP) */
                selectHasToolCenterPositionCount(newItemOffset , allItems)?.let { return it }
            }
            is HasToolWeight -> {
                selectHasToolWeightCount(newItemOffset , allItems)?.let { return it }
            }
            is UserCoordinate -> {
                /* UserCoordination */
                selectCoordinateCount(newItemOffset , allItems)?.let { return it }
            }
            is SmartVisionCamera -> {
                // SmartVisionCamera
                selectIsCameraCount(allItems)?.let { return it }
            }
            is WeldingCondition -> {
                // Refuses whenever allItems already holds another enabled WeldingCondition.
                selectEnabledCondition(allItems)?.let { return it }
            }
            is WeavingCondition -> {
                selectWeavingCondition(allItems)?.let { return it }
            }
            is HasWeldingMachine -> {
                selectEnalbeWeldingCount(newItemOffset , allItems)?.let { return it }
            }
        }
        // Reached only when every matching check returned null.
        return true
    }

    private suspend fun selectSafetyZoneCount(newItemOffset: Int, allItems: List<WorkcellItem>): Boolean? {
        val safetyZoneCount = allItems.count {
            it is SafetyZone && it.enable
        }

        // Safety zones use a literal limit of 20 with the same count minus newItemOffset rule.
        if (safetyZoneCount - newItemOffset >= 20) {
            val msg = template.get("MSG_WORKCELL_VAL_237", "20", safetyZoneCount.toString())
            popupView.warningMessage(msg)
            return false
        }
        return null
    }

    /**
     * Each count check below counts enabled items of one kind, the item being checked included if
     * it is enabled, and refuses with a warning that gives the limit and the count.
     */
    private suspend fun selectSpaceLimitingCount(newItemOffset: Int, allItems: List<WorkcellItem>): Boolean? {
        val spaceLimitingCount = allItems.count {
            it is IsSpaceLimiting && it.enable
        }

        if (spaceLimitingCount - newItemOffset >= MAX_SELECT_COUNT) {
            val msg = template.get("MSG_WORKCELL_VAL_237", MAX_SELECT_COUNT.toString(), spaceLimitingCount.toString())
            popupView.warningMessage(msg)
            return false
        }
        return null
    }

    private suspend fun selectCollaborativeCount(newItemOffset: Int, allItems: List<WorkcellItem>): Boolean? {
        val collaborativeCount = allItems.count {
            it is IsCollaborativeZone && it.enable
        }

        if (collaborativeCount - newItemOffset >= MAX_SELECT_COUNT) {
            val msg = template.get("MSG_WORKCELL_VAL_237", MAX_SELECT_COUNT.toString(), collaborativeCount.toString())
            popupView.warningMessage(msg)
            return false
        }
        return null
    }

    private suspend fun selectCrushingPreventionZoneCount(newItemOffset: Int, allItems: List<WorkcellItem>): Boolean? {
        val crushingPreventionZoneCount = allItems.count {
            it is IsCrushingPreventionZone && it.enable
        }

        if (crushingPreventionZoneCount - newItemOffset >= MAX_SELECT_COUNT) {
            val msg = template.get("MSG_WORKCELL_VAL_237", MAX_SELECT_COUNT.toString(), crushingPreventionZoneCount.toString())
            popupView.warningMessage(msg)
            return false
        }
        return null
    }

    private suspend fun selectIsLocalCollisionSensitivitySettingZoneCount(newItemOffset: Int, allItems: List<WorkcellItem>): Boolean? {
        val isLocalCollisionSensitivitySettingZoneCount = allItems.count {
            it is IsLocalCollisionSensitivitySettingZone && it.enable
        }

        if (isLocalCollisionSensitivitySettingZoneCount - newItemOffset >= MAX_SELECT_COUNT) {
            val msg = template.get("MSG_WORKCELL_VAL_237", MAX_SELECT_COUNT.toString(), isLocalCollisionSensitivitySettingZoneCount.toString())
            popupView.warningMessage(msg)
            return false
        }
        return null
    }

    private suspend fun selectIsToolOrientationRestrictedZoneCount(newItemOffset: Int, allItems: List<WorkcellItem>): Boolean? {
        val isToolOrientationRestrictedZoneCount = allItems.count {
            it is IsToolOrientationRestrictedZone && it.enable
        }

        if (isToolOrientationRestrictedZoneCount - newItemOffset >= MAX_SELECT_COUNT) {
            val msg = template.get("MSG_WORKCELL_VAL_237", MAX_SELECT_COUNT.toString(), isToolOrientationRestrictedZoneCount.toString())
            popupView.warningMessage(msg)
            return false
        }

        return null
    }

    private suspend fun selectIsCustomZoneCount(newItemOffset: Int, allItems: List<WorkcellItem>): Boolean? {
        val isCustomZoneCount = allItems.count {
            it is IsCustomZone && it.enable
        }

        if (isCustomZoneCount - newItemOffset >= MAX_SELECT_COUNT) {
            val msg = template.get("MSG_WORKCELL_VAL_237", MAX_SELECT_COUNT.toString(), isCustomZoneCount.toString())
            popupView.warningMessage(msg)
            return false
        }
        return null
    }

    /**
     * Returns true instead of null when under the limit, so isEnableItem ends here with true for a
     * tool shape.
     */
    private suspend fun selectIsToolShapeCount_50(newItemOffset: Int, allItems: List<WorkcellItem>): Boolean {
        val isToolShapeCount = allItems.count {
            it is IsToolShape && it.enable
        }

        if (isToolShapeCount - newItemOffset >= MAX_SELECT_COUNT_EXTENDED) {
            val msg = template.get("MSG_WORKCELL_VAL_237", MAX_SELECT_COUNT_EXTENDED.toString(), isToolShapeCount.toString())
            popupView.warningMessage(msg)
            return false
        }
        return true
    }

    private suspend fun selectHasToolCenterPositionCount(newItemOffset: Int, allItems: List<WorkcellItem>): Boolean? {
        val hasToolCenterPositionCount = allItems.count {
            it is HasToolCenterPosition && it.enable
        }

        if (hasToolCenterPositionCount - newItemOffset >= MAX_SELECT_COUNT_EXTENDED) {
            val msg = template.get("MSG_WORKCELL_VAL_237", MAX_SELECT_COUNT_EXTENDED.toString(), hasToolCenterPositionCount.toString())
            popupView.warningMessage(msg)
            return false
        }
        return null
    }

    private suspend fun selectHasToolWeightCount(newItemOffset: Int, allItems: List<WorkcellItem>): Boolean? {
        val hasToolWeightCount = allItems.count {
            it is HasToolWeight && it.enable
        }

        if (hasToolWeightCount - newItemOffset >= MAX_SELECT_COUNT_EXTENDED) {
            val msg = template.get("MSG_WORKCELL_VAL_237", MAX_SELECT_COUNT_EXTENDED.toString(), hasToolWeightCount.toString())
            popupView.warningMessage(msg)
            return false
        }
        return null
    }

    /**
     * Runs in three steps: a name clash check over every item, a prompt for duplicate coordinate
     * ids, then the MAX_USER_COUNT limit. It casts parameter.item to UserCoordinate, so
     * parameter.item must be the user coordinate being checked.
     */
    private suspend fun selectCoordinateCount(newItemOffset: Int, allItems: List<WorkcellItem>): Boolean? {
        // Reads the item list again from the manager and compares names across all kinds, so any
        // other enabled item with the same name refuses.
        if (ioController.engine.workCellManager.all().any {
            it.id != parameter.item.id && it.name == parameter.item.name && it.enable
        }) {
            val msg = template.get("MSG_WORKCELL_VAL_014")
            popupView.warningMessage(msg)
            return false
        }

        // Counts other enabled user coordinates that share this item's coordinateId.
        val userCoordinateCount = allItems.count {
            it is UserCoordinate && it.enable && it.id != parameter.item.id &&  it.coordinateId == (parameter.item as UserCoordinate).coordinateId}
        if(userCoordinateCount >= 1)
        {
            // The user may refuse, which keeps both as they are, or accept, which disables the
            // others.
            if(!popupView.warningOk(template.get("MSG_WORKCELL_VAL_239"), null, false)) {
                return false
            } else {
                val userC = allItems.filter { it is UserCoordinate && it.enable && it.id != parameter.item.id && it.coordinateId == (parameter.item as UserCoordinate).coordinateId}

                // Disable every other enabled user coordinate that uses the same coordinate id
                userC.forEach {
                    val idForDelete = (it as UserCoordinate).coordinateId
                    // Deletes the coordinate on the robot client, stores a copy with enable false,
                    // and swaps that copy into the shown list by id.
                    ioController.engine.client.deleteUserCoordinate(idForDelete)
                    val duplicatedIDItem = it.reflectCopy("enable", false) as UserCoordinate
                    ioController.engine.workCellManager.update(duplicatedIDItem)
                    parameter.viewList.items.replaceAll { listItem ->
                        if (listItem.id == duplicatedIDItem.id) duplicatedIDItem else listItem
                    }
                }
                // Returns true on this path, so the MAX_USER_COUNT check below is not reached.
                return true
            }
        }
        val hasCoordinateCount = allItems.count {
            it is UserCoordinate && it.enable
        }
        // With 100 enabled coordinates an existing item gets 100 - 0 >= 100 and is refused, and a
        // new one gets 99 and passes.
        if (hasCoordinateCount - newItemOffset >= MAX_USER_COUNT) {
            val msg = template.get("MSG_WORKCELL_VAL_237", MAX_USER_COUNT.toString(), hasCoordinateCount.toString())
            popupView.warningMessage(msg)
            return false
        }
        return null
    }

    private fun selectIsCameraCount(allItems: List<WorkcellItem>): Boolean? {
        // Any other enabled camera in the list counts, and no popup is shown.
        if (allItems.any { it is SmartVisionCamera && it.enable && it.id != parameter.item.id }) {
            return false
        }
        return null
    }

    /**
     * Only another enabled condition counts, and no popup is shown.
     */
    private fun selectEnabledCondition(allItems: List<WorkcellItem>): Boolean? {
        if (allItems.any { it is WeldingCondition && it.enable && it.id != parameter.item.id }) {
            return false
        }
        return null
    }

    private fun selectWeavingCondition(allItems: List<WorkcellItem>): Boolean? {
        // Any WeavingCondition in allItems, enabled or not, refuses, and no popup is shown.
        if (allItems.any { it is WeavingCondition }) {
            return false
        }
        return null
    }

    // A welding condition needs at least one enabled welding machine
    private fun selectWeldingMachine(allItems: List<WorkcellItem>): Boolean? {
        val selectHasWeldingMachine = allItems.filter { it is HasWeldingMachine }
        if (selectHasWeldingMachine.isEmpty()) {
            return false
        }

        // Two refusals, neither with a popup: no welding machine exists at all, or none of those
        // that exist is enabled.
        if ((selectHasWeldingMachine.filter { it.enable }.size) <= 0) {
            return false
        }
        return null
    }

    /**
     * Refuses without a popup once enabled welding machines minus newItemOffset reach MAX_SELECT_COUNT.
     */
    private fun selectEnalbeWeldingCount(newItemOffset: Int, allItems: List<WorkcellItem>): Boolean? {
        val hasWeldingMachine = allItems.count {
            it is HasWeldingMachine && it.enable
        }

        if (hasWeldingMachine - newItemOffset >= MAX_SELECT_COUNT) {
            return false
        }
        return null
    }

    private suspend fun selectEnableEncoderCount(newItemOffset: Int, allItems: List<WorkcellItem>): Boolean? {
        val externalEncoderCount = allItems.count {
            it is ExternalEncoder && it.enable
        }
        // With MAX_ENCODER_ENABLE at 2 and two encoders enabled, an existing item gets 2 - 0 >= 2
        // and is refused, and a new one gets 1 and passes.
        if (externalEncoderCount - newItemOffset >= MAX_ENCODER_ENABLE) {
            val msg = template.get("MSG_WORKCELL_VAL_237", MAX_ENCODER_ENABLE.toString(), externalEncoderCount.toString())
            popupView.warningMessage(msg)
            return false
        }
        return null
    }

    private suspend fun selectConveyorTrackerCount(newItemOffset: Int, allItems: List<WorkcellItem>): Boolean? {
        val conveyorTrackerCount = allItems.count {
            it is ConveyorTracker && it.enable
        }

        // Conveyor trackers share MAX_SELECT_COUNT with the zone kinds, but each kind is counted
        // separately.
        if (conveyorTrackerCount - newItemOffset >= MAX_SELECT_COUNT) {
            val msg = template.get("MSG_WORKCELL_VAL_237", MAX_SELECT_COUNT.toString(), conveyorTrackerCount.toString())
            popupView.warningMessage(msg)
            return false
        }
        return null
    }

    /* Boolean to Integer: true -> 1, false -> 0 */
    private fun Boolean.toInt() = if (this) 1 else 0

}
