/*
 * Mutable property reference to MoveNode's nullable UUID coordinateJobId, with name, owner class
 * and JVM getter signature returned as constants for reflection.
 */
package dra.node.motion

import java.util.UUID
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object CoordinateJobIdProperty : MutablePropertyReference1() {

    override fun getName(): String {
        return "coordinateJobId"
    }

    override fun getOwner(): KDeclarationContainer {
        return MoveNode::class
    }

    override fun getSignature(): String {
        return "getCoordinateJobId()Ljava/util/UUID;"
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as MoveNode).coordinateJobId
    }

    /**
     * Null clears the id; a non-UUID value fails the cast before the field is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MoveNode).coordinateJobId = value as UUID?
    }
}
