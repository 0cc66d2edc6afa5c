/*
 * Wraps SetFocasNode.startAddress in a mutable property reference that reads and writes it through
 * casts, while the name, getter signature and owner describe the member for reflection.
 */
package dra.node.advanced

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object StartAddressReference : MutablePropertyReference1() {
    override val name: String get() = "startAddress"

    override fun getSignature(): String = "getStartAddress()Ljava/lang/String;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SetFocasNode::class.java)

    override fun get(receiver: Any?): Any? {
        // Non-SetFocasNode receivers throw ClassCastException; the value comes back as stored,
        // including null, with no conversion.
        return (receiver as SetFocasNode).startAddress
    }

    /**
     * Null passes the cast and clears startAddress; a non-String value throws ClassCastException
     * before the assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SetFocasNode).startAddress = value as String?
    }
}
