/*
 * Holds a reference that can read or write a MoveSpiralNode's nullable maxAxialDistance.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

val moveSpiralNodeMaxAxialDistanceProperty: KMutableProperty1<MoveSpiralNode, Double?> =
    MoveSpiralNode::maxAxialDistance
