/*
 * A writable property reference to MoveLNode's annotation, so generic code can read and write it
 * through one object.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AnnotationProperty : MutablePropertyReference1Impl(
    MoveLNode::class.java,
    "annotation",
    "getAnnotation()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any): Any? = (receiver as dra.node.motion.MoveLNode).annotation

    /**
     * The receiver must be a MoveLNode and the value a String or null, or the cast throws
     * ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as dra.node.motion.MoveLNode).annotation = (value as String?)
    }
}
