/*
 * Shifts the model's hour by twelve through LocalTime, wrapping at midnight, so 9 becomes 21 and
 * 21 becomes 9.
 */
package dra.smartcontroller.view.setup

import java.time.LocalTime

internal class HourPlusTwelve(private val model: SetupTimeViewModel) : (() -> Unit) {
	override fun invoke() {
		val t = LocalTime.of((model.hour.value as Number).toInt(), 0)
				.plusHours(12L)
		model.hour.value = t.hour
	}
}
