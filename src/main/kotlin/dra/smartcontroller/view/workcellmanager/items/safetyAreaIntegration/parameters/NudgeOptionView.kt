/*
 * Shows an item's boolean nudge option read-only: the FXML loaded as root supplies one label, and
 * bindData sets its text once per call, with no binding to keep it current.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasNudgeOption
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyView
import javafx.scene.Parent
import javafx.scene.control.Label
import tornadofx.get

class NudgeOptionView : PropertyView<HasNudgeOption>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/nudgeOptionView.fxml")
    /**
     * Found by fx:id in that FXML, so the file must define a Label with this id.
     */
    private val fxNudgeOption: Label by fxid()

    override fun bindData(item: HasNudgeOption) {
        // True shows W_TP_01844_01 and false shows W_TP_01845_01, the same two states the edit
        // view offers.
        fxNudgeOption.text = if (item.nudgeOption) messages["W_TP_01844_01"] else messages["W_TP_01845_01"]
    }
}
