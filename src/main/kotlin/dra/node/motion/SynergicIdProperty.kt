package dra.node.motion

/**
 * シナジックID。
 */
internal val synergicIdProperty = MoveBNode::synergicId
