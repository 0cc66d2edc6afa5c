/*
 * Acts as a single shared property reference to MovejSkillNode's isOnlyAbs flag, read and written
 * on a receiver cast to MovejSkillNode.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MovejSkillNodeIsOnlyAbs : MutablePropertyReference1() {
    override fun get(receiver: Any?): Any? {
        return (receiver as MovejSkillNode).isOnlyAbs
    }

    override val name: String
        get() = "isOnlyAbs"

    override fun getOwner(): KDeclarationContainer {
        return MovejSkillNode::class
    }

    /**
     * The value must be a non-null Boolean; null fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MovejSkillNode).isOnlyAbs = value as Boolean
    }

    override fun getSignature(): String {
        return "isOnlyAbs()Z"
    }
}
