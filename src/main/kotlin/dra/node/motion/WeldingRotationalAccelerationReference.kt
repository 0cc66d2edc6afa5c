/*
 * Exposes WayPointNode.weldingRotationalAcceleration as a mutable property reference object, so
 * code expecting a property reference can read and write it; get and set cast the receiver to
 * WayPointNode and throw on any other type.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object WeldingRotationalAccelerationReference : MutablePropertyReference1() {
    override val name: String get() = "weldingRotationalAcceleration"
    override fun getSignature(): String = "getWeldingRotationalAcceleration()D"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(WayPointNode::class.java)
    override fun get(receiver: Any?): Any? = (receiver as WayPointNode).weldingRotationalAcceleration
    override fun set(receiver: Any?, value: Any?) { (receiver as WayPointNode).weldingRotationalAcceleration = (value as Number).toDouble() }
}
