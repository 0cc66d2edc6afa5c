/*
 * Reference to MovejxSkillNode.time, a nullable Double, exposing it to reflection with its name,
 * owning class and getter descriptor.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object TimeProperty : MutablePropertyReference1() {
	override fun get(receiver: Any?): Any? {
		return (receiver as MovejxSkillNode).time
	}

	override val name: String
		get() = "time"

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)
	}

	override fun getSignature(): String {
		return "getTime()Ljava/lang/Double;"
	}

	/**
	 * Null or a Double is stored; an Int value fails too, since the cast does not convert numbers.
	 */
	override fun set(receiver: Any?, value: Any?) {
		(receiver as MovejxSkillNode).time = value as Double?
	}
}
