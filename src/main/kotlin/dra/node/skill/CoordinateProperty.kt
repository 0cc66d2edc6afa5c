/*
 * Reference to MovejxSkillNode.coordinate that reads and writes the member through unchecked casts
 * of the receiver and value.
 */
package dra.node.skill

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object CoordinateProperty : MutablePropertyReference1() {
	override fun get(receiver: Any?): Any? {
		return (receiver as MovejxSkillNode).coordinate
	}

	override val name: String
		get() = "coordinate"

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(MovejxSkillNode::class.java)
	}

	override fun getSignature(): String {
		return "getCoordinate()Ljava/lang/String;"
	}

	/**
	 * Null passes the String? cast; a non-String value throws ClassCastException before any
	 * assignment happens.
	 */
	override fun set(receiver: Any?, value: Any?) {
		(receiver as MovejxSkillNode).coordinate = value as String?
	}
}
