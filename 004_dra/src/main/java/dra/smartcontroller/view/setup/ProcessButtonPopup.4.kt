package dra.smartcontroller.view.setup

import dra.common.template
import dra.drcf.client.packet.RobotState
import dra.engine.database.jooq.tables.records.SystemLogRecord
import dra.extenstion.containsOr
import dra.furcation.Furcation
import dra.fx.enable
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import dra.smartcontroller.view.common.PaginationView
import dra.smartcontroller.view.common.RobotStatus
import javafx.scene.control.CheckBox
import javafx.scene.control.TableCell
import tornadofx.action
import tornadofx.childList
import tornadofx.get
import tornadofx.plusAssign
import tornadofx.style

class ProcessButtonPopup : BaseView() {

    private lateinit var paginationView: PaginationView

    private val viewModel = SystemLogViewModel()

    private val cCheck = CheckBox()

    private fun updateLogTab() {

        // Clears the rows and unchecks the header box before loading, so a selection from the
        // previous page never carries over.
        val query1: (Int) -> Unit = { page ->

            getTable().items.clear()
            cCheck.isSelected = false

            val pagination = logController.pagination(viewModel.searchForm(page))
            paginationView.pagination(pagination)

            viewModel.items.setAll(pagination.items.asSequence().map { t -> t.toLogModel() }.toList())
        }

        // Clears the previous pagination view first, because this method runs again after every
        // task run and would otherwise stack views.
        getPaginationPane().childList?.clear()
        paginationView = PaginationView(query1, true)

        getPaginationPane() += paginationView

        query1(1)

        getSearch().apply {
            touchArm()
            action {
                // Reloads the current page rather than jumping back to page 1.
                query1(paginationView.page.value)
            }
        }
    }

    private fun updateFunctionButton() {
        getF1Label().run { changeFunctionButtonCss(this, robotInfo.processButtonP1.value) }
        getF2Label().run { changeFunctionButtonCss(this, robotInfo.processButtonP2.value) }
        getF3Label().run { changeFunctionButtonCss(this, robotInfo.processButtonP3.value) }
        getF4Label().run { changeFunctionButtonCss(this, robotInfo.processButtonP4.value) }
    }

    private fun updateRobotStatus() {
        // Skips the update unless all three values are present, leaving the previous status shown.
        if (robotInfo.safetyModeInfo.value != null && robotInfo.robotStatus.value != null && robotInfo.robotSafetyState.value != null) {
            val (style, status) = RobotStatus.robotStatusStyleAndMessageCode(
                robotInfo.safetyModeInfo.value,
                robotInfo.robotStatus.value,
                robotInfo.robotSafetyState.value
            )

            // A blank message code leaves label and icon untouched; a blank style clears the icon
            // classes.
            if (status.isNotBlank()) {
                getStatus().text = template[status]
                if (style.isBlank()) fxRobotStatusIcon.styleClass.clear() else fxRobotStatusIcon.styleClass.setAll(
                    "status-mode",
                    style
                )
            }
        }
    }

    private fun updateProcessButtonEnabled() {
        // Only a value of exactly 1 shows green; any other value shows red.
        val (color, status) =
            if (robotInfo.processButtonEnable.value == 1) "-fx-fill : #7ed321;" to messages["W_TP_00113_01"] else "-fx-fill : #ff4a24;" to messages["W_TP_00491_01"]

        getProcessButtonEnableCircle().run {
            style = color
        }
        getProcessButtonEnableLabel().run {
            text = status
        }
    }

    private fun updateHoming() {
        val (color, status) =
            if (robotInfo.robotStatus.value == RobotState.HOMMING) "-fx-fill : #7ed321;" to messages["W_TP_00113_01"] else "-fx-fill : #ff4a24;" to messages["W_TP_00491_01"]

        getHomingCircle().run {
            style = color
        }
        getHomingLabel().run {
            text = status
        }
    }

    private fun updateServo() {
        // Servo counts as on only in these five states; any other state shows red.
        if (robotInfo.robotStatus.value.containsOr(
                RobotState.READY,
                RobotState.OPERATING,
                RobotState.HAND_GUIDING,
                RobotState.HOMMING,
                RobotState.RECOVERY
            )
        ) {
            getServoCircle().styleClass.setAll("status-circle", "g")
            getServoLabel().text = messages["W_TP_00504_02"]
        } else {
            getServoCircle().styleClass.setAll("status-circle", "r")
            getServoLabel().text = messages["W_TP_00501_02"]
        }
    }

    private fun changeCloseBtnStatus() {
        ProcessButtonTaskRunner.isRunning().value?.let {
            enable(closeBtn, !it)
            enable(logCloseBtn, !it)

            // Runs only when the running state is known (non-null); close buttons stay disabled
            // while the task runs, and the log is reloaded once it stops.
            if (!it) updateLogTab()
        }
    }

    private fun openMessage(record: SystemLogRecord) {
        var message = record.mesasge

        // Only categories 1 and 2 with a supported log number get every "{0}" replaced by param1;
        // other records show the stored text as is.
        if (record.categoryNo == 2 || record.categoryNo == 1) {
            if (Furcation.infoMsgSupportedParam.contains(record.logNo)) {
                message = if (message.contains("{0}")) message.replace("{0}", record.param1) else record.mesasge
            }
        }

        fx {
            popupView.logMessageDetailPopup(
                "${record.categoryNo} (${messages["W_TP_00123_01"].toUpperCase()} ${record.logNo})",
                message,
                true,
                record.categoryNo,
                record.levelNo,
                record.logNo,
                isHmi = true
            )
        }
    }

    internal fun TableCell<LogModel, *>.levelStyle() {
        style {
            levelStyleRule(this@levelStyle)
        }
    }
}
