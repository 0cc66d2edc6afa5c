/*
 * Exposes a mutable reflective reference to WayPointNode's nullable weavingAdjOffsetZ string.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

internal object WeavingAdjOffsetZProperty {
    val reference: KMutableProperty1<WayPointNode, String?> = WayPointNode::weavingAdjOffsetZ
}
