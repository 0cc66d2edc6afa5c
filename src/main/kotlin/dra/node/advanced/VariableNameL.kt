/*
 * Reflective read-write handle to a WayPointNode's nullable variableNameL String.
 */
package dra.node.advanced

import dra.node.motion.WayPointNode
import kotlin.reflect.KMutableProperty1

internal val variableNameLReference: KMutableProperty1<WayPointNode, String?> =
    WayPointNode::variableNameL
