/*
 * Builds the inverter EEPROM error popup: it sets the label from the shared template text and asks
 * the loading view to force-hide with 5000 and a callback.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.common.view.LoadingView
import dra.engine.communicator.RobotInfoController
import dra.fx.view.BaseView
import dra.smartcontroller.Loader
import javafx.scene.Parent
import javafx.scene.control.Label

class InverterEepromErrorPopup : BaseView() {
    override val root: Parent by fxml("/fxml/popup/InverterEepromErrorPopupView.fxml")

    private val loading: LoadingView by inject()
    private val robotInfo: RobotInfoController by inject()

    private val lblContents : Label by fxid()

                init {
                    lblContents.text = template["MSG_UPDATE_VAL_019"]
                    loading.forceHide(5000) {
                        // The callback sets the after-boot flag before it hides the error loading
                        // state.
                        robotInfo.isAfterBoot.value = true
                        Loader.hideLoadingForError()
                    }
                }
}
