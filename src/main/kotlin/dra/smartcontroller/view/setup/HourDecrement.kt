/*
 * Steps the model's hour back by one through LocalTime, so 0 wraps to 23; the hour must be 0–23.
 */
package dra.smartcontroller.view.setup

import java.time.LocalTime

internal class HourDecrement(private val model: SetupTimeViewModel) : (() -> Unit) {
	override fun invoke() {
		val t = LocalTime.of((model.hour.value as Number).toInt(), 0)
				.minusHours(1L)
		model.hour.value = t.hour
	}
}
