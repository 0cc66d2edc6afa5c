/*
 * A writable property reference to MoveLNode's translationalVelocity, a nullable Double read and
 * written through the get and set overrides.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TranslationalVelocityProperty : MutablePropertyReference1Impl(
    MoveLNode::class.java,
    "translationalVelocity",
    "getTranslationalVelocity()Ljava/lang/Double;", 0
) {
    override fun get(receiver: Any): Any? = (receiver as MoveLNode).translationalVelocity

    /**
     * Only a Double or null passes the cast; other number types throw ClassCastException rather
     * than being converted.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveLNode).translationalVelocity = (value as Double?)
    }
}
