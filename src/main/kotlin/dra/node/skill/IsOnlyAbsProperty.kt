/*
 * Reference to the Boolean member MovejxSkillNode.isOnlyAbs; its getter keeps the is-prefixed
 * name, so the descriptor is isOnlyAbs()Z.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object IsOnlyAbsProperty : MutablePropertyReference1() {
	override fun get(receiver: Any?): Any? {
		return (receiver as MovejxSkillNode).isOnlyAbs
	}

	override val name: String
		get() = "isOnlyAbs"

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)
	}

	override fun getSignature(): String {
		return "isOnlyAbs()Z"
	}

	/**
	 * The cast is to non-null Boolean, so a null value throws instead of being stored.
	 */
	override fun set(receiver: Any?, value: Any?) {
		(receiver as MovejxSkillNode).isOnlyAbs = value as Boolean
	}
}
