/*
 * Acts as a single shared property reference to MovejSkillNode's annotation, reading and writing
 * it through a receiver cast to MovejSkillNode.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MovejSkillNodeAnnotation : MutablePropertyReference1() {
    override fun get(receiver: Any?): Any? {
        return (receiver as MovejSkillNode).annotation
    }

    override val name: String
        get() = "annotation"

    override fun getOwner(): KDeclarationContainer {
        return MovejSkillNode::class
    }

    /**
     * The cast is to non-null String, so setting null fails instead of being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MovejSkillNode).annotation = value as String
    }

    override fun getSignature(): String {
        return "getAnnotation()Ljava/lang/String;"
    }
}
