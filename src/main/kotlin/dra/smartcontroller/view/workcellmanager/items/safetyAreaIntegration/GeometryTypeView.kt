/*
 * Base read-only view for a geometry item: subclasses give the FXML layout, and this class shows
 * the coordinate.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Geometry
import javafx.scene.Parent
import javafx.scene.control.TextField

abstract class GeometryTypeView<T : Geometry>(fxml: String) : PropertyView<T>() {
    override val root: Parent by fxml2(fxml)

    private val fxCoordinate by fxid<TextField>()

    /**
     * Shows the coordinate's message text in a plain text field, not a selection box.
     */
    override fun bindData(item: T) {
        this.fxCoordinate.text = item.coordinate.message
    }
}
