/*
 * Renders the header's robot status area: a last-connected time label, plus a status text and icon
 * derived from three robot state properties held by RobotInfoController. The fragment shows the
 * current state once at construction, then follows changes only between addListeners and
 * removeListeners, which callers pair to attach and detach the same listener instances. Every
 * state change funnels into changeRobotStatus, which recomputes from all three current values
 * rather than from the one that changed.
 */
package dra.smartcontroller.view.task

import dra.common.template
import dra.common.view.fxml2
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyStateMode
import dra.engine.dateTimeFormatter
import dra.engine.communicator.RobotInfoController
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.common.RobotStatus

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

import javafx.beans.value.ChangeListener
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.layout.AnchorPane


class StatusView : BaseFragment() {

    private val robotInfo: RobotInfoController by inject()

    override val root: Parent by fxml2("/fxml/HeaderStatusView.fxml")
    private val fxRobotStatusIcon: AnchorPane by fxid()
    private val status: Label by fxid()
    private val latestConnectedTime: Label by fxid()

    val statusContainer: Parent by fxid()

    /**
     * Epoch milliseconds are turned into a local date-time in the system zone before formatting.
     */
    private val timeListener = ChangeListener<Long> { _, _, newValue ->
        val dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(newValue), ZoneId.systemDefault())
        latestConnectedTime.text = dateTimeFormatter.format(dateTime)
    }

    /**
     * Like the other two state listeners, this ignores null and rereads every value in
     * changeRobotStatus.
     */
    private val safetyModeInfoListener = ChangeListener<SafetyModeType> { _, _, newValue ->
        if (newValue != null) {
            changeRobotStatus()
        }
    }
    private val robotStatusListener = ChangeListener<RobotState> { _, _, newValue ->
        if (newValue != null) {
            changeRobotStatus()
        }
    }
    private val robotSafetyStateListener = ChangeListener<SafetyStateMode> { _, _, newValue ->
        if (newValue != null) {
            changeRobotStatus()
        }
    }

    /**
     * Shows any status already available before listeners are attached.
     */
    init {
        changeRobotStatus()
    }

    fun addListeners() {
        robotInfo.currentTime.addListener(timeListener)
        robotInfo.safetyModeInfo.addListener(safetyModeInfoListener)
        robotInfo.robotStatus.addListener(robotStatusListener)
        robotInfo.robotSafetyState.addListener(robotSafetyStateListener)
    }

    fun removeListeners() {
        robotInfo.currentTime.removeListener(timeListener)
        robotInfo.safetyModeInfo.removeListener(safetyModeInfoListener)
        robotInfo.robotStatus.removeListener(robotStatusListener)
        robotInfo.robotSafetyState.removeListener(robotSafetyStateListener)
    }

    /**
     * Does nothing until all three values are non-null, then RobotStatus maps them to a style
     * class and a message code.
     */
    fun changeRobotStatus() {
        if (robotInfo.safetyModeInfo.value != null && robotInfo.robotStatus.value != null
            && robotInfo.robotSafetyState.value != null
        ) {
            val type = robotInfo.safetyModeInfo.value
            val state = robotInfo.robotStatus.value
            val mode = robotInfo.robotSafetyState.value
            val (styleClass, messageCode) = RobotStatus.robotStatusStyleAndMessageCode(type, state, mode)
            // A blank message code leaves both the label and the icon as they were.
            if (messageCode.isNotBlank()) {
                status.text = template[messageCode]
                if (styleClass.isBlank()) {
                    // No style class means the icon loses every class, including status-mode.
                    fxRobotStatusIcon.styleClass.setAll()
                } else {
                    fxRobotStatusIcon.styleClass.setAll("status-mode", styleClass)
                }
            }
        }
    }
}
