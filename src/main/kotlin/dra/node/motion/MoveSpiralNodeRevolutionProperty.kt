/*
 * Holds a reference that can read or write a MoveSpiralNode's nullable revolution.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

val moveSpiralNodeRevolutionProperty: KMutableProperty1<MoveSpiralNode, Double?> =
    MoveSpiralNode::revolution
