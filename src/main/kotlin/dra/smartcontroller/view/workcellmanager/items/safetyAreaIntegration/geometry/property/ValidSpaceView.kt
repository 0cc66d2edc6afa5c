/*
 * Shows an item's valid space as read-only text: bindData puts the value's message into the label
 * loaded from the FXML.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyView

import javafx.scene.Parent
import javafx.scene.control.Label


class ValidSpaceView : PropertyView<HasValidSpace>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/geometry/property/validSpaceView.fxml")
    private val fxValidSpace: Label by fxid()
    override fun bindData(item: HasValidSpace) {
        // Each call overwrites the label, so it shows only the last item bound.
        fxValidSpace.text = item.validSpace.message
    }
}
