/*
 * Exposes a mutable reflective reference to WayPointNode's Boolean isUseWelding flag.
 */
package dra.node.motion

import kotlin.reflect.KMutableProperty1

internal object IsUseWeldingProperty {

    val reference: KMutableProperty1<WayPointNode, Boolean> = WayPointNode::isUseWelding

}
