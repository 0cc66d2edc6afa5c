/*
 * Reflective, writable reference to the coordinate member of MoveSpiralNode.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

internal val coordinateProperty: KMutableProperty1<MoveSpiralNode, String?> = MoveSpiralNode::coordinate
