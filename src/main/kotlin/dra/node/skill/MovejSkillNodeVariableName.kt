/*
 * Acts as a single shared property reference to MovejSkillNode's variableName, reading and writing
 * it on a receiver cast to MovejSkillNode.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MovejSkillNodeVariableName : MutablePropertyReference1() {
    override fun get(receiver: Any?): Any? {
        return (receiver as MovejSkillNode).variableName
    }

    override val name: String
        get() = "variableName"

    override fun getOwner(): KDeclarationContainer {
        return MovejSkillNode::class
    }

    /**
     * Null passes the String? cast and is written to the field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MovejSkillNode).variableName = value as String?
    }

    override fun getSignature(): String {
        return "getVariableName()Ljava/lang/String;"
    }
}
