/*
 * Reflective mutable reference to MovejxSkillNode.acceleration; get and set cast their untyped
 * arguments, and name, owner and signature describe the member.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object AccelerationProperty : MutablePropertyReference1() {
	override fun get(receiver: Any?): Any? {
		return (receiver as MovejxSkillNode).acceleration
	}

	override val name: String
		get() = "acceleration"

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)
	}

	override fun getSignature(): String {
		return "getAcceleration()Ljava/lang/Double;"
	}

	/**
	 * Casting to Double? lets null through; a non-Double value, or a receiver of another type,
	 * throws.
	 */
	override fun set(receiver: Any?, value: Any?) {
		(receiver as MovejxSkillNode).acceleration = value as Double?
	}
}
