/*
 * Sets up a test button that looks up the job id from the bound input in the view's
 * visionVariableRepository, logs the matches, then logs the task found for the first match's
 * visionNodeId.
 */
package dra.smartcontroller.view.test

import dra.engine.repository.TaskRepository
import dra.fx.actionFx
import dra.logger.Tag
import dra.logger.logger
import javafx.beans.property.SimpleIntegerProperty
import javafx.scene.control.Button

class JobIdCheckButtonInit(private val parent: VboxContentInit, private val ervsJobIdInput: SimpleIntegerProperty) : (Button) -> Unit {
    override fun invoke(button: Button) {

        button.apply {
            text = "visionVariableRepository 에서 JobId 체크"
            actionFx {
                // The property value is read on each click, so the lookup uses whatever id is
                // entered at that moment.
                val ret = parent.parent.view.visionVariableRepository.findJob(ervsJobIdInput.value)
                logger.info(Tag.SVM.Status, "visionVariableRepository.findJob() = $ret")
                // Only the first match is used, and an empty result logs null.
                val visionVariable = ret.firstOrNull()
                logger.info(Tag.SVM.Status, "visionVariable = $visionVariable")

                val visionNodeId = ret.firstOrNull()?.visionNodeId

                // An unknown job or a null visionNodeId skips the lookup, so findVisionNode
                // is logged as null.
                val findVisionNode = visionNodeId?.let { TaskRepository.findByWorkcellItemId(it) }
                logger.info(Tag.SVM.Status, "findVisionNode = $findVisionNode")
            }

            parent.parent.view.applyStyle(this)
        }
    }
}
