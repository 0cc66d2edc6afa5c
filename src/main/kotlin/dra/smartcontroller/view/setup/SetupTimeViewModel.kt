/*
 * Exposes a time-setup record as bound JavaFX properties and derives display text from them: the
 * hour in the chosen clock format, a zero-padded minute and an AM/PM label. The derived bindings
 * recompute whenever hour, minute or time type changes, and any null value throws when read.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.jooq.enums.TimeType
import javafx.beans.binding.BooleanBinding
import javafx.beans.binding.StringBinding
import javafx.beans.property.Property
import tornadofx.ItemViewModel
import tornadofx.booleanBinding
import tornadofx.get
import tornadofx.stringBinding

class SetupTimeViewModel(private val data: SetupTimeView.Data) : ItemViewModel<SetupTimeView.Data>(data)
{
	val zoneId: Property<String> = bind(SetupTimeView.Data::zoneId)
	val timeType: Property<TimeType> = bind(SetupTimeView.Data::timeType)
	val hour: Property<Int> = bind(SetupTimeView.Data::hour)
	val minute: Property<Int> = bind(SetupTimeView.Data::minute)
	
	/**
	 * For example, hour 15 gives "15" in TWENTY_FOUR and "3" in TWELVE, while 12 stays "12".
	 */
	val hourText: StringBinding = hour.stringBinding(timeType) {
		when (timeType.value!!) {
			TimeType.TWENTY_FOUR -> hour.value!!
			TimeType.TWELVE -> {
				// 12-hour clock: hours above noon wrap, midnight shows as 12
				hour.value!!.let {
					when {
						it > 12 -> it - 12
						it == 0 -> 12
						else    -> it
					}
				}
			}
		}.toString()
	}
	
	/**
	 * For example, minute 5 becomes "05".
	 */
	val minuteText: StringBinding = minute.stringBinding { it!!.toString().padStart(2, '0') }
	
	/**
	 * True for hours 0 through 11, whatever the time type.
	 */
	val isAm: BooleanBinding = hour.booleanBinding(timeType) { it!! < 12 }
	val meridiem: StringBinding = isAm.stringBinding { if (isAm.value) messages["W_TP_01139_01"] else messages["W_TP_01140_01"] }
}
