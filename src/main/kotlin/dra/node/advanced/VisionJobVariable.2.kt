/*
 * Reflective read-write handle to a WayPointNode's nullable VisionJobVariable, where get and set
 * take the node as receiver.
 */
package dra.node.advanced

import dra.node.motion.WayPointNode
import dra.node.advanced.VisionJobVariable
import kotlin.reflect.KMutableProperty1

internal val visionJobVariableReference: KMutableProperty1<WayPointNode, VisionJobVariable?> =
    WayPointNode::visionJobVariable
