/*
 * Reference to MovejxSkillNode.shoulder, of type dra.node.motion.Shoulder, usable wherever a
 * KMutableProperty1 of the node is expected.
 */
package dra.node.skill

import dra.node.motion.Shoulder
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object ShoulderProperty : MutablePropertyReference1() {
	override fun get(receiver: Any?): Any? {
		return (receiver as MovejxSkillNode).shoulder
	}

	override val name: String
		get() = "shoulder"

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)
	}

	override fun getSignature(): String {
		return "getShoulder()Ldra/node/motion/Shoulder;"
	}

	/**
	 * With the Shoulder? cast, null is stored and a value of another type throws.
	 */
	override fun set(receiver: Any?, value: Any?) {
		(receiver as MovejxSkillNode).shoulder = value as Shoulder?
	}
}
