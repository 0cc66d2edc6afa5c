/*
 * Mutable reference to MovejxSkillNode.operatingMode, giving reflection its name, owning class and
 * JVM getter descriptor, with get and set delegating to the member.
 */
package dra.node.skill

import dra.node.motion.OperatingMode
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object OperatingModeProperty : MutablePropertyReference1() {
	override fun get(receiver: Any?): Any? {
		return (receiver as MovejxSkillNode).operatingMode
	}

	override val name: String
		get() = "operatingMode"

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)
	}

	override fun getSignature(): String {
		return "getOperatingMode()Ldra/node/motion/OperatingMode;"
	}

	/**
	 * Accepts null or an OperatingMode; anything else fails the cast and leaves the member
	 * unchanged.
	 */
	override fun set(receiver: Any?, value: Any?) {
		(receiver as MovejxSkillNode).operatingMode = value as OperatingMode?
	}
}
