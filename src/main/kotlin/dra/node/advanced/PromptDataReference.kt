/*
 * Wraps SetFocasNode.promptData, a nullable String, as a mutable property reference that names its
 * getter descriptor and forwards reads and writes to the field.
 */
package dra.node.advanced

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private object PromptDataReference : MutablePropertyReference1() {
    override val name: String get() = "promptData"

    override fun getSignature(): String = "getPromptData()Ljava/lang/String;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SetFocasNode::class.java)

    override fun get(receiver: Any?): Any? {
        return (receiver as SetFocasNode).promptData
    }

    /**
     * The cast allows null; a value of any other type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SetFocasNode).promptData = value as String?
    }
}
