package dra.node.motion

/**
 * Property to get/set [MoveNode.variableNameL]
 */
internal val variableNameLProperty =
    MoveNode::variableNameL
