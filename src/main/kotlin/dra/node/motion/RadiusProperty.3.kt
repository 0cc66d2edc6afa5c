/*
 * A writable property reference to MoveLNode's radius, a nullable Double.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RadiusProperty : MutablePropertyReference1Impl(
    MoveLNode::class.java,
    "radius",
    "getRadius()Ljava/lang/Double;", 0
) {
    override fun get(receiver: Any): Any? = (receiver as MoveLNode).radius

    /**
     * The value must be a Double or null; an Int or Float is not converted, so it throws
     * ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveLNode).radius = (value as Double?)
    }
}
