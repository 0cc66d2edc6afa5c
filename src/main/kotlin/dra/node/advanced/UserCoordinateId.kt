/*
 * Reflective read-write handle to a WayPointNode's nullable user coordinate UUID, used through get
 * and set.
 */
package dra.node.advanced

import dra.node.motion.WayPointNode
import java.util.UUID
import kotlin.reflect.KMutableProperty1

internal val userCoordinateIdReference: KMutableProperty1<WayPointNode, UUID?> =
    WayPointNode::userCoordinateId
