package dra.smartcontroller.view.setup

import dra.common.template
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.engine.database.jooq.tables.records.SystemLogRecord
import dra.extenstion.containsOr
import dra.furcation.Furcation
import dra.fx.enable
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import dra.smartcontroller.view.common.PaginationView
import dra.smartcontroller.view.common.RobotStatus
import javafx.geometry.Pos
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.TableCell
import kotlinx.coroutines.delay
import tornadofx.action
import tornadofx.childList
import tornadofx.get
import tornadofx.plusAssign
import tornadofx.style

// This excerpt holds the status, function-button, log-tab and message handling of the popup.
// Members it uses that other parts declare:
//   val popupView: PopupView
//   val robotInfo: RobotInfoController
//   val io: IoController
//   private val logController: LogController
//   private val servoCircle: Circle
//   private val servoLabel: Label
//   private val processButtonEnableCircle: Circle
//   private val processButtonEnableLabel: Label
//   private val homingCircle: Circle
//   private val homingLabel: Label
//   private val f1Label: Label
//   private val f2Label: Label
//   private val f3Label: Label
//   private val f4Label: Label
//   private val fxRobotStatusIcon: AnchorPane
//   private val status: Label
//   private val closeBtn: Button
//   private val search: Button
//   private val logCloseBtn: Button
//   private val table: TableView<LogModel>
//   private val paginationPane: Parent
class NewProcessButtonPopup : BaseView("process button") {

    private lateinit var paginationView: PaginationView

    private val viewModel = SystemLogViewModel()
    private val cCheck = CheckBox()

    /**
     * The status is read only after the given delay, and the result is true unless it matches a
     * safety stop state.
     */
    suspend fun canMoveToSmartPendantView(timeLate: Long): Boolean {
        delay(timeLate)
        logger.info(Tag.PACKET.Received, "call canMoveToSmartPendantView() - ${robotInfo.robotStatus.value}")
        return !(robotInfo.robotStatus.value containsOr arrayOf(RobotState.SAFETY_STOP, RobotState.SAFETY_STOP_CRITICAL))
    }

    fun moveToSmartPendantView() {
        logger.info(Tag.UI.ScreenUpdate, "call moveToSmartPendantView()")
        // UI changes run on the FX thread.
        fx {
            popupView.closeSafetyStopPopups()
            robotInfo.processButtonViewEnabled.value = true
        }
    }


    suspend fun setSafetyMode(
        safetyMode: SafetyModeType,
        execMode: SafetySubState,
        ignoreStateChange: Boolean = false
    ) {
        io.engine.client.sendSetSafetyMode(safetyMode, execMode, ignoreStateChange)
    }

    private fun changeFunctionButtonCss(label: Label, isOn: Boolean) {
        // setAll drops any other classes, and only on3 or style2 differs between the two states.
        val css = if (isOn) setOf("btn-markA", "on3", "size-1") else setOf("btn-markA", "style2", "size-1")
        label.styleClass.setAll(css)
    }

    private fun updateLogTab() {
        // Each page query clears the table and unticks cCheck before loading, so no selection
        // carries over between pages.
        val query: (Int) -> Unit = { page: Int ->
            table.items.clear()
            cCheck.isSelected = false
            val searchForm = viewModel.searchForm(page)
            val pagination = logController.pagination(searchForm)
            paginationView.pagination(pagination)
            viewModel.items.setAll(pagination.items.asSequence().map { it.toLogModel() }.toList())
        }
        // Clear the pane before adding a new PaginationView so repeated calls never stack
        // pagination controls.
        paginationPane.childList?.clear()
        paginationView = PaginationView(query, isChck = true)
        paginationPane += paginationView
        query.invoke(1)
        search.touchArm()
        // Search re-queries the page the pagination shows now, not page 1.
        search.action {
            query.invoke(paginationView.page.value)
        }
    }

