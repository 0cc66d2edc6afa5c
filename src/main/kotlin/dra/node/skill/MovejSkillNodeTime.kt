/*
 * Acts as a single shared property reference to MovejSkillNode's time, reading and writing a
 * nullable Double on a receiver cast to MovejSkillNode.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MovejSkillNodeTime : MutablePropertyReference1() {
    override fun get(receiver: Any?): Any? {
        return (receiver as MovejSkillNode).time
    }

    override val name: String
        get() = "time"

    override fun getOwner(): KDeclarationContainer {
        return MovejSkillNode::class
    }

    /**
     * Null is stored; an integer or other non-Double value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MovejSkillNode).time = value as Double?
    }

    override fun getSignature(): String {
        return "getTime()Ljava/lang/Double;"
    }
}
