/*
 * Exposes a mutable reflective reference to WayPointNode's nullable weavingAdjOffsetY string.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

internal object WeavingAdjOffsetYProperty {
    val reference: KMutableProperty1<WayPointNode, String?> = WayPointNode::weavingAdjOffsetY
}
