/*
 * Acts as a single shared property reference to MovejSkillNode's accelerationVariableName; get and
 * set cast the receiver to MovejSkillNode, so any other receiver type fails.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MovejSkillNodeAccelerationVariableName : MutablePropertyReference1() {
    override fun get(receiver: Any?): Any? {
        return (receiver as MovejSkillNode).accelerationVariableName
    }

    override val name: String
        get() = "accelerationVariableName"

    override fun getOwner(): KDeclarationContainer {
        return MovejSkillNode::class
    }

    /**
     * A null value passes the String? cast and is stored as null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MovejSkillNode).accelerationVariableName = value as String?
    }

    override fun getSignature(): String {
        return "getAccelerationVariableName()Ljava/lang/String;"
    }
}
