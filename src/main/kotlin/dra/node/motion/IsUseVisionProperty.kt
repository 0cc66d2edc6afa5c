/*
 * Exposes MoveJXNode's isUseVision flag on any Node through getBooleanProperty.
 */
package dra.node.motion

val Node<*>.isUseVision: BooleanProperty
    get() = getBooleanProperty(MoveJXNode::isUseVision)
