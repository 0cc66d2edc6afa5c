/*
 * Buffers a ToggleButtonNode's toggle value and id for editing until commit.
 */
package dra.node.skill

import java.util.UUID
import javafx.beans.property.Property
import tornadofx.ItemViewModel

class ToggleButtonModel : ItemViewModel<ToggleButtonNode>() {
    var toggleValue: Property<Boolean> = bind(ToggleButtonNode::toggleValue)
    /**
     * Pre-commit copy of the node, used by the view to undo.
     */
    var cloneModel: ToggleButtonNode? = null
    var nodeId: Property<UUID> = bind(ToggleButtonNode::componentNodeId)
}
