/*
 * Edits an item's priority and override flags with two check boxes, each bound to its own boolean
 * property. The override box is enabled only while priority is set, and unchecking priority also
 * clears override. bindData decides whether the priority box is locked: collision sensitivity
 * zones lock it checked unless customZoneImport reopens it. observables exposes both properties to
 * the PropertyEditView base.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasPriorityOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsLocalCollisionSensitivitySettingZone
import dra.fx.actionFx
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyEditView
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.CheckBox
import tornadofx.bind
import tornadofx.enableWhen

class PriorityOptionEditView : PropertyEditView<HasPriorityOption>() {

    override val root: Parent
            by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/priorityOverrideOptionEditView.fxml")

    internal val fxPriorityEnable: CheckBox by fxid()
    private val fxOverrideEnable: CheckBox by fxid()
    val priorityEnable = SimpleBooleanProperty()
    val overrideEnable = SimpleBooleanProperty()
    /**
     * False disables the priority check box. It starts true and is changed only in bindData.
     */
    private val enableCheckBox = SimpleBooleanProperty(true)
    /**
     * Read only in bindData, so it must be set before that call to take effect.
     */
    var customZoneImport = false

    init {
        fxPriorityEnable.enableWhen(enableCheckBox)
        fxPriorityEnable.bind(priorityEnable)
        // Override is only meaningful with priority, so clear it when priority is unchecked
        fxPriorityEnable.actionFx {
            if (!fxPriorityEnable.selectedProperty().value) {
                overrideEnable.value = false
            }
        }
        // Following priorityEnable keeps override locked whenever priority is off.
        fxOverrideEnable.enableWhen(priorityEnable)
        fxOverrideEnable.bind(overrideEnable)
    }

    override fun bindData(item: HasPriorityOption, isNew: Boolean) {
        // Local collision sensitivity zones lock the priority checkbox, checked.
        if (item is IsLocalCollisionSensitivitySettingZone) {
            priorityEnable.value = true
            enableCheckBox.value = false
        }
        if (customZoneImport) {
            enableCheckBox.value = true
        }
        // A locked checkbox keeps the forced priority; otherwise the stored flag is shown.
        priorityEnable.value = item.priorityOption || !enableCheckBox.value
        overrideEnable.value = item.overrideOption
    }

    /**
     * Both flags are listed so the base view can watch either one for edits.
     */
    override fun observables(): List<ObservableValue<*>> = listOf(priorityEnable, overrideEnable)

    /**
     * Always returns true, so no check runs before saving.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: HasPriorityOption): Boolean {
		return true
    }
}
