/*
 * Edits an item's valid space with two radio buttons, INSIDE and OUTSIDE, that share one toggle
 * group tied to the validSpace property. bindData loads the item's value into the property, and
 * the group binding carries it to the matching button.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace
import dra.fx.setValue
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyEditView

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup

import tornadofx.bind

class ValidSpaceEditView: PropertyEditView<HasValidSpace>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/geometry/property/validSpaceEditView.fxml")

    private val group = ToggleGroup()
    private val fxInside: RadioButton by fxid()
    private val fxOutside: RadioButton by fxid()

    /**
     * Starts null, so neither button is selected until bindData runs.
     */
    val validSpace =  SimpleObjectProperty<ValidSpace>()

    init {
        // Each button is tagged with its enum value and joined to the group before the bind, so
        // the group can map a selection to a value.
        fxInside.setValue(ValidSpace.INSIDE)
        fxInside.toggleGroup = group
        fxOutside.setValue(ValidSpace.OUTSIDE)
        fxOutside.toggleGroup = group
        group.bind(validSpace)
    }

    override fun bindData(item: HasValidSpace, isNew: Boolean) {
        validSpace.value = item.validSpace
    }

    override fun observables(): List<ObservableValue<*>> = listOf(validSpace)

    /**
     * Always lets the save go ahead, since no check is made here.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: HasValidSpace): Boolean {
        return true
    }

}
