/*
 * Edits an item's space limit with two radio buttons, ROBOT and TCP, that share one toggle group
 * tied to the spaceLimit property. bindData loads the item's value into the property, and the
 * group binding carries it to the matching button.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSpaceLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SpaceLimit
import dra.fx.setValue
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyEditView

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup

import tornadofx.bind

class SpaceLimitEditView: PropertyEditView<HasSpaceLimit>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/geometry/property/spaceLimitEditView.fxml")

    private val group = ToggleGroup()
    private val fxRobot: RadioButton by fxid()
    private val fxTcp: RadioButton by fxid()

    /**
     * Starts null, so neither button is selected until bindData runs.
     */
    val spaceLimit =  SimpleObjectProperty<SpaceLimit>()

    init {

        // Each button is tagged with its enum value and joined to the group before the bind, so
        // the group can map a selection to a value.
        fxRobot.setValue(SpaceLimit.ROBOT)
        fxRobot.toggleGroup = group
        fxTcp.setValue(SpaceLimit.TCP)
        fxTcp.toggleGroup = group
        group.bind(spaceLimit)
    }

    override fun bindData(item: HasSpaceLimit, isNew: Boolean) {
        spaceLimit.value = item.spaceLimit
    }

    override fun observables(): List<ObservableValue<*>> = listOf(spaceLimit)

    /**
     * Always lets the save go ahead, since no check is made here.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: HasSpaceLimit): Boolean {
        return true
    }

}
