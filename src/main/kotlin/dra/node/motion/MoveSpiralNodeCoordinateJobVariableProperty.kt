/*
 * Exposes MoveSpiralNode's coordinateJobVariable as a reference that can get or set it on any
 * node, null included.
 */
package dra.node.motion

import dra.node.advanced.VisionJobVariable
import kotlin.reflect.KMutableProperty1

val moveSpiralNodeCoordinateJobVariableProperty: KMutableProperty1<MoveSpiralNode, VisionJobVariable?> =
    MoveSpiralNode::coordinateJobVariable
