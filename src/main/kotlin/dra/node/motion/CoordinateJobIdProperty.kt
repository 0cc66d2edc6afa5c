/*
 * A writable property reference to MoveLNode's coordinateJobId, a nullable UUID.
 */
package dra.node.motion

import java.util.UUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CoordinateJobIdProperty : MutablePropertyReference1Impl(
    MoveLNode::class.java,
    "coordinateJobId",
    "getCoordinateJobId()Ljava/util/UUID;", 0
) {
    override fun get(receiver: Any): Any? = (receiver as MoveLNode).coordinateJobId

    /**
     * Null clears the id; a value that is not a UUID, or a receiver that is not a MoveLNode,
     * throws ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveLNode).coordinateJobId = (value as UUID?)
    }
}
