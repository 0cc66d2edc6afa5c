/*
 * Exposes MoveJXNode's variableName string on any Node through getStringProperty.
 */
package dra.node.motion

val Node<*>.variableName: StringProperty
    get() = getStringProperty(MoveJXNode::variableName)
