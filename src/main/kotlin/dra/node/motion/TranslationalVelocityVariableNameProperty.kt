package dra.node.motion

/**
 * Property to get/set [MoveNode.translationalVelocityVariableName]
 */
internal val translationalVelocityVariableNameProperty =
    MoveNode::translationalVelocityVariableName
