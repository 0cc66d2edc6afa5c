/*
 * Shows an item's space limit as read-only text: bindData puts the limit's message into the label
 * loaded from the FXML.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSpaceLimit
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyView

import javafx.scene.Parent
import javafx.scene.control.Label


class SpaceLimitView : PropertyView<HasSpaceLimit>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/geometry/property/spaceLimitView.fxml")
    private val fxSpaceLimit: Label by fxid()
    override fun bindData(item: HasSpaceLimit) {
        // Each call overwrites the label, so it shows only the last item bound.
        fxSpaceLimit.text = item.spaceLimit.message
    }
}
