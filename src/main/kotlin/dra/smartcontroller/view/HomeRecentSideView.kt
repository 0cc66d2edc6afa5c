/*
 * Shows recently saved task files in a table, and choosing one validates it, then either passes it
 * to the caller or shows an error popup. Each way of closing sends one Unit on the given channel:
 * the close button, a valid selection and forceClose. The list panel starts hidden and appears
 * when the open button is pressed. The table uses the caller's observable list directly, so
 * changes to that list show up in the rows.
 */
package dra.smartcontroller.view

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellItem
import dra.engine.IoController
import dra.engine.database.jooq.enums.TaskType
import dra.fx.ForceCloseable
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.logger.Tag
import dra.smartcontroller.view.task.SavedTaskFileSet
import dra.smartcontroller.view.task.TaskFileValidateResult
import javafx.collections.ObservableList
import javafx.geometry.Pos
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.TableView
import kotlinx.coroutines.channels.SendChannel
import tornadofx.action
import tornadofx.column
import tornadofx.get
import tornadofx.hbox
import tornadofx.hide
import tornadofx.imageview
import tornadofx.label
import tornadofx.onUserSelect
import tornadofx.rowItem
import tornadofx.show

class HomeRecentSideView (
        val channel: SendChannel<Unit>,
        installedWorkcellItems: List<WorkcellItem>,
        taskTaskFiles: ObservableList<SavedTaskFileSet>,
        onSelect: (SavedTaskFileSet) -> Unit
) : BaseFragment(), ForceCloseable {
    private val popupView: PopupView by inject()
    override val root: Parent by fxml2("/fxml/side/HomeRecentSideView.fxml")
    private val open: Button by fxid()
    private val close: Button by fxid()
    private val recentPane: Parent by fxid()
    private val fileTableView: TableView<SavedTaskFileSet> by fxid()
    private val io: IoController by inject()

    /**
     * Sends the same close signal as the close button.
     */
    override suspend fun forceClose() {
        channel.send(Unit)
    }

    init {
        // Only the open button shows this panel, and nothing in this view hides it again.
        recentPane.hide()
        close.touchArm()
        close.actionFx {
            channel.send(Unit)
        }
        open.touchArm()
        open.action { recentPane.show() }

        fx {
            fileTableView.items = taskTaskFiles
            // Shows the row's position, not the id: index 0 displays "1". Sorting is disabled, so
            // the numbering follows the list order.
            fileTableView.column(messages["W_TP_00494_01"], SavedTaskFileSet::id) {
                prefWidth = 75.0
                isResizable = false
                isSortable = false
                cellFormat {
                    graphic = hbox {
                        label {
                            text = (this@cellFormat.index + 1).toString()
                            styleClass.add("txt18-1")
                        }
                        alignment = Pos.CENTER
                    }
                }
            }
            fileTableView.column(messages["W_TP_00270_01"], SavedTaskFileSet::name) {
                prefWidth = 705.0
                isResizable = false
                isSortable = false
                cellFormat {
                    val fileInfo = rowItem
                    graphic = hbox {
                        styleClass.add("recent-hbox")
                        // This when is used as an expression, so it must cover every TaskType. A
                        // new task type needs its own icon here.
                        val imageUrl = when (fileInfo.type) {
                            TaskType.BUILDER -> "/static/images/icon/icon_table_tb.png"
                            TaskType.WRITER -> "/static/images/icon/icon_table_tw.png"
                        }
                        imageview(imageUrl) {
                            isPickOnBounds = true
                            isPreserveRatio = true
                        }
                        label {
                            text = fileInfo.name.value
                            styleClass.add("txt18-1")
                        }
                    }
                }
            }
            // Runs on a single click. Validation runs before anything is opened.
            fileTableView.onUserSelect(1) {
                fx {
                    // The first item of the pair is the result code. The second is the text shown
                    // in the error popup.
                    val validationResult = it.validate()
                    if (validationResult.first == TaskFileValidateResult.SUCCESS) {
                        onSelect(it)
                        // The caller's callback runs before the close signal is sent.
                        channel.send(Unit)
                    } else {
                        logger.warn(Tag.UI.ScreenUpdate, "Can't open task file. Reason = ${validationResult.first.name}")
                        popupView.errorMessage(validationResult.second)
                    }
                }
            }
        }
    }
}
