/*
 * Edits a single collaborative-zone on/off flag through a checkbox loaded from FXML. bindData
 * copies the item's flag into collaborativeZoneOption, the checkbox is bound to that property, and
 * the property is the only value reported by observables(). The init block couples the checkbox to
 * the enableHighPriority parameter: turning high priority on forces the flag off and locks the
 * checkbox.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasCollaborativeZoneOption
import dra.furcation.Furcation
import dra.fx.disable
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyEditView
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import tornadofx.bind
import tornadofx.hide
import tornadofx.onChange
import tornadofx.show

class CollaborativeZoneOptionEditView : PropertyEditView<HasCollaborativeZoneOption>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/collaborativeZoneOptionEditView.fxml")
    private val fxCollaborativeZoneOption: CheckBox by fxid()
    private val nudgeInfo: Label by fxid()

    /**
     * Supplied by the caller as a view parameter; only its later changes are acted on, through the
     * onChange handler in init.
     */
    val enableHighPriority: SimpleBooleanProperty by param()
    val collaborativeZoneOption = SimpleBooleanProperty()

    override fun bindData(item: HasCollaborativeZoneOption, isNew: Boolean) {
        collaborativeZoneOption.value = item.collaborativeZoneOption
    }

    override fun observables(): List<ObservableValue<*>> = listOf(collaborativeZoneOption)

    /**
     * Adds no check of its own, so this view never blocks a save.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: HasCollaborativeZoneOption): Boolean = true

    init {
        enableHighPriority.onChange {
            // A null value compares unequal to true and takes the else branch, leaving the
            // checkbox enabled. Example: high priority switched on while the box is ticked gives a
            // disabled, unticked box with collaborativeZoneOption false.
            if (it == true) {
                fxCollaborativeZoneOption.disable(true)
                collaborativeZoneOption.value = false
            } else {
                fxCollaborativeZoneOption.disable(false)
            }
        }
        fxCollaborativeZoneOption.bind(collaborativeZoneOption)
        // Decided once at construction, independent of the flag's current value.
        if (Furcation.isNotSupportNudge()) nudgeInfo.hide() else nudgeInfo.show()
    }
}
