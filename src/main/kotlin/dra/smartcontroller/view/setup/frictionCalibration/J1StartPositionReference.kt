/*
 * Singleton handle that reads and writes j1StartPosition on a FrictionCalibration receiver and can
 * stand wherever a KMutableProperty1 is expected.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object J1StartPositionReference : MutablePropertyReference1() {
    override val name: String get() = "j1StartPosition"
    /**
     * D is the JVM descriptor for double.
     */
    override fun getSignature() = "getJ1StartPosition()D"
    override fun getOwner(): KDeclarationContainer = FrictionCalibration::class
    override fun get(receiver: Any?) = (receiver as FrictionCalibration).j1StartPosition
    /**
     * Any Number is accepted and converted, so a Float 1.5f is stored as 1.5.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FrictionCalibration).j1StartPosition = (value as Number).toDouble()
    }
}
