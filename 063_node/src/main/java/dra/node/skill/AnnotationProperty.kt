package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Reference to MovejxSkillNode.annotation, a nullable String per the getter descriptor below.
 */
internal object AnnotationProperty : MutablePropertyReference1() {
	override fun get(receiver: Any?): Any? {
		return (receiver as MovejxSkillNode).annotation
	}

	override val name: String
		get() = "annotation"

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)
	}

	override fun getSignature(): String {
		return "getAnnotation()Ljava/lang/String;"
	}

	/**
	 * Non-String values fail the cast; null is accepted.
	 */
	override fun set(receiver: Any?, value: Any?) {
		(receiver as MovejxSkillNode).annotation = value as String
	}
}
