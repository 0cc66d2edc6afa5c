/*
 * Reflective, writable reference to the axis member of MoveSpiralNode.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

internal val axisProperty: KMutableProperty1<MoveSpiralNode, Axis?> = MoveSpiralNode::axis
