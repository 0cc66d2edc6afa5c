package dra.node.motion

/**
 * Property to get/set [MoveNode.visionJobVariable]
 */
internal val visionJobVariableProperty =
    MoveNode::visionJobVariable
