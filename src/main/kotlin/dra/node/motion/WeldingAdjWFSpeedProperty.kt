package dra.node.motion

/**
 * 溶接ワイヤ供給速度補正値。
 */
internal val weldingAdjWFSpeedProperty = MoveBNode::weldingAdjWFSpeed
