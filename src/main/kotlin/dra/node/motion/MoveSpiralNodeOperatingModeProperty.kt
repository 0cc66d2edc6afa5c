/*
 * Holds a reference that can read or write a MoveSpiralNode's nullable operatingMode.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

val moveSpiralNodeOperatingModeProperty: KMutableProperty1<MoveSpiralNode, OperatingMode?> =
    MoveSpiralNode::operatingMode