    private fun updateFunctionButton() {
        changeFunctionButtonCss(f1Label, robotInfo.processButtonP1.value)
        changeFunctionButtonCss(f2Label, robotInfo.processButtonP2.value)
        changeFunctionButtonCss(f3Label, robotInfo.processButtonP3.value)
        changeFunctionButtonCss(f4Label, robotInfo.processButtonP4.value)
    }

    private fun updateRobotStatus() {
        // All three values must be non-null; otherwise the status text and icon keep their last
        // state.
        if(robotInfo.safetyModeInfo.value != null && robotInfo.robotStatus.value != null && robotInfo.robotSafetyState.value != null){
            val (styleClass, messageCode) = RobotStatus.robotStatusStyleAndMessageCode(
                robotInfo.safetyModeInfo.value, robotInfo.robotStatus.value, robotInfo.robotSafetyState.value
            )
            // A blank message code leaves both text and icon unchanged. A blank style with a
            // message clears the icon's classes.
            if (messageCode.isNotBlank()) {
                status.text = template[messageCode]
                if (styleClass.isBlank()) {
                    fxRobotStatusIcon.styleClass.clear()
                } else {
                    fxRobotStatusIcon.styleClass.setAll("status-mode", styleClass)
                }
            }
        }
    }

    private fun updateProcessButtonEnabled() {
        // Only the value 1 counts as enabled; any other value shows the red fill and the other
        // message.
        val (style, title) = if (robotInfo.processButtonEnable.value == 1) {
            "-fx-fill : #7ed321;" to messages["W_TP_00113_01"]
        } else {
            "-fx-fill : #ff4a24;" to messages["W_TP_00491_01"]
        }
        processButtonEnableCircle.style = style
        processButtonEnableLabel.text = title
    }

    private fun updateHoming() {
        val (style, title) = if (robotInfo.robotStatus.value == RobotState.HOMMING) {
            "-fx-fill : #7ed321;" to messages["W_TP_00113_01"]
        } else {
            "-fx-fill : #ff4a24;" to messages["W_TP_00491_01"]
        }
        homingCircle.style = style
        homingLabel.text = title
    }

    private fun updateServo() {
        // The servo shows on (green) only for these states; every other status shows red.
        if (robotInfo.robotStatus.value containsOr arrayOf(
                RobotState.READY,
                RobotState.OPERATING,
                RobotState.HAND_GUIDING,
                RobotState.HOMMING,
                RobotState.RECOVERY
            )
        ) {
            servoCircle.styleClass.setAll("status-circle", "g")
            servoLabel.text = messages["W_TP_00504_02"]
        } else {
            servoCircle.styleClass.setAll("status-circle", "r")
            servoLabel.text = messages["W_TP_00501_02"]
        }
    }

    private fun changeCloseBtnStatus() {
        // A null running state changes nothing. While the runner is running, both close buttons
        // stay disabled. When it stops, the log tab is rebuilt so new entries appear.
        ProcessButtonTaskRunner.isRunning().value?.let {
            enable(closeBtn, !it)
            enable(logCloseBtn, !it)
            if (!it) {
                updateLogTab()
            }
        }
    }

    private fun openMessage(record: SystemLogRecord) {
        var message = record.mesasge
        // The "{0}" placeholder is filled only for category 1 or 2 logs whose logNo is in the
        // supported set. Every "{0}" takes param1.
        if (record.categoryNo == 2 || record.categoryNo == 1) {
            if (Furcation.infoMsgSupportedParam.contains(record.logNo)) {
                message = if (message.contains("{0}")) {
                    message.replace("{0}", record.param1)
                } else {
                    record.mesasge
                }
            }
        }

        fx {
            // The title reads as category, the upper-cased label and logNo, e.g. category 2 and
            // logNo 105 give "2 (<LABEL> 105)".
            popupView.logMessageDetailPopup(
                "${record.categoryNo} (${messages["W_TP_00123_01"].toUpperCase()} ${record.logNo})",
                message,
                true,
                record.categoryNo,
                record.levelNo,
                record.logNo,
                null,
                true
            )
        }
    }

    fun TableCell<LogModel, *>.levelStyle() {
        style {
            alignment = Pos.CENTER
        }
    }
}
