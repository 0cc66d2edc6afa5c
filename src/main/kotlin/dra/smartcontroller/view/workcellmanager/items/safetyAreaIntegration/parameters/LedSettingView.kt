/*
 * A read-only display of an item's LED alert. The alert's message text is put into a text field,
 * with no property binding, so the field does not change when the item changes later.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasLedAlert
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyView

import javafx.scene.Parent
import javafx.scene.control.TextField


class LedSettingView : PropertyView<HasLedAlert>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/ledSettingView.fxml")

    private val fxColor : TextField by fxid()

    override fun bindData(item: HasLedAlert) {
        // This is a one-time copy. Calling bindData again with another item is the only way to
        // refresh the text.
        fxColor.text = item.ledAlert.message
    }
}
