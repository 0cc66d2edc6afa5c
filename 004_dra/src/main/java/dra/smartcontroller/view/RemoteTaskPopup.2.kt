package dra.smartcontroller.view

import dra.common.template
import dra.drcf.client.packet.RemoteControlMeta
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyStateMode
import dra.engine.database.jooq.tables.pojos.RemoteControlTable
import dra.engine.repository.RemoteControl
import dra.engine.repository.TaskRepository
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.common.PaginationView
import dra.smartcontroller.view.common.RobotStatus
import dra.smartcontroller.view.setup.LogModel
import dra.smartcontroller.view.setup.SystemLogViewModel
import dra.smartcontroller.view.status.AnalogType
import dra.smartcontroller.view.task.SavedTaskFileSet
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.Slider
import javafx.scene.control.TableView
import javafx.scene.control.TextField
import javafx.scene.layout.StackPane
import javafx.scene.layout.VBox
import tornadofx.action
import tornadofx.childList
import tornadofx.plusAssign

class RemoteTaskPopup: BaseView() {
    private val setDone = SimpleBooleanProperty()
    private var task = SimpleObjectProperty<SavedTaskFileSet>()
    private val fxSpeedSlider by fx<Slider>()
    private val fxSpeedTextField by fx<TextField>()
    private val category by fx<ComboBox<SystemLogViewModel.CategoryItem>>()
    private val code by fx<TextField>()
    private val messageContainer by fx<VBox>()

    private val flangeSupplyVoltageTextFieldY by fx<TextField>()
    private val table by fx<TableView<LogModel>>()
    private val messageCheck by fx<CheckBox>()
    private val warningCheck by fx<CheckBox>()
    private val alarmCheck by fx<CheckBox>()
    private val filter by fx<Button>()
    private val dateButton by fx<Button>()
    private val date by fx<TextField>()
    private val keyword by fx<TextField>()
    private val filerLabel by fx<Label>()
    private val searchPane by fx<Parent>()
    private val paginationPane by fx<Parent>()
    private val stack by fx<StackPane>()
    private val search by fx<Button>()
    private val cCheck = CheckBox()
    val createTableColumn: () -> Unit

    private lateinit var paginationView: PaginationView
    val variableListView by fx<ListView<VariableInfo>>()

    private val viewModel = SystemLogViewModel()

    private lateinit var controlOutput : List<Byte>
    private lateinit var controlInput : List<Byte>

    /**
     * A value of zero or below maps to 0.0 whatever the minimum is; otherwise the result is the
     * value's share of the min–max range, e.g. min 4, max 20, value 12 gives (12 - 4) / 16 = 0.5.
     */
    private fun calcAnalogValue(value: Double, analogType: AnalogType): Double {
        val amount = if (value <= 0) { 0.0 } else { value - analogType.min }
        return amount / (analogType.max - analogType.min)
    }


