/*
 * Reflective read-write handle to a WayPointNode's nullable translational velocity.
 */
package dra.node.advanced

import dra.node.motion.WayPointNode
import kotlin.reflect.KMutableProperty1

internal val translationalVelocityReference: KMutableProperty1<WayPointNode, Double?> =
    WayPointNode::translationalVelocity
