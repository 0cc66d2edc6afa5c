/*
 * Exposes MoveJNode's variableName as a mutable property reference, so generic property code can
 * read and write it by name on any MoveJNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MoveJNodeViewModelVariableNameProperty : MutablePropertyReference1() {
	override fun getName(): String {
	    return "variableName"
	}
	override fun getSignature(): String {
	    return "getVariableName()Ljava/lang/String;"
	}
    	override fun getOwner(): KDeclarationContainer {
	    return Reflection.getOrCreateKotlinClass(MoveJNode::class.java)
	}
	/**
	 * Get and set throw ClassCastException when the receiver is not a MoveJNode. Set accepts null
	 * or a String and throws for any other value.
	 */
	override fun get(receiver: Any?): Any? {
	    return (receiver as MoveJNode).variableName
	}
	override fun set(receiver: Any?, value: Any?) {
	    (receiver as MoveJNode).variableName = value as String?
	}
	
    }