    override fun onDock() {
        flowController.setCurrentLocation(FlowController.FlowLocation.REMOTE_CONTROL)
        flowController.isAliveRemoteControl.value = true
        // Returning from the screensaver leaves the view as it was; the flag is cleared first so
        // the next dock runs the full setup.
        if (Screensaver.isReturningFromRemoteControl) {
            Screensaver.isReturningFromRemoteControl = false
            return
        }

        // Coming back from the safety IO edit view only refreshes status and IO; super.onDock,
        // listeners and the stored remote-control settings are skipped and keep their earlier
        // values.
        if (robotInfo.isReturningFromSafetyIoEditView.value) {
            robotInfo.isReturningFromSafetyIoEditView.value = false
            updateRobotStatus()
            updateInputOutput()
            return
        }
        // super.onDock and addListeners run only on this full path, not on the two early returns
        // above.
        super.onDock()

        addListeners()
        setDone.value = false

        val remoteControlMap = RemoteControl.selectRemoteControl()
        logger.info(Tag.UI.Common, "RemoteTaskPopup onDock remoteControlData : ${remoteControlMap}")
        logger.info(
            Tag.UI.Common,
            "RemoteTaskPopup onDock remoteControlData[DEFAULT_TASK.packetCode] : ${remoteControlMap[RemoteControlMeta.DEFAULT_TASK.packetCode] as RemoteControlTable}"
        )
        logger.info(
            Tag.UI.Common,
            "RemoteTaskPopup onDock remoteControlData[DEFAULT_TASK.packetCode].task : ${(remoteControlMap[RemoteControlMeta.DEFAULT_TASK.packetCode] as RemoteControlTable).task}"
        )
        logger.info(
            Tag.UI.Common,
            "RemoteTaskPopup onDock remoteControlData[DEFAULT_TASK.packetCode].task.toLong() : ${(remoteControlMap[RemoteControlMeta.DEFAULT_TASK.packetCode] as RemoteControlTable).task.toLong()}"
        )
        logger.info(
            Tag.UI.Common,
            "RemoteTaskPopup onDock remoteControlData[DEFAULT_TASK.packetCode].taskUuid : ${(remoteControlMap[RemoteControlMeta.DEFAULT_TASK.packetCode] as RemoteControlTable).taskUuid}"
        )

        // The DEFAULT_TASK entry must be present: the cast fails on a missing entry. An unknown
        // task UUID only shows an error, and the previous task value stays.
        val item =
            TaskRepository.get((remoteControlMap[RemoteControlMeta.DEFAULT_TASK.packetCode] as RemoteControlTable).taskUuid)
        if (item == null) {
            fx {
                alertError(
                    template["default.task.set.unset"],
                    template["default.task.set.message.unset"]
                ) { }
            }
        } else {
            task.set(
                SavedTaskFileSet(
                    SimpleObjectProperty(item.id),
                    SimpleStringProperty(item.name),
                    item.type,
                    item.updatedAt,
                    item.workCellItemIds,
                    SimpleObjectProperty(item.uuid)
                )
            )
        }

        // 0xFF as a signed Byte is -1; it pads both lists and masks outputs that fail validation.
        val dummy: Byte = 0xFF.toByte()

         // Seven port/signal pairs, each port before its signal, plus two padding bytes give 16
         // bytes; every entry must exist in remoteControlMap.
         controlInput = listOf(
            remoteControlMap[RemoteControlMeta.SERVO_ON.packetCode].port.toByte(),
            remoteControlMap[RemoteControlMeta.SERVO_ON.packetCode].signal.toByte(),
            remoteControlMap[RemoteControlMeta.TASK_START.packetCode].port.toByte(),
            remoteControlMap[RemoteControlMeta.TASK_START.packetCode].signal.toByte(),
            remoteControlMap[RemoteControlMeta.TASK_STOP.packetCode].port.toByte(),
            remoteControlMap[RemoteControlMeta.TASK_STOP.packetCode].signal.toByte(),
            remoteControlMap[RemoteControlMeta.TASK_PAUSE.packetCode].port.toByte(),
            remoteControlMap[RemoteControlMeta.TASK_PAUSE.packetCode].signal.toByte(),
            remoteControlMap[RemoteControlMeta.TASK_RESUME.packetCode].port.toByte(),
            remoteControlMap[RemoteControlMeta.TASK_RESUME.packetCode].signal.toByte(),
            remoteControlMap[RemoteControlMeta.POWER_ON.packetCode].port.toByte(),
            remoteControlMap[RemoteControlMeta.POWER_ON.packetCode].signal.toByte(),
            remoteControlMap[RemoteControlMeta.POWER_OFF.packetCode].port.toByte(),
            remoteControlMap[RemoteControlMeta.POWER_OFF.packetCode].signal.toByte(),
            dummy, dummy
        )

        // Outputs whose validation fails are masked with the dummy value
        controlOutput = listOf(
            if (stoValidation()) {
                dummy
            } else {
                remoteControlMap[RemoteControlMeta.STO_STATUS.packetCode].port.toByte()
            },
            if (stoValidation()) {
                dummy
            } else {
                remoteControlMap[RemoteControlMeta.STO_STATUS.packetCode].signal.toByte()
            },
            if (ssoValidation()) {
                dummy
            } else {
                remoteControlMap[RemoteControlMeta.SSO_STATUS.packetCode].port.toByte()
            },
            if (ssoValidation()) {
                dummy
            } else {
                remoteControlMap[RemoteControlMeta.SSO_STATUS.packetCode].signal.toByte()
            },
            if (emergencyValidation()) {
                dummy
            } else {
                remoteControlMap[RemoteControlMeta.EMERGENCY_STOP_STATUS.packetCode].port.toByte()
            },
            if (emergencyValidation()) {
                dummy
            } else {
                remoteControlMap[RemoteControlMeta.EMERGENCY_STOP_STATUS.packetCode].signal.toByte()
            },
            if (taskOperatingValidation()) {
                dummy
            } else {
                remoteControlMap[RemoteControlMeta.TASK_OPERATING_STATUS.packetCode].port.toByte()
            },
            if (taskOperatingValidation()) {
                dummy
            } else {
                remoteControlMap[RemoteControlMeta.TASK_OPERATING_STATUS.packetCode].signal.toByte()
            },
            dummy, dummy, dummy, dummy, dummy, dummy, dummy, dummy
        )

        fx {
            updateRobotStatus()
        }
        fx {
            updateInputOutput()
        }
        fx {
            updateLogTab()
        }

        // Remote control is flagged only while the task monitoring tab is the selected tab.
        popupView.isRemoteControl.set(tabPane.selectionModel.selectedItem == taskMonitoringTab)

        fx {
            createTableColumn()
        }

    }

