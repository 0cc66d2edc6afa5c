/*
 * Exposes MoveJNode's operatingMode as a mutable property reference, so generic property code can
 * read and write it by name on any MoveJNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MoveJNodeViewModelOperatingModeProperty : MutablePropertyReference1() {
	override fun getName(): String {
	    return "operatingMode"
	}
	override fun getSignature(): String {
	    return "getOperatingMode()Ldra/node/motion/OperatingMode;"
	}
    	override fun getOwner(): KDeclarationContainer {
	    return Reflection.getOrCreateKotlinClass(MoveJNode::class.java)
	}
	/**
	 * Get and set throw ClassCastException when the receiver is not a MoveJNode. Set accepts null
	 * or an OperatingMode and throws for any other value.
	 */
	override fun get(receiver: Any?): Any? {
	    return (receiver as MoveJNode).operatingMode
	}
	override fun set(receiver: Any?, value: Any?) {
	    (receiver as MoveJNode).operatingMode = value as OperatingMode?
	}
	
    }
