/*
 * Lets callers read and write a MovejxSkillNode's velocityVariableName through the
 * KMutableProperty1 interface, with the node passed as the receiver.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KMutableProperty1

internal class MovejxSkillNodeViewVelocityVariableNameRef : MutablePropertyReference1() {
	override val name: String
		get() = "velocityVariableName"

	override fun getSignature(): String = "getVelocityVariableName()Ljava/lang/String;"

	override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)

	/**
	 * A receiver that is not a MovejxSkillNode throws ClassCastException rather than returning
	 * null.
	 */
	override fun get(receiver: Any?): Any? = (receiver as MovejxSkillNode).velocityVariableName

	override fun set(receiver: Any?, value: Any?) { (receiver as MovejxSkillNode).velocityVariableName = value as String? }

	companion object {
		@JvmField
		val INSTANCE: KMutableProperty1<*, *> = MovejxSkillNodeViewVelocityVariableNameRef()
	}
}
