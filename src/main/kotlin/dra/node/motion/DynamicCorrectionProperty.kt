package dra.node.motion

/**
 * 動的補正値。
 */
internal val dynamicCorrectionProperty = MoveBNode::dynamicCorrection
