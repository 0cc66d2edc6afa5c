/*
 * Singleton handle that reads and writes j2Range on a FrictionCalibration receiver and can stand
 * wherever a KMutableProperty1 is expected.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.reflect.KDeclarationContainer

internal object J2RangeReference : MutablePropertyReference1() {
    override val name: String get() = "j2Range"
    override fun getSignature() = "getJ2Range()D"
    override fun getOwner(): KDeclarationContainer = FrictionCalibration::class
    override fun get(receiver: Any?) = (receiver as FrictionCalibration).j2Range
    /**
     * Any Number is accepted and converted, so an Int 3 is stored as 3.0.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FrictionCalibration).j2Range = (value as Number).toDouble()
    }
}
