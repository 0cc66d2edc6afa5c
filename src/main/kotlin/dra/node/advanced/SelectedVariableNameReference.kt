/*
 * Provides a mutable property reference to the selectedVariableName String on SetFocasNode. The
 * name and getter descriptor identify the member, and get and set cast the receiver to reach it.
 */
package dra.node.advanced

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object SelectedVariableNameReference : MutablePropertyReference1() {
    override val name: String get() = "selectedVariableName"

    override fun getSignature(): String = "getSelectedVariableName()Ljava/lang/String;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SetFocasNode::class.java)

    /**
     * Casting the receiver throws if it is null or of another type.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SetFocasNode).selectedVariableName
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SetFocasNode).selectedVariableName = value as String?
    }
}
