/*
 * Configures a button: sets its label, applies the row's style, and on action logs what
 * ErvsJob.toJobId returns for the input property's value.
 */
package dra.smartcontroller.view.test

import dra.ervs.model.ErvsJob
import dra.fx.actionFx
import dra.logger.Tag
import dra.logger.getLogger

import javafx.beans.property.SimpleIntegerProperty
import javafx.scene.control.Button

internal class JobIdCheckButtonSetup(val outer: ErvsButtonRow,
				private val jobIdInput: SimpleIntegerProperty
) : (Button) -> Unit {
	override fun invoke(button: Button) {
		button.text = "JobId 가 ERVS 에 있는지?"
		button.actionFx {
			// The property is read on each click, so the log reflects its value at that moment
			// rather than at setup.
			getLogger().info(Tag.SVM.Status, "ErvsJob.toJobId(ervsJobIdInput.value) = ${ErvsJob.toJobId(jobIdInput.value)}")
		}
		with(outer) {
			outer.applyStyle(button)
		}
	}
}
