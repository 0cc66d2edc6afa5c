/*
 * Mutable reference to MovejxSkillNode.speedType, with get and set casting their Any? arguments to
 * the node and to SpeedType.
 */
package dra.node.skill

import dra.node.motion.SpeedType
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object SpeedTypeProperty : MutablePropertyReference1() {
	override fun get(receiver: Any?): Any? {
		return (receiver as MovejxSkillNode).speedType
	}

	override val name: String
		get() = "speedType"

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)
	}

	override fun getSignature(): String {
		return "getSpeedType()Ldra/node/motion/SpeedType;"
	}

	/**
	 * The nullable cast lets null through; other value types throw ClassCastException without
	 * assigning.
	 */
	override fun set(receiver: Any?, value: Any?) {
		(receiver as MovejxSkillNode).speedType = value as SpeedType?
	}
}
