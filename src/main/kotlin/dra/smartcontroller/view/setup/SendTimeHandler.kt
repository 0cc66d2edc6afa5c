/*
 * Commits the setup form, saves the zone and time type, then sends the current date-time carrying
 * the chosen hour and minute; any exception is printed and shown in an error popup.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.engine.repository.SettingRepository

import java.time.LocalDateTime

import javafx.event.ActionEvent

internal class SendTimeHandler(private val view: SetupTimeView, private val model: SetupTimeViewModel) {

	suspend fun handle(event: ActionEvent) {
		try {
			// Commit first so that item holds the edited values read below.
			model.commit()

			val data = model.item as SetupTimeView.Data
			SettingRepository.updateTime(data.zoneId, data.timeType)

			val changedTime = LocalDateTime.now()
					.withHour(data.hour)
					.withMinute(data.minute)
			view.ioController.engine.client.sendTime(changedTime)

		} catch (e: Exception) {
			e.printStackTrace()
			view.popupView.errorMessage(template.get("MSG_COM_ERR_002"))
		}
	}

}
