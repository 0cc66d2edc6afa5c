/*
 * Mutable property reference for MovejxSkillNode.blendingMode, whose type, BlendingMode from
 * dra.node.motion, appears in the getter descriptor returned by getSignature.
 */
package dra.node.skill

import dra.node.motion.BlendingMode
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object BlendingModeProperty : MutablePropertyReference1() {
	override fun get(receiver: Any?): Any? {
		return (receiver as MovejxSkillNode).blendingMode
	}

	override val name: String
		get() = "blendingMode"

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)
	}

	override fun getSignature(): String {
		return "getBlendingMode()Ldra/node/motion/BlendingMode;"
	}

	/**
	 * Null is stored as is, as the cast allows BlendingMode?; other types throw.
	 */
	override fun set(receiver: Any?, value: Any?) {
		(receiver as MovejxSkillNode).blendingMode = value as BlendingMode?
	}
}
