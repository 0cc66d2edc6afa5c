/*
 * Reference to MovejxSkillNode.position, typed as dra.node.motion.Position; get returns the member
 * as Any?, set writes it back.
 */
package dra.node.skill

import dra.node.motion.Position
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object PositionProperty : MutablePropertyReference1() {
	/**
	 * A null receiver, or one of another class, fails the cast, so callers must pass a node.
	 */
	override fun get(receiver: Any?): Any? {
		return (receiver as MovejxSkillNode).position
	}

	override val name: String
		get() = "position"

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)
	}

	override fun getSignature(): String {
		return "getPosition()Ldra/node/motion/Position;"
	}

	override fun set(receiver: Any?, value: Any?) {
		(receiver as MovejxSkillNode).position = value as Position?
	}
}
