/*
 * Exposes MoveJNode's annotation as a mutable property reference, so generic property code can
 * read and write it by name on any MoveJNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MoveJNodeViewModelAnnotationProperty : MutablePropertyReference1() {
	override fun getName(): String {
	    return "annotation"
	}
	/**
	 * The descriptor's return type, String, matches the nullable type that set casts incoming
	 * values to.
	 */
	override fun getSignature(): String {
	    return "getAnnotation()Ljava/lang/String;"
	}
    	override fun getOwner(): KDeclarationContainer {
	    return Reflection.getOrCreateKotlinClass(MoveJNode::class.java)
	}
	override fun get(receiver: Any?): Any? {
	    return (receiver as MoveJNode).annotation
	}
	override fun set(receiver: Any?, value: Any?) {
	    (receiver as MoveJNode).annotation = value as String?
	}
	
    }
