/*
 * Exposes MoveJNode's accelerationVariableName as a mutable property reference, so generic
 * property code can read and write it by name on any MoveJNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MoveJNodeViewModelAccelerationVariableNameProperty : MutablePropertyReference1() {
	override fun getName(): String {
	    return "accelerationVariableName"
	}
	override fun getSignature(): String {
	    return "getAccelerationVariableName()Ljava/lang/String;"
	}
    	override fun getOwner(): KDeclarationContainer {
	    return Reflection.getOrCreateKotlinClass(MoveJNode::class.java)
	}
	/**
	 * Get and set throw ClassCastException when the receiver is not a MoveJNode. Set also throws
	 * for a non-null value that is not a String.
	 */
	override fun get(receiver: Any?): Any? {
	    return (receiver as MoveJNode).accelerationVariableName
	}
	override fun set(receiver: Any?, value: Any?) {
	    (receiver as MoveJNode).accelerationVariableName = value as String?
	}
	
    }
