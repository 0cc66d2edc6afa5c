/*
 * Exposes MoveJXNode's velocityVariableName string on any Node through getStringProperty.
 */
package dra.node.motion

val Node<*>.velocityVariableName: StringProperty
    get() = getStringProperty(MoveJXNode::velocityVariableName)
