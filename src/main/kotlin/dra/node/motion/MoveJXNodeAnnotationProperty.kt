package dra.node.motion

/**
 * [MoveJXNode.annotation]プロパティ参照のキャッシュ
 */
private val moveJXNodeAnnotationProperty = MoveJXNode::annotation
