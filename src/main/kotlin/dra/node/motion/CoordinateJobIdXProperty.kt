/*
 * Exposes MoveSNode.coordinateJobIdX, a nullable UUID, as a mutable property reference for code
 * that reads and writes it generically.
 */
package dra.node.motion

import java.util.UUID
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property for [MoveSNode.coordinateJobIdX].
 */
private object CoordinateJobIdXProperty : MutablePropertyReference1() {
    override fun get(receiver: Any): Any? {
        return (receiver as MoveSNode).coordinateJobIdX
    }

    override fun getName(): String = MoveSNode::coordinateJobIdX.name

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MoveSNode::class.java)

    /**
     * This JVM getter descriptor is kept as a literal, so renaming the property or changing its
     * type needs a manual edit here.
     */
    override fun getSignature(): String = "getCoordinateJobIdX()Ljava/util/UUID;"

    override fun set(receiver: Any, value: Any?) {
        (receiver as MoveSNode).coordinateJobIdX = value as UUID?
    }
}
