/*
 * Exposes MoveJXNode's velocity value on any Node through getObjectProperty.
 */
package dra.node.motion

val Node<*>.velocity: ObjectProperty<Double>
    get() = getObjectProperty(MoveJXNode::velocity)
