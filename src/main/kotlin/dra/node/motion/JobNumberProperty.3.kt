/*
 * A shared mutable property reference that reads and writes the nullable jobNumber string of a
 * MoveSXNode.
 */
package dra.node.motion

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object JobNumberProperty : MutablePropertyReference1Impl(MoveSXNode::class, "jobNumber", "getJobNumber()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).jobNumber
    /**
     * A non-null value that is not a String fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSXNode).jobNumber = value as String?
    }
}
