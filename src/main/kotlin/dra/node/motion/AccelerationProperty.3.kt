/*
 * Reflective, writable reference to the acceleration member of MoveSpiralNode.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

internal val accelerationProperty: KMutableProperty1<MoveSpiralNode, Double?> = MoveSpiralNode::acceleration
