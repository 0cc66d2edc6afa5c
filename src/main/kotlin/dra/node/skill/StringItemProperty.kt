/*
 * Supplies the selected node's string field as an observable property, with a detached placeholder
 * standing in when nothing is selected.
 */
package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class StringItemProperty(
    private val itemViewModel: ItemViewModel<ComplianceSkillNode>,
    private val property: KMutableProperty1<ComplianceSkillNode, String>
) : (() -> Property<String>) {
    override fun invoke(): Property<String> {
        // With no item, the placeholder holds null rather than an empty string and is tied to no
        // node.
        return itemViewModel.item?.observable(property) ?: SimpleObjectProperty()
    }
}
