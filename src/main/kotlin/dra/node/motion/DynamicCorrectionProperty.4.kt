/*
 * Exposes a mutable reflective reference to WayPointNode's nullable dynamicCorrection string.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

internal object DynamicCorrectionProperty {

    val reference: KMutableProperty1<WayPointNode, String?> = WayPointNode::dynamicCorrection

}
