package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Reference to MovejxSkillNode.annotation, a non-null String (getter descriptor below).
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
	 * Non-String values and null fail the cast, as the member is a non-null String.
	 */
	override fun set(receiver: Any?, value: Any?) {
		(receiver as MovejxSkillNode).annotation = value as String
	}
}
