/*
 * Exposes MoveJXNode's speedType property on any Node through getObjectProperty.
 */
package dra.node.motion

val Node<*>.speedType: ObjectProperty<SpeedType>
    get() = getObjectProperty(MoveJXNode::speedType)
