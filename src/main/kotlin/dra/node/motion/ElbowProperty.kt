/*
 * Exposes MoveJXNode's elbow property on any Node through getObjectProperty.
 */
package dra.node.motion

val Node<*>.elbow: ObjectProperty<Elbow>
    get() = getObjectProperty(MoveJXNode::elbow)
