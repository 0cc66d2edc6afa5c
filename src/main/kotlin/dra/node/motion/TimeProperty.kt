/*
 * Exposes MoveJXNode's time value on any Node through getObjectProperty.
 */
package dra.node.motion

val Node<*>.time: ObjectProperty<Double>
    get() = getObjectProperty(MoveJXNode::time)
