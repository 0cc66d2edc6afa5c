/*
 * Mutable reference to MovejxSkillNode.accelerationVariableName, letting reflection-based code
 * read and write it through an untyped receiver.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object AccelerationVariableNameProperty : MutablePropertyReference1() {
	/**
	 * The receiver must be a MovejxSkillNode, otherwise the cast throws.
	 */
	override fun get(receiver: Any?): Any? {
		return (receiver as MovejxSkillNode).accelerationVariableName
	}

	override val name: String
		get() = "accelerationVariableName"

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)
	}

	override fun getSignature(): String {
		return "getAccelerationVariableName()Ljava/lang/String;"
	}

	/**
	 * A null value is stored as is; a value that is not a String fails the cast with
	 * ClassCastException.
	 */
	override fun set(receiver: Any?, value: Any?) {
		(receiver as MovejxSkillNode).accelerationVariableName = value as String?
	}
}
