/*
 * Reference to the Boolean member MovejxSkillNode.simpleType, whose getter descriptor ends in Z,
 * the primitive boolean.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object SimpleTypeProperty : MutablePropertyReference1() {
	override fun get(receiver: Any?): Any? {
		return (receiver as MovejxSkillNode).simpleType
	}

	override val name: String
		get() = "simpleType"

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)
	}

	override fun getSignature(): String {
		return "getSimpleType()Z"
	}

	/**
	 * Casting to non-null Boolean means null cannot be stored; it throws, as does any non-Boolean
	 * value.
	 */
	override fun set(receiver: Any?, value: Any?) {
		(receiver as MovejxSkillNode).simpleType = value as Boolean
	}
}
