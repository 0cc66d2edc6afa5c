/*
 * Holds a reference that can read or write a MoveSpiralNode's nullable speedType.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

val moveSpiralNodeSpeedTypeProperty: KMutableProperty1<MoveSpiralNode, SpeedType?> =
    MoveSpiralNode::speedType
