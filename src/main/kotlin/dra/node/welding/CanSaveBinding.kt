package dra.node.welding

import javafx.beans.binding.BooleanBinding
import tornadofx.isDirty

internal class CanSaveBinding(
    private val view: DigitalWeldingConditionView
) : (BooleanBinding) -> Boolean {
    /**
     * Save requires edit mode and a deletable model, plus either an error or some dirty part while
     * the condition name is unchanged.
     */
    override fun invoke(binding: BooleanBinding): Boolean {
        val anyDirty = view.model.dirty.value ||
            view.weldingModeDirty.value ||
            view.testSignalDirty.value ||
            view.weldingConditionDirty.value ||
            view.weldingOptionsDirty.value

        // Only reaches the edit check when something changed without renaming, or when the model has an error
        if ((anyDirty && !view.model.conditionName.isDirty) || view.model.hasError.value) {
            return view.isEdit.value && view.model.canDelete.value
        }

        return false
    }
}
