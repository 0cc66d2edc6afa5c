/*
 * Describes SetFocasNode.dataType as a mutable property reference. It pairs the property's name
 * and getter descriptor with get and set that cast the receiver and forward to the field.
 */
package dra.node.advanced

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object DataTypeReference : MutablePropertyReference1() {
    override val name: String get() = "dataType"

    override fun getSignature(): String = "getDataType()Ldra/node/advanced/FocasDataType;"

    /**
     * The owner resolves to the Kotlin class of SetFocasNode.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SetFocasNode::class.java)

    override fun get(receiver: Any?): Any? {
        return (receiver as SetFocasNode).dataType
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SetFocasNode).dataType = value as FocasDataType?
    }
}
