/*
 * Holds a reference that can read or write a MoveSpiralNode's nullable velocity.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

val moveSpiralNodeVelocityProperty: KMutableProperty1<MoveSpiralNode, Double?> =
    MoveSpiralNode::velocity
