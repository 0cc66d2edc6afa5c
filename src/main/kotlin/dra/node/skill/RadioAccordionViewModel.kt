/*
 * Exposes the group node's selectedIndex as a property that view bindings can edit.
 */
package dra.node.skill

import javafx.beans.property.Property
import tornadofx.ItemViewModel

class RadioAccordionViewModel(node: RadioAccordionGroupNode) : ItemViewModel<RadioAccordionGroupNode>(node) {
    val selectedIndex: Property<Int?> = bind(RadioAccordionGroupNode::selectedIndex)
}
