/*
 * Exposes MoveJNode's time as a mutable property reference, so generic property code can read and
 * write it by name on any MoveJNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MoveJNodeViewModelTimeProperty : MutablePropertyReference1() {
	override fun getName(): String {
	    return "time"
	}
	override fun getSignature(): String {
	    return "getTime()Ljava/lang/Double;"
	}
    	override fun getOwner(): KDeclarationContainer {
	    return Reflection.getOrCreateKotlinClass(MoveJNode::class.java)
	}
	/**
	 * Get and set throw ClassCastException when the receiver is not a MoveJNode. Set accepts null
	 * or a Double and throws otherwise.
	 */
	override fun get(receiver: Any?): Any? {
	    return (receiver as MoveJNode).time
	}
	override fun set(receiver: Any?, value: Any?) {
	    (receiver as MoveJNode).time = value as Double?
	}
	
    }
