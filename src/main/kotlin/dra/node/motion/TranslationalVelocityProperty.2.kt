package dra.node.motion

/**
 * Property to get/set [MoveNode.translationalVelocity]
 */
internal val translationalVelocityProperty =
    MoveNode::translationalVelocity
