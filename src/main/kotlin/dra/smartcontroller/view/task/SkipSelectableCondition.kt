/*
 * Predicate that allows a skip selection only for a present tree item that is skip-selectable, not
 * disable-selected, not suppressed and valid.
 */
package dra.smartcontroller.view.task

import dra.node.Tree
import dra.node.conveyor.ConveyorScopeNode
import javafx.beans.property.ObjectProperty

internal object SkipSelectableCondition : (ObjectProperty<Tree>) -> Boolean {

    override fun invoke(value: ObjectProperty<Tree>): Boolean {
        val item = value.value ?: return false
        // A ConveyorScopeNode found by closest blocks selection even when every other flag allows
        // it.
        val isConveyorBlock = item.node.closest(ConveyorScopeNode::class) != null
        return item.isSkipSelectable
                && !item.isDisableSelected.value
                && !item.isSuppressed.value
                && item.isValid
                && !isConveyorBlock
    }

}
