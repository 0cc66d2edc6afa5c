/*
 * Acts as a single shared property reference to MovejSkillNode's velocityVariableName, reading and
 * writing it on a receiver cast to MovejSkillNode.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MovejSkillNodeVelocityVariableName : MutablePropertyReference1() {
    override fun get(receiver: Any?): Any? {
        return (receiver as MovejSkillNode).velocityVariableName
    }

    override val name: String
        get() = "velocityVariableName"

    override fun getOwner(): KDeclarationContainer {
        return MovejSkillNode::class
    }

    /**
     * Null passes the String? cast and is written to the field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MovejSkillNode).velocityVariableName = value as String?
    }

    override fun getSignature(): String {
        return "getVelocityVariableName()Ljava/lang/String;"
    }
}
