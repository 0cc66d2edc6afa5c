/*
 * Acts as a single shared property reference to MovejSkillNode's simpleType flag, read and written
 * on a receiver cast to MovejSkillNode.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MovejSkillNodeSimpleType : MutablePropertyReference1() {
    override fun get(receiver: Any?): Any? {
        return (receiver as MovejSkillNode).simpleType
    }

    override val name: String
        get() = "simpleType"

    override fun getOwner(): KDeclarationContainer {
        return MovejSkillNode::class
    }

    /**
     * Only a non-null Boolean is accepted; null fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MovejSkillNode).simpleType = value as Boolean
    }

    override fun getSignature(): String {
        return "getSimpleType()Z"
    }
}
