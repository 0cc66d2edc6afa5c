/*
 * Exposes a mutable reflective reference to WayPointNode's nullable synergicId string.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

internal object SynergicIdProperty {
    val reference: KMutableProperty1<WayPointNode, String?> = WayPointNode::synergicId
}
