/*
 * Shows the recent task files of one task type in a list and reports the user's choice back
 * through a SendChannel. The layout comes from an FXML file, and the list, OK and Cancel controls
 * are looked up by fx:id. OK sends the selected TaskFile, while Cancel and a forced close both
 * send null. Each row is drawn as three fixed-width columns: a one-based row number, the file name
 * and its update date.
 */
package dra.node.system

import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.engine.repository.TaskRepository
import dra.fx.ForceCloseable
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import java.time.format.DateTimeFormatter
import javafx.geometry.Pos
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView
import javafx.scene.layout.AnchorPane
import kotlinx.coroutines.channels.SendChannel
import tornadofx.anchorpane
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.hbox
import tornadofx.insets
import tornadofx.label
import tornadofx.selectedItem
import tornadofx.stringBinding

class SubTaskImportPopup(channel : SendChannel<TaskFile?>, taskType : TaskType) : BaseFragment(), ForceCloseable {

    val channel : SendChannel<TaskFile?>
    override val root : Parent by fxml("/fxml/popup/CallTaskImportPopupView.fxml")

    private val listView : ListView<TaskFile> by fxid()
    private val btnCancel : Button by fxid()
    private val btnOK : Button by fxid()

    init {
        this.channel = channel
        // The files are read once, when the popup is built, so later repository changes do not
        // appear while it is open.
        val files = TaskRepository.recent(taskType)
        listView.items = files.asObservable()

        // Cells are reused while scrolling, so each label is bound to the cell's own index and
        // item properties rather than set once; an empty cell has a null item and shows blank
        // text.
        listView.cellFormat {
            val indexProperty = indexProperty()
            val itemProperty = itemProperty()
            graphic = hbox {
                prefHeight = 55.0
                alignment = Pos.CENTER_LEFT
                styleClass.add("td")
                anchorpane {
                    prefWidth = 70.0
                    label {
                        // row number shown one-based
                        bind(indexProperty.stringBinding { it?.let { "${it.toInt() + 1}" } })
                        AnchorPane.setTopAnchor(this,0.0)
                        AnchorPane.setBottomAnchor(this,0.0)
                        AnchorPane.setLeftAnchor(this,0.0)
                        AnchorPane.setRightAnchor(this,0.0)
                        styleClass.add("txt16-5")
                        padding = insets(left = 26.0)
                    }
                }
                anchorpane {
                    prefWidth = 990.0
                    label {
                        bind(itemProperty.stringBinding { it?.name ?: null })
                        AnchorPane.setTopAnchor(this, 0.0)
                        AnchorPane.setBottomAnchor(this, 0.0)
                        AnchorPane.setLeftAnchor(this, 0.0)
                        AnchorPane.setRightAnchor(this, 0.0)
                        styleClass.add("txt16-5")
                        padding = insets(left = 13.0)
                    }
                }

                anchorpane {
                    prefWidth = 195.0
                    label {
                        // Only the calendar date is kept, so two files updated on the same day at
                        // different times show the same text.
                        bind(itemProperty.stringBinding { it?.let { it.updatedAt.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) } })
                        AnchorPane.setTopAnchor(this,0.0)
                        AnchorPane.setBottomAnchor(this,0.0)
                        AnchorPane.setLeftAnchor(this,0.0)
                        AnchorPane.setRightAnchor(this,0.0)
                        styleClass.add("txt16-5")
                        padding = insets(left = 13.0)
                    }
                }
            }
        }


        btnCancel.touchArm()
        btnCancel.actionFx{
            // The send suspends inside the action handler until the channel accepts the null.
            channel.send(null)
        }

        // OK stays disabled until a row is selected, so a confirmed choice always carries a file.
        btnOK.enableWhen(listView.selectionModel.selectedItemProperty().isNotNull)
        btnOK.touchArm()
        btnOK.actionFx{
            channel.send(listView.selectedItem)
        }


    }

    /**
     * Sends null, the same as Cancel, so a caller awaiting the channel is still answered when the
     * popup is closed from outside.
     */
    override suspend fun forceClose() {
        channel.send(null)
    }

}
