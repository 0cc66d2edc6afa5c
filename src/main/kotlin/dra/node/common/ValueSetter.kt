/*
 * Writes a speed value for a chosen variable key: the key's stored string is converted through the
 * unit system into target, or fallback's current value is copied when the key is null or unknown.
 * For the two rotational value types it also records on the view whether a value was found.
 */
package dra.node.common

import dra.engine.unit.extensions.UnitSystem
import javafx.beans.property.Property

internal class ValueSetter(private val view: SpeedView, private val availableVariables: Map<String, String>, private val speedValueType: SpeedView.SpeedValueType, private val target: Property<Double>, private val unitSystem: UnitSystem, private val fallback: Property<Double>) : Function1<String?, Unit> {
    public override fun invoke(key: String?) {
        val v = availableVariables.get(key)
        // A value bound to a variable marks the rotational setting as fixed
        when (speedValueType) {
            SpeedView.SpeedValueType.ROTATIONAL_VELOCITY -> view.rotationalVelocityFixed = (v != null)
            SpeedView.SpeedValueType.ROTATIONAL_ACCELERATION -> view.rotationalAccelerationFixed = (v != null)

            else -> {}
        }
        val value: Double
        if (v != null) {
            // Any parse failure from fromString is not caught here.
            value = unitSystem.converter.fromString(v).toDouble()
        } else {
            value = fallback.getValue()
        }
        target.setValue(value)
    }
}
