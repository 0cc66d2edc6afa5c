/*
 * Acts as a mutable property reference to MoveNode's nullable String annotationL, so generic code
 * taking a KMutableProperty1 can read and write it on any MoveNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object AnnotationLProperty : MutablePropertyReference1() {

    override fun getName(): String {
        return "annotationL"
    }

    override fun getOwner(): KDeclarationContainer {
        return MoveNode::class
    }

    override fun getSignature(): String {
        return "getAnnotationL()Ljava/lang/String;"
    }

    /**
     * Any receiver that is not a MoveNode fails the cast with ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as MoveNode).annotationL
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveNode).annotationL = value as String?
    }
}
