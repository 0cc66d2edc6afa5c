/*
 * Holds a reflective read-write handle to a WayPointNode's nullable translational acceleration.
 */
package dra.node.advanced

import dra.node.motion.WayPointNode
import kotlin.reflect.KMutableProperty1

internal val translationalAccelerationReference: KMutableProperty1<WayPointNode, Double?> =
    WayPointNode::translationalAcceleration
