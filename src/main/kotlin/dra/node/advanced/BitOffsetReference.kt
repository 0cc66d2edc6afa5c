/*
 * Gives a mutable property reference to the nullable String bitOffset of SetFocasNode; get and set
 * cast the untyped receiver before touching the field.
 */
package dra.node.advanced

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object BitOffsetReference : MutablePropertyReference1() {
    override val name: String get() = "bitOffset"

    override fun getSignature(): String = "getBitOffset()Ljava/lang/String;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SetFocasNode::class.java)

    /**
     * A receiver that is null or not a SetFocasNode makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SetFocasNode).bitOffset
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SetFocasNode).bitOffset = value as String?
    }
}
