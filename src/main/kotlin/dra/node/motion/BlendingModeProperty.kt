/*
 * Exposes MoveJXNode's blendingMode property on any Node through getObjectProperty.
 */
package dra.node.motion

val Node<*>.blendingMode: ObjectProperty<BlendingMode>
    get() = getObjectProperty(MoveJXNode::blendingMode)
