/*
 * Exposes MoveSNode.annotationX, a nullable String, as a hand-written mutable property reference,
 * so reflective code can read and write it on any given receiver.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property for [MoveSNode.annotationX].
 */
private object AnnotationXProperty : MutablePropertyReference1() {
    /**
     * The receiver must be a MoveSNode; any other type throws ClassCastException.
     */
    override fun get(receiver: Any): Any? {
        return (receiver as MoveSNode).annotationX
    }

    override fun getName(): String = MoveSNode::annotationX.name

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun getSignature(): String = "getAnnotationX()Ljava/lang/String;"

    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveSNode).annotationX = value as String?
    }
}
