/*
 * A writable property reference to MoveLNode's coordinate string, through which generic code reads
 * and writes that field.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CoordinateProperty : MutablePropertyReference1Impl(
    MoveLNode::class.java,
    "coordinate",
    "getCoordinate()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any): Any? = (receiver as MoveLNode).coordinate

    /**
     * Null is accepted; a receiver that is not a MoveLNode, or a value that is not a String, fails
     * the cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveLNode).coordinate = (value as String?)
    }
}
