/*
 * Mutable property reference for WayPointNode.weldingTransVelocity; get returns the value boxed as
 * Any, and set converts the incoming Number.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object WeldingTransVelocityReference : MutablePropertyReference1() {
    override val name: String get() = "weldingTransVelocity"
    override fun getSignature(): String = "getWeldingTransVelocity()D"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(WayPointNode::class.java)
    override fun get(receiver: Any?): Any? = (receiver as WayPointNode).weldingTransVelocity
    /**
     * A Long 5 is stored as 5.0; a non-Number value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as WayPointNode).weldingTransVelocity = (value as Number).toDouble() }
}
