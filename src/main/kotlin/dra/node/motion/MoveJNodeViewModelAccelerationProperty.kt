/*
 * Exposes MoveJNode's acceleration as a mutable property reference, so generic property code can
 * read and write it by name on any MoveJNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MoveJNodeViewModelAccelerationProperty : MutablePropertyReference1() {
	override fun getName(): String {
	    return "acceleration"
	}
	override fun getSignature(): String {
	    return "getAcceleration()Ljava/lang/Double;"
	}
    	override fun getOwner(): KDeclarationContainer {
	    return Reflection.getOrCreateKotlinClass(MoveJNode::class.java)
	}
	/**
	 * Get and set cast the receiver to MoveJNode and throw ClassCastException for any other type.
	 * Set also throws for a non-null value that is not a Double.
	 */
	override fun get(receiver: Any?): Any? {
	    return (receiver as MoveJNode).acceleration
	}
	override fun set(receiver: Any?, value: Any?) {
	    (receiver as MoveJNode).acceleration = value as Double?
	}
	
    }
