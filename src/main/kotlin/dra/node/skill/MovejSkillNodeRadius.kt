/*
 * Acts as a single shared property reference to MovejSkillNode's radius, reading and writing a
 * nullable Double on a receiver cast to MovejSkillNode.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MovejSkillNodeRadius : MutablePropertyReference1() {
    override fun get(receiver: Any?): Any? {
        return (receiver as MovejSkillNode).radius
    }

    override val name: String
        get() = "radius"

    override fun getOwner(): KDeclarationContainer {
        return MovejSkillNode::class
    }

    /**
     * A non-Double value, even a boxed Int, fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MovejSkillNode).radius = value as Double?
    }

    override fun getSignature(): String {
        return "getRadius()Ljava/lang/Double;"
    }
}
