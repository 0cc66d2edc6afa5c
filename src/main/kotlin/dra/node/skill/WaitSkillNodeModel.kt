package dra.node.skill

import dra.node.OnOff
import dra.node.Signal
import dra.node.other.WaitNode
import tornadofx.ItemViewModel

class WaitSkillNodeModel(outer: WaitSkillComponentView, item: WaitNode?) : ItemViewModel<WaitNode>(item) {
    val waitType = bind(WaitNode::type, defaultValue = WaitNode.WaitType.TIME)
    // Kept as a plain object property instead of a DoubleProperty facade
    val sec = bind(WaitNode::sec, forceObjectProperty = true)
    /**
     * Defaults to the view's first signal, so an empty signals list throws at construction.
     */
    val signal = bind(WaitNode::signal, defaultValue = outer.signals[0])
    val onOff = bind(WaitNode::onOff, defaultValue = OnOff.ON)
}
