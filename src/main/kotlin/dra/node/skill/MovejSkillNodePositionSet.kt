/*
 * Acts as a single shared property reference to MovejSkillNode's positionSet; get and set both
 * cast the receiver, so only MovejSkillNode instances work.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MovejSkillNodePositionSet : MutablePropertyReference1() {
    override fun get(receiver: Any?): Any? {
        return (receiver as MovejSkillNode).positionSet
    }

    override val name: String
        get() = "positionSet"

    override fun getOwner(): KDeclarationContainer {
        return MovejSkillNode::class
    }

    /**
     * Null passes the PositionSet? cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MovejSkillNode).positionSet = value as PositionSet?
    }

    /**
     * The JVM descriptor names PositionSet from this same package as the getter's return type.
     */
    override fun getSignature(): String {
        return "getPositionSet()Ldra/node/skill/PositionSet;"
    }
}
