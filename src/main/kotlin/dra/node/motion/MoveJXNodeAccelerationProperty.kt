package dra.node.motion

/**
 * [MoveJXNode.acceleration]プロパティ参照のキャッシュ
 */
private val moveJXNodeAccelerationProperty = MoveJXNode::acceleration
