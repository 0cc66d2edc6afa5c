/*
 * Captures log content, detail text, a detail flag and category, level and log numbers, then
 * builds a LogMessageDetailERPopup with them and the view's remote-control flag read at invoke
 * time.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

internal class LogMessageDetailERPopupFactory(
	private val view: PopupView,
	private val content: String,
	private val detailMessageText: String,
	private val useDetail: Boolean,
	private val categoryNo: Int,
	private val levelNo: Int,
	private val logNo: Int
) : (SendChannel<Unit>) -> LogMessageDetailERPopup {
	override fun invoke(channel: SendChannel<Unit>): LogMessageDetailERPopup {
		return LogMessageDetailERPopup(
			channel, content, detailMessageText, useDetail, view.isRemoteControl.value,
			categoryNo, levelNo, logNo
		)
	}
}
