/*
 * Steps the model's minute back by one via LocalTime, so 0 wraps to 59 and the hour is left
 * unchanged.
 */
package dra.smartcontroller.view.setup

import java.time.LocalTime

internal class MinuteDecrement(private val model: SetupTimeViewModel) : (() -> Unit) {
	override fun invoke() {
		val t = LocalTime.of(0, (model.minute.value as Number).toInt())
				.minusMinutes(1L)
		model.minute.value = t.minute
	}
}
