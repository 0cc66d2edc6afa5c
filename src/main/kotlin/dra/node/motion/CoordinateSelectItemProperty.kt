/*
 * A writable property reference to MoveLNode's coordinateSelectItem string.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CoordinateSelectItemProperty : MutablePropertyReference1Impl(
    MoveLNode::class.java,
    "coordinateSelectItem",
    "getCoordinateSelectItem()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any): Any? = (receiver as MoveLNode).coordinateSelectItem

    /**
     * The value must be a String or null, and the receiver a MoveLNode, or the cast throws
     * ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveLNode).coordinateSelectItem = (value as String?)
    }
}
