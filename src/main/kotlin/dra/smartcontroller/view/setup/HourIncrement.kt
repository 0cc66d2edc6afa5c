/*
 * Advances the model's hour by one through LocalTime, so 23 wraps to 0; the hour must be 0–23.
 */
package dra.smartcontroller.view.setup

import java.time.LocalTime

internal class HourIncrement(private val model: SetupTimeViewModel) : (() -> Unit) {
	override fun invoke() {
		val t = LocalTime.of((model.hour.value as Number).toInt(), 0)
				.plusHours(1L)
		model.hour.value = t.hour
	}
}
