/*
 * Exposes MoveSNode.userCoordinateId as a mutable property reference whose name is read from the
 * property itself; get and set cast the receiver to MoveSNode.
 */
package dra.node.motion

import java.util.UUID
import kotlin.jvm.internal.MutablePropertyReference1

private object UserCoordinateIdProperty : MutablePropertyReference1() {

    override fun getName() = MoveSNode::userCoordinateId.name

    override fun getSignature() = "get${MoveSNode::userCoordinateId.name.capitalize()}()Ljava/util/UUID;"

    override fun getOwner() = MoveSNode::class

    override fun get(receiver: Any?): Any? =
            (receiver as MoveSNode).userCoordinateId

    /**
     * A value that is neither null nor a UUID throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveSNode).userCoordinateId = value as UUID?
    }
}
