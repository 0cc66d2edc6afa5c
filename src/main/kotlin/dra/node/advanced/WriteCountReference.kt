/*
 * Exposes SetFocasNode.writeCount as a mutable property reference; the nullable Int appears as
 * java/lang/Integer in the getter descriptor.
 */
package dra.node.advanced

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object WriteCountReference : MutablePropertyReference1() {
    override val name: String get() = "writeCount"

    override fun getSignature(): String = "getWriteCount()Ljava/lang/Integer;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SetFocasNode::class.java)

    override fun get(receiver: Any?): Any? {
        return (receiver as SetFocasNode).writeCount
    }

    /**
     * The value must be an Int or null: null clears the count, and anything else fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SetFocasNode).writeCount = value as Int?
    }
}
