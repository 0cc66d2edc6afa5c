/*
 * Supplies the selected node's control-mode field as an observable property, with a detached
 * placeholder standing in when the view model has no item.
 */
package dra.node.skill

import dra.node.ControlMode

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class ModeItemProperty(
    private val itemViewModel: ItemViewModel<ComplianceSkillNode>,
    private val property: KMutableProperty1<ComplianceSkillNode, ControlMode>
) : (() -> Property<ControlMode>) {
    override fun invoke(): Property<ControlMode> {
        // Without an item, the placeholder starts as null rather than any ControlMode, so checks
        // such as IsModeOff return false.
        return itemViewModel.item?.observable(property) ?: SimpleObjectProperty()
    }
}
