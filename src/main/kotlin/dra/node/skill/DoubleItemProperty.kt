/*
 * Supplies the selected node's double field as an observable property, with a detached placeholder
 * standing in when nothing is selected.
 */
package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class DoubleItemProperty(
    private val itemViewModel: ItemViewModel<ComplianceSkillNode>,
    private val property: KMutableProperty1<ComplianceSkillNode, Double>
) : (() -> Property<Double>) {
    override fun invoke(): Property<Double> {
        // With no item, the new SimpleObjectProperty holds null and is tied to no node, so writes
        // to it are lost.
        return itemViewModel.item?.observable(property) ?: SimpleObjectProperty()
    }
}
