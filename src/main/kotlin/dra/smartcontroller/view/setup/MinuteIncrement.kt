/*
 * Advances the model's minute by one via LocalTime, so 59 wraps to 0 and the hour is left
 * unchanged.
 */
package dra.smartcontroller.view.setup

import java.time.LocalTime

internal class MinuteIncrement(private val model: SetupTimeViewModel) : (() -> Unit) {
	override fun invoke() {
		val t = LocalTime.of(0, (model.minute.value as Number).toInt())
				.plusMinutes(1L)
		model.minute.value = t.minute
	}
}
