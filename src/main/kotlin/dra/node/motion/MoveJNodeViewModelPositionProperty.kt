/*
 * Exposes MoveJNode's position as a mutable property reference, so generic property code can read
 * and write it by name on any MoveJNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MoveJNodeViewModelPositionProperty : MutablePropertyReference1() {
	override fun getName(): String {
	    return "position"
	}
	override fun getSignature(): String {
	    return "getPosition()Ldra/node/motion/Position;"
	}
    	override fun getOwner(): KDeclarationContainer {
	    return Reflection.getOrCreateKotlinClass(MoveJNode::class.java)
	}
	/**
	 * Get and set throw ClassCastException when the receiver is not a MoveJNode. Set accepts null
	 * or a Position and throws otherwise.
	 */
	override fun get(receiver: Any?): Any? {
	    return (receiver as MoveJNode).position
	}
	override fun set(receiver: Any?, value: Any?) {
	    (receiver as MoveJNode).position = value as Position?
	}
	
    }
