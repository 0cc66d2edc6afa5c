package dra.node.motion

/**
 * 電圧補正値。
 */
internal val weldingAdjVoltageProperty = MoveBNode::weldingAdjVoltage
