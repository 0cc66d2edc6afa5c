package dra.node.motion

/**
 * 電圧補正値。
 */
internal val voltageCorrectionProperty = MoveBNode::voltageCorrection
