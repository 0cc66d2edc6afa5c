/*
 * Mutable property reference for WayPointNode.weldingSpeedType, pairing an enum-typed getter
 * signature with casting get and set.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object WeldingSpeedTypeReference : MutablePropertyReference1() {
    override val name: String get() = "weldingSpeedType"
    /**
     * Descriptor form: a getter taking no arguments and returning the WeldingSpeedType class.
     */
    override fun getSignature(): String = "getWeldingSpeedType()Ldra/node/motion/WeldingSpeedType;"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(WayPointNode::class.java)
    override fun get(receiver: Any?): Any? = (receiver as WayPointNode).weldingSpeedType
    /**
     * No conversion happens here; the value must already be a WeldingSpeedType, and null throws on
     * the non-null cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as WayPointNode).weldingSpeedType = value as WeldingSpeedType }
}
