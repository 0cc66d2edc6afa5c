/*
 * Exposes MoveJXNode's operatingMode property on any Node through getObjectProperty.
 */
package dra.node.motion

val Node<*>.operatingMode: ObjectProperty<OperatingMode>
    get() = getObjectProperty(MoveJXNode::operatingMode)
