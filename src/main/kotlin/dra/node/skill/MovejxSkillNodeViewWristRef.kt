/*
 * Lets callers read and write a MovejxSkillNode's wrist, a dra.node.motion.Wrist, through the
 * KMutableProperty1 interface, with the node passed as the receiver.
 */
package dra.node.skill

import dra.node.motion.Wrist
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KMutableProperty1

internal class MovejxSkillNodeViewWristRef : MutablePropertyReference1() {
	override val name: String
		get() = "wrist"

	/**
	 * Getter descriptor in JVM form: takes no arguments and returns dra.node.motion.Wrist.
	 */
	override fun getSignature(): String = "getWrist()Ldra/node/motion/Wrist;"

	override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)

	override fun get(receiver: Any?): Any? = (receiver as MovejxSkillNode).wrist

	/**
	 * A null value is stored as is, but a value that is not a Wrist, or a receiver of another
	 * class, throws ClassCastException.
	 */
	override fun set(receiver: Any?, value: Any?) { (receiver as MovejxSkillNode).wrist = value as Wrist? }

	companion object {
		@JvmField
		val INSTANCE: KMutableProperty1<*, *> = MovejxSkillNodeViewWristRef()
	}
}
