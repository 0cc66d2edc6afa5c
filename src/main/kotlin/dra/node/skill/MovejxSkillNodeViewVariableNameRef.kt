/*
 * Lets callers read and write a MovejxSkillNode's variableName through the KMutableProperty1
 * interface, with the node passed as the receiver.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KMutableProperty1

internal class MovejxSkillNodeViewVariableNameRef : MutablePropertyReference1() {
	override val name: String
		get() = "variableName"

	/**
	 * Getter descriptor in JVM form: takes no arguments and returns String.
	 */
	override fun getSignature(): String = "getVariableName()Ljava/lang/String;"

	override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)

	override fun get(receiver: Any?): Any? = (receiver as MovejxSkillNode).variableName

	/**
	 * A null value is stored as is, but a value that is not a String, or a receiver that is not a
	 * MovejxSkillNode, throws ClassCastException.
	 */
	override fun set(receiver: Any?, value: Any?) { (receiver as MovejxSkillNode).variableName = value as String? }

	companion object {
		@JvmField
		val INSTANCE: KMutableProperty1<*, *> = MovejxSkillNodeViewVariableNameRef()
	}
}
