/*
 * Reads and writes the nullable Boolean enableErrorCode of a SetFocasNode through an untyped
 * mutable property reference identified by name, getter signature and owner.
 */
package dra.node.advanced

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object EnableErrorCodeReference : MutablePropertyReference1() {
    override val name: String get() = "enableErrorCode"

    /**
     * Boolean appears as java/lang/Boolean here because the property type is nullable.
     */
    override fun getSignature(): String = "getEnableErrorCode()Ljava/lang/Boolean;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SetFocasNode::class.java)

    override fun get(receiver: Any?): Any? {
        return (receiver as SetFocasNode).enableErrorCode
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SetFocasNode).enableErrorCode = value as Boolean?
    }
}
