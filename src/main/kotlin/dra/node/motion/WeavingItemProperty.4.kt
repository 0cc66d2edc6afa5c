/*
 * Exposes a mutable reflective reference to WayPointNode's nullable weavingItem UUID.
 */
package dra.node.motion

import java.util.UUID
import kotlin.reflect.KMutableProperty1

internal object WeavingItemProperty {
    val reference: KMutableProperty1<WayPointNode, UUID?> = WayPointNode::weavingItem
}
