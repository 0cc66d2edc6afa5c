package dra.node.motion

/**
 * Property to get/set [MoveNode.userCoordinateId]
 */
internal val userCoordinateIdProperty =
    MoveNode::userCoordinateId
