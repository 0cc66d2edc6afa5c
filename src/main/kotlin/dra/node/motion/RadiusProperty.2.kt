/*
 * Exposes MoveJXNode's radius value on any Node through getObjectProperty.
 */
package dra.node.motion

val Node<*>.radius: ObjectProperty<Double>
    get() = getObjectProperty(MoveJXNode::radius)
