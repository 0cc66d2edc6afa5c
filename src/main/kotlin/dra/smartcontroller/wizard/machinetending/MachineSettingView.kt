/*
 * Wizard page for machine settings. It loads its FXML layout under a localized title, and onSave
 * only delegates to View.
 */
package dra.smartcontroller.wizard.machinetending

import dra.common.view.fxml2

import javafx.scene.Parent

import tornadofx.FX
import tornadofx.View
import tornadofx.get

class MachineSettingView : View(FX.messages["W_TP_02513_01"]) {
    override val root: Parent by fxml2("/fxml/wizard/MachineSettingView.fxml")

    override fun onSave() {
        super.onSave()
    }
}
