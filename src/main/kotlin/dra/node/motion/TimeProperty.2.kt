/*
 * A writable property reference to MoveLNode's time, a nullable Double.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TimeProperty : MutablePropertyReference1Impl(
    MoveLNode::class.java,
    "time",
    "getTime()Ljava/lang/Double;", 0
) {
    override fun get(receiver: Any): Any? = (receiver as MoveLNode).time

    /**
     * The value must be a Double or null; other number types are not converted and throw
     * ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveLNode).time = (value as Double?)
    }
}
