package dra.smartcontroller.view.setup

import java.time.LocalTime

internal class HourPlusTwelveViaMinus(private val model: SetupTimeViewModel) : (() -> Unit) {
	override fun invoke() {
		// subtracting -12 hours shifts the hour by half a day
		val t = LocalTime.of((model.hour.value as Number).toInt(), 0)
				.minusHours(-12L)
		// Same result as HourPlusTwelve: 3 becomes 15, 15 becomes 3.
		model.hour.value = t.hour
	}
}
