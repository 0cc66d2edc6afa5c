/*
 * Reflective handle on MovejxSkillNode.radius, a nullable Double, reading and writing it through
 * casts of untyped arguments.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object RadiusProperty : MutablePropertyReference1() {
	override fun get(receiver: Any?): Any? {
		return (receiver as MovejxSkillNode).radius
	}

	override val name: String
		get() = "radius"

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)
	}

	/**
	 * The boxed java/lang/Double return type in the descriptor matches the nullable Kotlin type.
	 */
	override fun getSignature(): String {
		return "getRadius()Ljava/lang/Double;"
	}

	override fun set(receiver: Any?, value: Any?) {
		(receiver as MovejxSkillNode).radius = value as Double?
	}
}
