/*
 * Exposes MovejxSkillNode.elbow as a mutable property reference: get and set cast the receiver and
 * then read or write the field, while name, owner and signature describe that property to
 * reflective callers.
 */
package dra.node.skill

import dra.node.motion.Elbow
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Reference to MovejxSkillNode.elbow; get and set throw ClassCastException when the receiver is
 * not a MovejxSkillNode.
 */
internal object ElbowProperty : MutablePropertyReference1() {
	override fun get(receiver: Any?): Any? {
		return (receiver as MovejxSkillNode).elbow
	}

	override val name: String
		get() = "elbow"

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)
	}

	override fun getSignature(): String {
		return "getElbow()Ldra/node/motion/Elbow;"
	}

	/**
	 * Accepts null or an Elbow; a value of any other type throws ClassCastException.
	 */
	override fun set(receiver: Any?, value: Any?) {
		(receiver as MovejxSkillNode).elbow = value as Elbow?
	}
}
