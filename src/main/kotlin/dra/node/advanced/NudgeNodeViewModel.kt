/*
 * Wraps a NudgeNode so its enable, force and delay become buffered, committable form properties.
 */
package dra.node.advanced

import tornadofx.ItemViewModel

class NudgeNodeViewModel: ItemViewModel<NudgeNode>() {
    val enable = bind(NudgeNode::enable)
    val inputForce = bind(NudgeNode::inputForce)
    val delayTime = bind(NudgeNode::delayTime)
}
