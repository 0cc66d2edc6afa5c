/*
 * Wraps MoveSXNode's nullable UUID coordinateJobId in a KMutableProperty1, so callers can pass the
 * property around as a plain value and read or write it later.
 */
package dra.node.motion

import java.util.UUID
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object MoveSXNodeViewModelCoordinateJobId : MutablePropertyReference1() {
    override fun getName() = "coordinateJobId"
    /**
     * The JVM descriptor names a getter returning java.util.UUID, matching the type set casts to.
     */
    override fun getSignature() = "getCoordinateJobId()Ljava/util/UUID;"
    override fun getOwner(): KDeclarationContainer = dra.node.motion.MoveSXNode::class
    override fun get(receiver: Any?): Any? = (receiver as MoveSXNode).coordinateJobId
    override fun set(receiver: Any?, value: Any?) { (receiver as MoveSXNode).coordinateJobId = value as UUID? }
}
