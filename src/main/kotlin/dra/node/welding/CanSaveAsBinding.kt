/*
 * Allows Save As only while the view is in edit mode and the condition name has changed.
 */
package dra.node.welding

import javafx.beans.property.SimpleBooleanProperty
import tornadofx.isDirty

internal class CanSaveAsBinding(
    private val view: DigitalWeldingConditionView
) : (SimpleBooleanProperty) -> Boolean {
    override fun invoke(binding: SimpleBooleanProperty): Boolean =
        view.isEdit.value && view.model.conditionName.isDirty
}
