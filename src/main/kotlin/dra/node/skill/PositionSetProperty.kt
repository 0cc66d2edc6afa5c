/*
 * Mutable reference to MovejxSkillNode.positionSet, whose PositionSet type lives in this package,
 * as the descriptor from getSignature shows.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object PositionSetProperty : MutablePropertyReference1() {
	override fun get(receiver: Any?): Any? {
		return (receiver as MovejxSkillNode).positionSet
	}

	override val name: String
		get() = "positionSet"

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)
	}

	override fun getSignature(): String {
		return "getPositionSet()Ldra/node/skill/PositionSet;"
	}

	/**
	 * A null PositionSet is stored as given; values of other types throw on the cast.
	 */
	override fun set(receiver: Any?, value: Any?) {
		(receiver as MovejxSkillNode).positionSet = value as PositionSet?
	}
}
