/*
 * Exposes a mutable reflective reference to WayPointNode's nullable weldingAdjVoltage string.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

internal object WeldingAdjVoltageProperty {
    val reference: KMutableProperty1<WayPointNode, String?> = WayPointNode::weldingAdjVoltage
}
