/*
 * Exposes a mutable reflective reference to WayPointNode's nullable voltageCorrection string.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

internal object VoltageCorrectionProperty {
    val reference: KMutableProperty1<WayPointNode, String?> = WayPointNode::voltageCorrection
}
