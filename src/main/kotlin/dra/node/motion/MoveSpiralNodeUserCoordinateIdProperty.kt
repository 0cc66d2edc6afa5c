/*
 * Holds a reference that can read or write a MoveSpiralNode's nullable userCoordinateId UUID.
 */
package dra.node.motion

import java.util.UUID
import kotlin.reflect.KMutableProperty1

val moveSpiralNodeUserCoordinateIdProperty: KMutableProperty1<MoveSpiralNode, UUID?> =
    MoveSpiralNode::userCoordinateId
