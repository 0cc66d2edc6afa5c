/*
 * Picks an FXML layout from the column count, then passes it with the captured icon, texts, cell
 * names, rows and button options to a new ListPopup.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

internal class ListPopupFactory(
	private val numberOfColumn: Int,
	private val iconType: MessagePopup.IconStyle,
	private val title: String,
	private val content: String,
	private val cellNames: List<String>,
	private val listData: List<String>,
	private val showCancel: Boolean,
	private val okButtonText: String
) : (SendChannel<Boolean>) -> ListPopup {
	override fun invoke(channel: SendChannel<Boolean>): ListPopup {
		// Counts 2 and 3 get their own layouts; 1, 0, negatives and anything above 3 fall back to
		// ListPopupView.fxml, so 4 uses the single-column file.
		val fxmlResource = if (numberOfColumn == 1) {
			"/fxml/popup/ListPopupView.fxml"
		} else when (numberOfColumn) {
			2 -> "/fxml/popup/List2ColumnPopupView.fxml"
			3 -> "/fxml/popup/List3ColumnPopupView.fxml"
			else -> "/fxml/popup/ListPopupView.fxml"
		}
		
		return ListPopup(
			channel, iconType, numberOfColumn, fxmlResource, title, content,
			cellNames, listData, showCancel, okButtonText
		)
	}
}
