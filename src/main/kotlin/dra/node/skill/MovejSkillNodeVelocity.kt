/*
 * Acts as a single shared property reference to MovejSkillNode's velocity, reading and writing a
 * nullable Double on a receiver cast to MovejSkillNode.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MovejSkillNodeVelocity : MutablePropertyReference1() {
    override fun get(receiver: Any?): Any? {
        return (receiver as MovejSkillNode).velocity
    }

    override val name: String
        get() = "velocity"

    override fun getOwner(): KDeclarationContainer {
        return MovejSkillNode::class
    }

    /**
     * A boxed Integer or other non-Double value fails the cast; null does not.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MovejSkillNode).velocity = value as Double?
    }

    override fun getSignature(): String {
        return "getVelocity()Ljava/lang/Double;"
    }
}
