package dra.node.motion

/**
 * 溶接条件項目プロパティ。
 */
internal val weldingConditionItemProperty = MoveBNode::weldingConditionItem
