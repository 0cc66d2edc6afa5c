/*
 * Singleton handle that reads and writes j3Enable on a FrictionCalibration receiver and can stand
 * wherever a KMutableProperty1 is expected.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object J3EnableReference : MutablePropertyReference1() {
    override val name: String get() = "j3Enable"
    /**
     * Z is the JVM descriptor for boolean.
     */
    override fun getSignature() = "getJ3Enable()Z"
    override fun getOwner(): KDeclarationContainer = FrictionCalibration::class
    override fun get(receiver: Any?) = (receiver as FrictionCalibration).j3Enable
    /**
     * A receiver that is not a FrictionCalibration fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FrictionCalibration).j3Enable = value as Boolean
    }
}
