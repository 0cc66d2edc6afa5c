package dra.node.skill

import java.util.UUID
import javafx.beans.property.Property
import tornadofx.ItemViewModel
import tornadofx.bindField
import tornadofx.bindMutableField

class ToggleButtonModel : ItemViewModel<ToggleButtonNode>() {
    var toggleValue: Property<Boolean> = bindMutableField(ToggleButtonNode::toggleValue)
    /**
     * Node state before the last confirm; null until the first one.
     */
    var cloneModel: ToggleButtonNode? = null
    var nodeId: Property<UUID> = bindField(ToggleButtonNode::componentNodeId)
}
