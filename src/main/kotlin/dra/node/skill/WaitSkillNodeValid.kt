package dra.node.skill

import dra.node.other.WaitNode
import javafx.beans.property.Property

internal class WaitSkillNodeValid(
    private val model: WaitSkillNodeModel
) : (Property<WaitNode.WaitType>) -> Boolean {

    // An input wait is only valid once both a signal and an on/off state are chosen.
    override fun invoke(property: Property<WaitNode.WaitType>): Boolean {
        model.waitType.value?.let { type ->
            return type != WaitNode.WaitType.INPUT || (model.signal.value != null && model.onOff.value != null)
        }
        // A null wait type is always invalid, whatever signal or on/off state is set.
        return false
    }
}
