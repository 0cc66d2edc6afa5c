/*
 * Reloads the home screen's state whenever the selected task file changes to a non-null value. The
 * file's id, uuid, name and type are copied into the shared HomeController, and its JSON is
 * deserialized into a Definition that becomes the source for the trees and the timeline. Each
 * timeline row's time label is then bound to the execute time of the tree entry with the same node
 * id and type. After that, the counts and the chart are refreshed. Last, the home task is reset if
 * any of the file's workcells is not installed, so the order matters: the reset undoes a load that
 * has already finished.
 */
package dra.smartcontroller.view.home

import dra.common.template
import dra.common.twoDecimalPlace
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.TaskRepository
import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger
import dra.node.Definition
import dra.smartcontroller.simulator.HomeTaskRunner
import dra.smartcontroller.view.task.SimpleTaskFile

import java.text.Format

import javafx.beans.binding.Bindings
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

import org.jooq.impl.DSL

import tornadofx.FX
import tornadofx.ViewModel
import tornadofx.get

/**
 * [SimpleTaskFile]의 변화를 감지하는 클래스.
 *
 * @property [controller] [HomeController]
 *
 * @param [controller] [HomeController]
 */
internal class TaskFileChangeListener(private val controller: HomeController) :
    ChangeListener<SimpleTaskFile> {
    /**
     * [SimpleTaskFile]의 변화를 감지하는 메소드.
     *
     * @param [observable] [ObservableValue]<out [SimpleTaskFile]>
     * @param [oldValue] [SimpleTaskFile]
     * @param [newValue] [SimpleTaskFile]
     */
    override fun changed(observable: ObservableValue<out SimpleTaskFile>, oldValue: SimpleTaskFile?, newValue: SimpleTaskFile?) {
        // A null new value, as when the selection is cleared, is ignored and the previous task
        // stays on screen.
        if (newValue != null) {
            logger.info(Tag.UI.ScreenUpdate, "Home taskFile is changed.")
            fx {
                // 로그를 모두 지움.
                controller.logs.clear()
                // 기존에 작업이 있었다면, 리스너를 정지하고, 불필요한 놈들을 모두 지움.

                controller.timeline.value?.let { timeline ->
                    timeline.playerTimeLines.forEach { it.unbind() }
                    (timeline.playerTimeLines as MutableList).clear()
                }

                controller.taskId.value = newValue.id
                controller.taskUuid.value = newValue.uuid
                controller.taskName.value = newValue.name
                // Only BUILDER and WRITER have a model counterpart; any other engine type leaves
                // taskType null.
                controller.taskType.value = when (newValue.type) {
                    TaskType.BUILDER -> dra.common.model.TaskType.TASK_BUILDER
                    TaskType.WRITER -> dra.common.model.TaskType.TASK_WRITER
                    else -> null
                }
                val taskDefJson = newValue.file.toString()
                val def = Definition.deserialize(taskDefJson)

                // Missing installation variables only raise an alert listing them; loading goes on
                // regardless.
                val missing = def.missingInstallationVariableList
                if (missing.isNotEmpty()) {
                    controller.popupView.customListItemAlertPopup(
                        title = FX.messages["W_TP_01554_01"],
                        content = template["MSG_TASKWRITER_VAL_010"],
                        list = missing
                    )
                }

                def.refreshInstance()

                controller.definition.value = def

                // A null repeatCount counts as one run; for example, a repeatCount of 3 gives 3L.
                HomeTaskRunner.totalCount.value = def.mainRoutine().repeatCount?.toLong() ?: 1
                def.tree(controller.trees)
                def.toTimeline().run {
                    // Setting null first makes observers of timeline see a change even when the
                    // new value would not differ from the old one.
                    controller.timeline.value = null
                    controller.timeline.value = this

                    playerTimeLines.forEach { playerTimeLine ->
                        val tree = controller.trees.first { it.node.id() == playerTimeLine.nodeId && it.type == playerTimeLine.nodeType }
                        playerTimeLine.time.run {
                            tree.executeTime.let { sourceValue ->
                                if (textProperty().isBound) {
                                    textProperty().unbind()
                                }
                                ViewModel.register(textProperty(), sourceValue)

                                if (Float::class == String::class) {
                                    @Suppress("UNCHECKED_CAST")
                                    textProperty().bind(sourceValue as ObservableValue<out String>)
                                    // Direct assignment
                                    return@forEach
                                }

                                // Formats seconds for display, such as twoDecimalPlace(1.5)
                                // followed by " sec", and turns null into an empty string;
                                // fromString is unsupported, so the label is one-way.
                                val converter = object : StringConverter<Float>() {
                                    override fun toString(obj: Float?): String =
                                        obj?.let { "${twoDecimalPlace(obj)} sec" } ?: ""

                                    override fun fromString(string: String): Float =
                                        throw UnsupportedOperationException()
                                }

                                val format: Format? = null
                                // sourceValue is listed as the dependency, so the text is
                                // recomputed each time the execute time changes.
                                textProperty().bind(
                                    Bindings.createStringBinding({
                                        when {
                                            converter != null -> converter.toString(sourceValue.value)
                                            format != null -> format.format(sourceValue.value)
                                            else -> sourceValue.value?.toString()
                                        }
                                    }, sourceValue)
                                )
                            }
                        }
                    }
                }

                controller.activeIcon = null

                // Counts the tree entries filled by def.tree, not the timeline rows.
                controller.taskCount.value = controller.trees.size
                controller.latestPlayedTaskName.value = newValue.name

                controller.refreshCount(def)
                // Chart를 다시 그림.
                controller.refreshChart(newValue.id)

                // 작업 파일의 워크셀 중 설치되지 않은 것이 있으면 초기화함.
                val storedTaskFile = TaskRepository.findById(newValue.id, newValue.type)
                // If the repository has no stored copy of the file, the workcell check is skipped
                // and the loaded task stays.
                if (storedTaskFile != null) {
                    val taskFileWorkcellIds = storedTaskFile.workCellItemIds.toList()
                    val notInstalledWorkcellIds = controller.ioController.engine.workCellManager.getNotInstalledWorkcell(DSL.trueCondition()).map(NotInstalledWorkcellId)
                    // Sharing even one workcell id with the not-installed list is enough to reset
                    // the home task.
                    if (taskFileWorkcellIds.intersect(notInstalledWorkcellIds).isNotEmpty()) {
                        logger.warn(Tag.UI.ScreenUpdate, "Remove home played task.(Reason: has not installed)")
                        controller.reset()
                    }
                }
            }
        }
    }
}
