/*
 * Gives reflective read and write access to a MoveSXNode's nullable String annotation as a
 * KMutableProperty1, so String binders such as MoveSXNodeViewModelBindMutableNullableField can
 * take it as a value.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelAnnotation : MutablePropertyReference1() {
    override fun getName() = "annotation"
    override fun getSignature() = "getAnnotation()Ljava/lang/String;"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    /**
     * A receiver that is not a MoveSXNode fails the cast and throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).annotation
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).annotation = value as String? }
}
