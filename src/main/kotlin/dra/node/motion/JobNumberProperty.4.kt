/*
 * Exposes a mutable reflective reference to WayPointNode's nullable jobNumber string.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

internal object JobNumberProperty {
    val reference: KMutableProperty1<WayPointNode, String?> = WayPointNode::jobNumber
}
