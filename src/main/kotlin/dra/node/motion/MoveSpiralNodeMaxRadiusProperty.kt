/*
 * Holds a reference that can read or write a MoveSpiralNode's nullable maxRadius.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

val moveSpiralNodeMaxRadiusProperty: KMutableProperty1<MoveSpiralNode, Double?> =
    MoveSpiralNode::maxRadius
