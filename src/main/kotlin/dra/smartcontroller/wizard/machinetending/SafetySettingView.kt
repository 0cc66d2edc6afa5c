/*
 * A TornadoFX view titled from the message bundle, whose root comes from the safety workspace FXML
 * resource via fxml2.
 */
package dra.smartcontroller.wizard.machinetending

import dra.common.view.fxml2
import javafx.scene.Parent
import tornadofx.FX
import tornadofx.View
import tornadofx.get

class SafetySettingView: View(FX.messages["W_TP_02515_01"]) {
    override val root: Parent by fxml2("/fxml/wizard/SafetyWorkspaceSettingView.fxml")

    /**
     * Adds nothing beyond View's own save handling.
     */
    override fun onSave() {
        super.onSave()
    }
}
