/*
 * Reflective read-write handle to the nullable String translational velocity variable name of a
 * WayPointNode.
 */
package dra.node.advanced

import dra.node.motion.WayPointNode
import kotlin.reflect.KMutableProperty1

internal val translationalVelocityVariableNameReference: KMutableProperty1<WayPointNode, String?> =
    WayPointNode::translationalVelocityVariableName
