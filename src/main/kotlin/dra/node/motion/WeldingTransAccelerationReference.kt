/*
 * Mutable property reference for WayPointNode.weldingTransAcceleration, so the double-valued field
 * can be read and written through generic property code.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object WeldingTransAccelerationReference : MutablePropertyReference1() {
    override val name: String get() = "weldingTransAcceleration"
    override fun getSignature(): String = "getWeldingTransAcceleration()D"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(WayPointNode::class.java)
    override fun get(receiver: Any?): Any? = (receiver as WayPointNode).weldingTransAcceleration
    override fun set(receiver: Any?, value: Any?) { (receiver as WayPointNode).weldingTransAcceleration = (value as Number).toDouble() }
}
