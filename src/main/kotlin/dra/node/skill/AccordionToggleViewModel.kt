/*
 * Wraps an AccordionToggleNode so that its isChecked value can be bound to UI controls and
 * committed back through the view model.
 */
package dra.node.skill

import javafx.beans.property.Property
import tornadofx.ItemViewModel
import tornadofx.observable

class AccordionToggleViewModel(node: AccordionToggleNode) : ItemViewModel<AccordionToggleNode>(node) {
    /**
     * Bindable BooleanProperty
     */
    val isChecked: Property<Boolean> = bind { item?.observable(AccordionToggleNode::isChecked) }
}
