/*
 * Exposes a mutable reflective reference to WayPointNode's nullable weldingAdjWFSpeed string.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

internal object WeldingAdjWFSpeedProperty {
    val reference: KMutableProperty1<WayPointNode, String?> = WayPointNode::weldingAdjWFSpeed
}
