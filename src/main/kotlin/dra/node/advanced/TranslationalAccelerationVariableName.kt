/*
 * Holds a reflective read-write handle to a WayPointNode's nullable String translational
 * acceleration variable name.
 */
package dra.node.advanced

import dra.node.motion.WayPointNode
import kotlin.reflect.KMutableProperty1

internal val translationalAccelerationVariableNameReference: KMutableProperty1<WayPointNode, String?> =
    WayPointNode::translationalAccelerationVariableName
