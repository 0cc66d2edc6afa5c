/*
 * Loads the end-FOCAS task property form from FXML and hands its confirm button to
 * NodePropertyView callers; the button starts disabled.
 */
package dra.node.advanced

import dra.fx.view.BaseView
import dra.node.NodePropertyView
import javafx.scene.Parent
import javafx.scene.control.Button

class EndFocasView : BaseView(), NodePropertyView {

	override val root: Parent by fxml("/fxml/common/task/TaskPropertyEndFocasView.fxml")

	private val fxConfirm: Button by fxid()
	override fun confirmButton(): Button = fxConfirm

	init {
		fxConfirm.isDisable = true
	}
}
