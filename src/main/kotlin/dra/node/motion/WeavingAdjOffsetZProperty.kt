package dra.node.motion

/**
 * Z方向オフセット補正値。
 */
internal val weavingAdjOffsetZProperty = MoveBNode::weavingAdjOffsetZ
