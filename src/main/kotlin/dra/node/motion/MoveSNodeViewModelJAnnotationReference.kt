/*
 * Singleton mutable reference to MoveSNode's annotationJ String; get and set cast the untyped
 * receiver to MoveSNode before touching the property.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object MoveSNodeViewModelJAnnotationReference : MutablePropertyReference1() {
    override fun getName(): String = "annotationJ"

    override fun getSignature(): String = "getAnnotationJ()Ljava/lang/String;"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    override fun get(receiver: Any?): Any? = (receiver as MoveSNode).annotationJ

    /**
     * A null or non-String value fails the cast, so annotationJ cannot be set to null through this
     * reference.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSNode).annotationJ = value as String
    }
}
