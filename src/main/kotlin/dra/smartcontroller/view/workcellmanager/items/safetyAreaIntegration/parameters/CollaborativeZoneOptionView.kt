/*
 * Shows a collaborative-zone flag read-only as label text and shows the nudge hint only when the
 * flag is on and nudge is supported. The hint's visibility is set in init from nudge support and
 * then recomputed in each bindData call.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import tornadofx.get
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasCollaborativeZoneOption
import dra.furcation.Furcation
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyView
import javafx.scene.Parent
import javafx.scene.control.Label
import tornadofx.hide
import tornadofx.show

class CollaborativeZoneOptionView : PropertyView<HasCollaborativeZoneOption>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/collaborativeZoneOptionView.fxml")
    private val collaborativeZoneOptionEnable: Label by fxid()
    private val nudgeInfo: Label by fxid()

    override fun bindData(item: HasCollaborativeZoneOption) {
        // When the flag is on, the label takes one message text and the hint follows nudge
        // support. When it is off, the label takes another text and the hint is hidden whatever
        // the support.
        if (item.collaborativeZoneOption) {
            collaborativeZoneOptionEnable.text = messages["W_TP_02070_01"]
            if (Furcation.isNotSupportNudge()) {
                nudgeInfo.hide()
            } else {
                nudgeInfo.show()
            }
        } else {
            collaborativeZoneOptionEnable.text = messages["W_TP_00498_01"]
            nudgeInfo.hide()
        }
    }

    init {
        // Sets the hint's visibility before any item is bound; the first bindData call overrides
        // it.
        if (Furcation.isNotSupportNudge()) {
            nudgeInfo.hide()
        } else {
            nudgeInfo.show()
        }
    }
}
