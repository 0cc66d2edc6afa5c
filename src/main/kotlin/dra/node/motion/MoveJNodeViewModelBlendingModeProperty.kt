/*
 * Exposes MoveJNode's blendingMode as a mutable property reference, so generic property code can
 * read and write it by name on any MoveJNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MoveJNodeViewModelBlendingModeProperty : MutablePropertyReference1() {
	override fun getName(): String {
	    return "blendingMode"
	}
	override fun getSignature(): String {
	    return "getBlendingMode()Ldra/node/motion/BlendingMode;"
	}
    	override fun getOwner(): KDeclarationContainer {
	    return Reflection.getOrCreateKotlinClass(MoveJNode::class.java)
	}
	/**
	 * Get and set throw ClassCastException when the receiver is not a MoveJNode. Set accepts null
	 * or a BlendingMode and throws for any other value.
	 */
	override fun get(receiver: Any?): Any? {
	    return (receiver as MoveJNode).blendingMode
	}
	override fun set(receiver: Any?, value: Any?) {
	    (receiver as MoveJNode).blendingMode = value as BlendingMode?
	}
	
    }
