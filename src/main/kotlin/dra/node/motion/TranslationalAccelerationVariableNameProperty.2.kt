package dra.node.motion

/**
 * Property to get/set [MoveNode.translationalAccelerationVariableName]
 */
internal val translationalAccelerationVariableNameProperty =
    MoveNode::translationalAccelerationVariableName
