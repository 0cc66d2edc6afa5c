package dra.node.other

import tornadofx.ItemViewModel

/**
 * View model of a [RunNode]: the target thread id, the result variable name and the repeat flag,
 * written back to the node on commit.
 */
class RunNodeModel(node: RunNode) : ItemViewModel<RunNode>(node) {
    val variableName = bind(RunNode::variableName)
    val threadId = bind(RunNode::threadId)
    val repeat = bind(RunNode::repeat)
}
