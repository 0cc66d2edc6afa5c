/*
 * Captures log content, detail text, a detail flag, category, level and log numbers, a button
 * label and a copy-button flag, and builds a LogMessageDetailPopup from them and the view's
 * remote-control flag read at invoke time.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

internal class LogMessageDetailPopupFactory(
	private val view: PopupView,
	private val content: String,
	private val detailMessageText: String,
	private val useDetail: Boolean,
	private val categoryNo: Int,
	private val levelNo: Int,
	private val logNo: Int,
	private val btnText: String,
	private val useCopyBtn: Boolean
) : (SendChannel<Unit>) -> LogMessageDetailPopup {
	override fun invoke(channel: SendChannel<Unit>): LogMessageDetailPopup {
		return LogMessageDetailPopup(
			channel,
			content,
			detailMessageText,
			useDetail,
			view.isRemoteControl.value,
			categoryNo,
			levelNo,
			logNo,
			btnText,
			useCopyBtn
		)
	}
}
