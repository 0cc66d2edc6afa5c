/*
 * Holds a reference that can read or write a MoveSpiralNode's nullable velocityVariableName.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

val moveSpiralNodeVelocityVariableNameProperty: KMutableProperty1<MoveSpiralNode, String?> =
    MoveSpiralNode::velocityVariableName
