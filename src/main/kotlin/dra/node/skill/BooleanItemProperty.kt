/*
 * Supplies a nullable boolean property of the selected compliance skill node; it yields null when
 * the view model holds no item.
 */
package dra.node.skill

import javafx.beans.property.ObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class BooleanItemProperty(
    private val itemViewModel: ItemViewModel<ComplianceSkillNode>,
    private val property: KMutableProperty1<ComplianceSkillNode, Boolean>
) : (() -> ObjectProperty<Boolean>?) {
    /**
     * Null when no item is selected, so callers must handle that case.
     */
    override fun invoke(): ObjectProperty<Boolean>? =
        itemViewModel.item?.observable(property)
}
