/*
 * Holds a reference that can read or write coordinateSelectItem on any MoveSpiralNode.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

val moveSpiralNodeCoordinateSelectItemProperty: KMutableProperty1<MoveSpiralNode, String?> =
    MoveSpiralNode::coordinateSelectItem
