/*
 * Acts as a single shared property reference to MovejSkillNode's acceleration, reading and writing
 * it on any receiver, which must be a MovejSkillNode or the cast fails.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MovejSkillNodeAcceleration : MutablePropertyReference1() {
    override fun get(receiver: Any?): Any? {
        return (receiver as MovejSkillNode).acceleration
    }

    override val name: String
        get() = "acceleration"

    override fun getOwner(): KDeclarationContainer {
        return MovejSkillNode::class
    }

    /**
     * Null is accepted and stored as is.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MovejSkillNode).acceleration = value as Double?
    }

    override fun getSignature(): String {
        return "getAcceleration()Ljava/lang/Double;"
    }
}
