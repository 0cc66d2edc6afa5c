package dra.node.motion

/**
 * 溶接を使用するフラグ。
 */
internal val isUseWeldingProperty = MoveBNode::isUseWelding
