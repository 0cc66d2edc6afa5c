/*
 * Exposes a mutable reflective reference to WayPointNode's nullable weldingConditionItem UUID.
 */
package dra.node.motion

import java.util.UUID
import kotlin.reflect.KMutableProperty1

internal object WeldingConditionItemProperty {
    val reference: KMutableProperty1<WayPointNode, UUID?> = WayPointNode::weldingConditionItem
}
