/*
 * Exposes MoveJXNode's position property on any Node through getObjectProperty.
 */
package dra.node.motion

val Node<*>.position: ObjectProperty<Position>
    get() = getObjectProperty(MoveJXNode::position)
