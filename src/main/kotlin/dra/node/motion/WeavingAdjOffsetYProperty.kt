package dra.node.motion

/**
 * Y方向オフセット補正値。
 */
internal val weavingAdjOffsetYProperty = MoveBNode::weavingAdjOffsetY
