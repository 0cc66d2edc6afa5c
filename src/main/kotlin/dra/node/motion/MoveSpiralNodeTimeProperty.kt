/*
 * Holds a reference that can read or write a MoveSpiralNode's nullable time.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

val moveSpiralNodeTimeProperty: KMutableProperty1<MoveSpiralNode, Double?> =
    MoveSpiralNode::time
