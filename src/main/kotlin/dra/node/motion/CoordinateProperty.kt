/*
 * Exposes MoveJXNode's coordinate string property on any Node through getStringProperty.
 */
package dra.node.motion

val Node<*>.coordinate: StringProperty
    get() = getStringProperty(MoveJXNode::coordinate)
