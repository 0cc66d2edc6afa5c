/*
 * Records the job picked in a combo box as the calibration copy job on the shared SetImageView,
 * logging the pick first.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.ervs.model.ErvsJob
import dra.logger.Tag.SVM

import javafx.scene.control.ComboBox

import tornadofx.selectedItem

internal class CopyJobSelectionAction(
		private val box: ComboBox<ErvsJob>,
		private val setImageView: SetImageView) {

	/**
	 * Runs in setImageView's scope, so logger and caliCopyJob are that view's members.
	 */
	fun onAction() = with(setImageView) {
		logger.info(SVM.Status, "selectedItem :" + box.selectedItem)

		// 콤보박스에서 선택한 값을 caliCopyJob에 설정함
		caliCopyJob = box.selectedItem
	}
}
