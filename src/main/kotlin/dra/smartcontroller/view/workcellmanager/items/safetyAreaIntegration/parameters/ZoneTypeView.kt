/*
 * Read-only display of an item's zone type: the layout loads from FXML, and bindData writes
 * zoneType into a text field.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasZoneType
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyView
import javafx.scene.Parent
import javafx.scene.control.TextField

@Deprecated("기획서 2 버전에는 있었는데 3버전 되면서 사라짐")
class ZoneTypeView : PropertyView<HasZoneType>() {
    override val root by fxml2<Parent>("/fxml/workcellmanager/safetyAreaIntegration/parameters/zoneTypeView.fxml")

    private val fxZone by fxid<TextField>()

    /**
     * Plain assignment, so the field shows the value as of this call only.
     */
    override fun bindData(item: HasZoneType) {
        with(item) {
            fxZone.text = zoneType
        }
    }
}
