/*
 * Exposes the errorCodeVariable String of SetFocasNode as a mutable property reference; get and
 * set cast the receiver and forward straight to the property.
 */
package dra.node.advanced

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object ErrorCodeVariableReference : MutablePropertyReference1() {
    override val name: String get() = "errorCodeVariable"

    override fun getSignature(): String = "getErrorCodeVariable()Ljava/lang/String;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SetFocasNode::class.java)

    override fun get(receiver: Any?): Any? {
        return (receiver as SetFocasNode).errorCodeVariable
    }

    /**
     * Passing null stores null; a non-String value fails the cast before any write.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SetFocasNode).errorCodeVariable = value as String?
    }
}