    private fun updateLogTab() {
        // The same loader serves page changes from the pagination view and the search button; it
        // clears the table and unchecks cCheck before showing the new page.
        val update: (page: Int) -> Unit = { page ->
            table.items.clear()
            cCheck.isSelected = false

            val viewPagination = logController.pagination(viewModel.searchForm(page))
            paginationView.pagination(viewPagination)
            val list = viewPagination.items.asSequence().map { Extensions.updateLogTabItemMapper(it) }.toList()
            viewModel.items.setAll(list)

        }
        // The old pagination view is removed first so repeated docks do not stack several views in
        // the pane.
        paginationPane.childList?.clear()
        paginationView = PaginationView(update, true)
        paginationPane += paginationView
        // The first page is loaded at once; later loads come from paging or searching.
        update(1)

        touchArm(search)

        search.action {
            // A search reloads the page currently shown rather than going back to page 1.
            update(paginationView.page.value)
        }
    }

    fun updateRobotStatus() {
        // Until all three robot states have arrived, the status label and icon keep their current
        // content.
        if (robotInfo.safetyModeInfo.value == null || robotInfo.robotStatus.value == null || robotInfo.robotSafetyState.value == null) {
            return
        }

        val safetyType = robotInfo.safetyModeInfo.value as SafetyModeType
        val robotStatus = robotInfo.robotStatus.value as RobotState
        val robotSafetyState = robotInfo.robotSafetyState.value as SafetyStateMode
        val robotStatusStyleAndMessageCode = RobotStatus.robotStatusStyleAndMessageCode(safetyType, robotStatus, robotSafetyState)

        val style  = robotStatusStyleAndMessageCode.first
        val messageCode = robotStatusStyleAndMessageCode.second

        // A blank message code leaves text and icon untouched; a blank style with a message clears
        // every style class from the icon.
        if (messageCode.isBlank() == false) {
            status.text = template[messageCode]
            val robotStatusIcon = fxRobotStatusIcon.styleClass

            if (style.isBlank()) {
                robotStatusIcon.clear()
            } else {
                robotStatusIcon.setAll("status-mode", style)
            }
        }
    }
}
