/*
 * Exposes SetFocasNode.addressType as a mutable property reference. Its name, getter signature and
 * owner class identify the member, and get and set cast the receiver to reach it.
 */
package dra.node.advanced

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object AddressTypeReference : MutablePropertyReference1() {
    override val name: String get() = "addressType"

    override fun getSignature(): String = "getAddressType()Ldra/node/advanced/FocasAddressType;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SetFocasNode::class.java)

    override fun get(receiver: Any?): Any? {
        return (receiver as SetFocasNode).addressType
    }

    /**
     * Null is accepted and clears the field; a value of any other type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SetFocasNode).addressType = value as FocasAddressType?
    }
}
