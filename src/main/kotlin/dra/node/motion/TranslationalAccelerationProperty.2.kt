package dra.node.motion

/**
 * Property to get/set [MoveNode.translationalAcceleration]
 */
internal val translationalAccelerationProperty =
    MoveNode::translationalAcceleration
