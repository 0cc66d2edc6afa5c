/*
 * Gives Kotlin reflection read and write access to the a property of PosePointModel, with its
 * name, getter signature and owning class reported as fixed values.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object RollPropertyReference : MutablePropertyReference1() {

    override fun getName(): String? = "a"

    override fun getSignature(): String? = "getA()Ljava/lang/String;"

    override fun getOwner(): KDeclarationContainer? = Reflection.getOrCreateKotlinClass(PosePointModel::class.java)

    /**
     * Any receiver that is not a PosePointModel fails the cast with a ClassCastException, and set
     * also fails if value is not a String or null.
     */
    override fun get(receiver: Any?): Any? = (receiver as PosePointModel).a

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PosePointModel).a = value as String?
    }
}
