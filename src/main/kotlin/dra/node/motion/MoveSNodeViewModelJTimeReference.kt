/*
 * Singleton mutable reference to MoveSNode's nullable Double timeJ, read and written through get
 * and set on a receiver.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MoveSNodeViewModelJTimeReference : MutablePropertyReference1() {
    override fun getName(): String = "timeJ"

    override fun getSignature(): String = "getTimeJ()Ljava/lang/Double;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun get(receiver: Any?): Any? = (receiver as MoveSNode).timeJ

    /**
     * Unlike the String and enum-typed references, this cast is to Double?, so null passes through
     * to the setter.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSNode).timeJ = value as Double?
    }
}
