/*
 * Shows the firmware versions held in ClientManager.fwExVersionRes in a popup loaded from FXML,
 * with inverter and main versions in labels and a blinking button that passes the upper version to
 * PopupView.correctVersionsInfo. Setup runs once at construction, which also calls forceHide on
 * the loading view and, in its callback, ends the boot state.
 */
package dra.smartcontroller.view

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.drcf.client.packet.ResSystemVersionInfo
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.view.BaseView
import dra.smartcontroller.Loader
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import tornadofx.objectBinding

class MismatchVersionErrorPopup : BaseView() {
    override val root: Parent by fxml("/fxml/popup/VersionMismatchPopupView.fxml")

    private val loading: LoadingView by inject()


    private val robotInfo: RobotInfoController by inject()

    private val popupView: PopupView by inject()

    private val btnVersionInfo: Button by fxid()
    private val lblInverterVersion: Label by fxid()
    private val lblMainVersion: Label by fxid()


    /**
     * For example, a currentTime of 150 gives 150/100 = 1, so opacity is 0.0, while 300 gives 3,
     * so opacity is 1.0.
     */
    private val opacityVariable = objectBinding(robotInfo.currentTime) {
        // 100 단위 40주기 중 1~2 구간에서 버튼을 숨겨 깜빡이게 함.
        if(value.div(100).rem(40).toInt() in 1..2) 0.0 else 1.0
    }

    init {
        btnVersionInfo.opacityProperty().bind(opacityVariable)
        btnVersionInfo.actionFx {
            // The response is read again at click time, not taken from construction.
            popupView.correctVersionsInfo((ClientManager.fwExVersionRes.value as ResSystemVersionInfo).upper)
        }

        // A null inverter or lower version shows as "-".
        lblInverterVersion.text = (ClientManager.fwExVersionRes.value as ResSystemVersionInfo).inverter ?: "-"
        lblMainVersion.text = (ClientManager.fwExVersionRes.value as ResSystemVersionInfo).lower ?: "-"

        // The callback sets isAfterBoot before asking Loader to hide its loading state.
        loading.forceHide(5000) {
            robotInfo.isAfterBoot.value = true
            Loader.hideLoadingForError()
        }
    }
}
