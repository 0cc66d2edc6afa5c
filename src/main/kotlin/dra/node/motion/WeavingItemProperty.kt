package dra.node.motion

/**
 * 揺動項目プロパティ。
 */
internal val weavingItemProperty = MoveBNode::weavingItem
