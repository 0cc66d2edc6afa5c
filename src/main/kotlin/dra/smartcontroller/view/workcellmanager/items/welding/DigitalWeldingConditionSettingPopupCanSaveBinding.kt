/*
 * Computes whether Save is enabled by reading dirty flags and edit state from the popup; the
 * binding argument is ignored.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.binding.BooleanBinding
import tornadofx.isDirty

class DigitalWeldingConditionSettingPopupCanSaveBinding(private val popup: DigitalWeldingConditionSettingPopup, private val isNew: Boolean, private val hasError: Boolean) : (BooleanBinding) -> Boolean {
    override fun invoke(binding: BooleanBinding): Boolean {
        // A new condition is always savable and skips every later check.
        if (isNew) return true

        val anyDirty = popup.model.dirty.value || popup.weldingModeDirty.value ||
            popup.testSignalDirty.value || popup.weldingConditionDirty.value || popup.weldingOptionsDirty.value
        // Saving needs unsaved changes that keep the condition name, or an error state
        if (!(anyDirty && !popup.model.conditionName.isDirty) && !hasError) return false

        // Even when the changes qualify, saving also needs edit mode and the model's canDelete
        // flag.
        return popup.isEdit.value && !isNew && popup.model.canDelete.value

    }

}
