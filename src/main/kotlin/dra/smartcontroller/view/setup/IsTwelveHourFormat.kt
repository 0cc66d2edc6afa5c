/*
 * Predicate that is true only when the TimeType property currently holds TWELVE; a null value
 * gives false.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.jooq.enums.TimeType

import javafx.beans.property.Property

internal object IsTwelveHourFormat : ((Property<TimeType>) -> Boolean) {
	override operator fun invoke(timeType: Property<TimeType>) = timeType.value == TimeType.TWELVE
}
