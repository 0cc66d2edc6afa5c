/*
 * Singleton handle that reads and writes j2StartPosition on a FrictionCalibration receiver and can
 * stand wherever a KMutableProperty1 is expected.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object J2StartPositionReference : MutablePropertyReference1() {
    override val name: String get() = "j2StartPosition"
    /**
     * D is the JVM descriptor for double.
     */
    override fun getSignature() = "getJ2StartPosition()D"
    override fun getOwner(): KDeclarationContainer = FrictionCalibration::class
    override fun get(receiver: Any?) = (receiver as FrictionCalibration).j2StartPosition
    /**
     * Any Number is accepted and converted, so a Long 2 is stored as 2.0.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FrictionCalibration).j2StartPosition = (value as Number).toDouble()
    }
}
