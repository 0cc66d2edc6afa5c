/*
 * Reflective, writable reference to the accelerationVariableName member of MoveSpiralNode.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

internal val accelerationVariableNameProperty: KMutableProperty1<MoveSpiralNode, String?> = MoveSpiralNode::accelerationVariableName
