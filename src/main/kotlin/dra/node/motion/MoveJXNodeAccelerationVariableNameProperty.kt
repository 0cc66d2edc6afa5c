package dra.node.motion

/**
 * [MoveJXNode.accelerationVariableName]プロパティ参照のキャッシュ
 */
private val moveJXNodeAccelerationVariableNameProperty = MoveJXNode::accelerationVariableName
