/*
 * Header fragment showing the robot status text, status icon and latest reported time.
 * Construction subscribes to currentTime and renders the status once; changeRobotStatus maps three
 * controller values through RobotStatus into a style class and message code.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.common.view.fxml2
import dra.engine.communicator.RobotInfoController
import dra.engine.dateTimeFormatter
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.common.RobotStatus
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.layout.AnchorPane
import tornadofx.onChange

@Suppress("SpellCheckingInspection")
class HeaderStatusView : BaseFragment() {
    private val robotInfo: RobotInfoController by inject()
    override val root: Parent by fxml2("/fxml/HeaderStatusView.fxml")

    private val fxRobotStatusIcon: AnchorPane by fxid()
    private val status: Label by fxid()
    private val latestConnectedTime: Label by fxid()
    val statusContainer: Parent by fxid()

    fun changeRobotStatus() {
        // If any of the three inputs is still null, the method returns and keeps the previous text
        // and icon.
        if (robotInfo.safetyModeInfo.value == null) return
        if (robotInfo.robotStatus.value == null) return
        if (robotInfo.robotSafetyState.value == null) return

        val (style: String, messageCode: String) = RobotStatus.robotStatusStyleAndMessageCode(
            robotInfo.safetyModeInfo.value,
            robotInfo.robotStatus.value,
            robotInfo.robotSafetyState.value
        )

        // A blank message code stops here, so neither the label nor the icon changes.
        if (messageCode.isBlank()) return
        status.text = template[messageCode]

        // A blank style removes every class from the icon; otherwise exactly two remain,
        // status-mode plus the computed style.
        if (style.isBlank()) {
            fxRobotStatusIcon.styleClass.setAll()
        } else {
            fxRobotStatusIcon.styleClass.setAll("status-mode", style)
        }
    }

    init {
        robotInfo.currentTime.onChange {
            it ?: return@onChange
            // The value is read as epoch milliseconds and displayed in the system default zone.
            val connectedDatetime = LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault())
            latestConnectedTime.text = dateTimeFormatter.format(connectedDatetime)
        }
        changeRobotStatus()
    }
}
