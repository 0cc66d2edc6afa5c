/*
 * Loads a popup whose two buttons send robot commands through the engine client, one for manual
 * guiding and one for a slow safety program stop. Both buttons are disabled while the robot is
 * OPERATING or HAND_GUIDING.
 */
package dra.smartcontroller.view

import dra.common.view.fxml2
import dra.drcf.client.packet.RobotState
import dra.engine.IoController
import dra.fx.actionFx
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.setup.RobotUpdate
import javafx.scene.Parent
import javafx.scene.control.Button
import kotlinx.coroutines.channels.SendChannel
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.hide
import tornadofx.show

class ManualGuidingPopup(
    private val channel: SendChannel<in Unit>,
    private val useTaskStopBtn: Boolean = false
) : BaseFragment() {
    private val ioController: IoController by inject()
    override val root: Parent by fxml2("/fxml/popup/DirectTeachingPopupView.fxml")
    private val btnContinue: Button by fxid()
    private val btnTaskStop: Button by fxid()

    init {
        // The binding depends on robotStatus, so it is re-evaluated on every status change; any
        // other status enables the button.
        btnContinue.disableWhen(booleanBinding(RobotUpdate.robotInfo.robotStatus) {
            (RobotUpdate.robotInfo.robotStatus.value == RobotState.OPERATING) or (RobotUpdate.robotInfo.robotStatus.value == RobotState.HAND_GUIDING)
        })
        btnContinue.actionFx {
            ioController.engine.client.sendManualGuiding()
        }
        btnTaskStop.show()
        btnTaskStop.disableWhen(booleanBinding(RobotUpdate.robotInfo.robotStatus) {
            (RobotUpdate.robotInfo.robotStatus.value == RobotState.OPERATING) or (RobotUpdate.robotInfo.robotStatus.value == RobotState.HAND_GUIDING)
        })
        btnTaskStop.actionFx {
            ioController.engine.client.sendSafetyProgramStopSlow()
        }
    }

    /**
     * May suspend until the channel accepts the value, so it must be called from a coroutine.
     */
    suspend fun forceClose() = channel.send(Unit)

    /**
     * Only changes the root node's visibility; the view is not rebuilt.
     */
    fun popupShow() = root.show()

    fun popupHide() = root.hide()
}
