/*
 * Lets callers read and write a MovejxSkillNode's velocity, a nullable Double, through the
 * KMutableProperty1 interface, with the node passed as the receiver.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KMutableProperty1

internal class MovejxSkillNodeViewVelocityRef : MutablePropertyReference1() {
	override val name: String
		get() = "velocity"

	override fun getSignature(): String = "getVelocity()Ljava/lang/Double;"

	override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)

	override fun get(receiver: Any?): Any? = (receiver as MovejxSkillNode).velocity

	/**
	 * A null value is stored as is, but any other type throws ClassCastException, even an Int such
	 * as 5, because the cast does not convert numbers.
	 */
	override fun set(receiver: Any?, value: Any?) { (receiver as MovejxSkillNode).velocity = value as Double? }

	companion object {
		@JvmField
		val INSTANCE: KMutableProperty1<*, *> = MovejxSkillNodeViewVelocityRef()
	}
}
