/*
 * Mutable property reference for WayPointNode.weldingRotationalVelocity, giving generic code get
 * and set access through casts that fail on receivers that are not WayPointNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object WeldingRotationalVelocityReference : MutablePropertyReference1() {
    override val name: String get() = "weldingRotationalVelocity"
    override fun getSignature(): String = "getWeldingRotationalVelocity()D"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(WayPointNode::class.java)
    override fun get(receiver: Any?): Any? = (receiver as WayPointNode).weldingRotationalVelocity
    override fun set(receiver: Any?, value: Any?) { (receiver as WayPointNode).weldingRotationalVelocity = (value as Number).toDouble() }
}
