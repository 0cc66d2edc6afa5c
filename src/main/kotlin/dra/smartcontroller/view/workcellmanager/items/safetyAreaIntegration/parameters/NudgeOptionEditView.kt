/*
 * Edits a true/false nudge option through two radio buttons in one toggle group, with the group
 * bound to nudgeOption. bindData copies the item's flag into that property so the matching button
 * is selected. observables hands the property to the PropertyEditView base, and onBeforeSave lets
 * every save proceed.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasNudgeOption
import dra.fx.setValue
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyEditView
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup
import tornadofx.bind

class NudgeOptionEditView : PropertyEditView<HasNudgeOption>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/nudgeOptionEditView.fxml")
    /**
     * Sharing this group lets only one of the two buttons be selected at a time.
     */
    private val nudgeOptionGroup = ToggleGroup()
    private val fxEnable: RadioButton by fxid()
    private val fxDisable: RadioButton by fxid()

    val nudgeOption = SimpleBooleanProperty()

    /**
     * Each button is tagged with its boolean and joined to the group before the bind, so either
     * property value has a button to select.
     */
    init {
        with(fxEnable) {
            setValue(true)
            toggleGroup = nudgeOptionGroup
        }

        with(fxDisable) {
            setValue(false)
            toggleGroup = nudgeOptionGroup
        }

        nudgeOptionGroup.bind(nudgeOption)
    }

    override fun bindData(item: HasNudgeOption, isNew: Boolean) {
        // Setting this property drives the button selection through the group binding.
        nudgeOption.value = item.nudgeOption
    }

    override fun observables(): List<ObservableValue<*>> = listOf(nudgeOption)

    /**
     * Always returns true, so this view never blocks a save.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: HasNudgeOption): Boolean {
        return true
    }
}
