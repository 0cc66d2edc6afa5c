/*
 * Exposes MoveJXNode's wrist property on any Node through getObjectProperty.
 */
package dra.node.motion

val Node<*>.wrist: ObjectProperty<Wrist>
    get() = getObjectProperty(MoveJXNode::wrist)
