/*
 * Shows a popup that lists the most recent saved tasks from the repository and reports the user's
 * choice back over a coroutine channel. The init block turns each repository record into a
 * SavedTaskFileSet, fills an observable list, and gives the list view a row layout of four
 * labelled columns. Cancel sends false. OK sends true, but first writes the selected row into the
 * caller's property, so a receiver of true can read it at once. The caller owns both the channel
 * and the property; this fragment only writes to them.
 */
package dra.smartcontroller.view

import dra.engine.repository.TaskRepository
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.task.SavedTaskFileSet
import java.time.format.DateTimeFormatter
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.FXCollections
import javafx.geometry.Pos
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView
import javafx.scene.layout.AnchorPane
import kotlinx.coroutines.channels.SendChannel
import tornadofx.anchorpane
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.hbox
import tornadofx.insets
import tornadofx.label
import tornadofx.selectedItem
import tornadofx.stringBinding

/**
 * The channel parameter is copied into a public field. The task property is captured only by the
 * OK handler.
 */
internal class RemoteTaskLoadPopup(channel: SendChannel<Boolean>, task: ObjectProperty<SavedTaskFileSet?>) : BaseFragment() {
    override val root: Parent by fxml("/fxml/popup/RemoteControlLoadPopupView.fxml")
    /**
     * The fxid delegates look controls up by property name, so the FXML must declare the ids
     * listView, btnCancel and btnOK.
     */
    internal val listView: ListView<SavedTaskFileSet> by fxid()
    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()
    val taskFiles = FXCollections.observableArrayList<SavedTaskFileSet>()
    val channel = channel

    init {
        // Rows keep the order recent() returns. The id, name and uuid are wrapped in new
        // properties, while type, update time and work cell item ids pass through unchanged.
        val files = TaskRepository.recent().map {
            SavedTaskFileSet(
                    SimpleObjectProperty(it.id),
                    SimpleStringProperty(it.name),
                    it.type,
                    it.updatedAt,
                    it.workCellItemIds,
                    SimpleObjectProperty(it.uuid)
            )
        }
        // setAll replaces the whole list. If the repository returns no records, the list stays
        // empty and OK can never be enabled.
        taskFiles.setAll(files)

        listView.items = taskFiles
        // Labels bind to the cell's index and item properties rather than reading values once, so
        // a reused cell shows its current row. Column widths add up to 120 + 760 + 90 + 230 =
        // 1200, within the list across the screen.
        listView.cellFormat {
            val index = indexProperty()
            val item = itemProperty()
            graphic = hbox {
                this.prefHeight = 55.0
                this.alignment = Pos.CENTER_LEFT
                styleClass.add("td")
                anchorpane {
                    this.prefWidth = 120.0
                    label {
                        bind(stringBinding(index) {
                            // Shows a one-based row number, so index 0 displays "1". A null index
                            // leaves the label without text.
                            value?.let { (it + 1).toString() }
                        })
                        AnchorPane.setTopAnchor(this, 0.0)
                        AnchorPane.setBottomAnchor(this, 0.0)
                        AnchorPane.setLeftAnchor(this, 0.0)
                        AnchorPane.setRightAnchor(this, 0.0)
                        styleClass.add("txt16-5")
                        padding = insets(left = 26.0)
                    }
                }
                anchorpane {
                    this.prefWidth = 760.0
                    label {
                        bind(stringBinding(item) {
                            value?.name?.get()
                        })
                        AnchorPane.setTopAnchor(this, 0.0)
                        AnchorPane.setBottomAnchor(this, 0.0)
                        AnchorPane.setLeftAnchor(this, 0.0)
                        AnchorPane.setRightAnchor(this, 0.0)
                        styleClass.add("txt16-5")
                        padding = insets(left = 13.0)
                    }
                }
                anchorpane {
                    this.prefWidth = 90.0
                    label {
                        bind(stringBinding(item) {
                            value?.type.toString()
                        })
                        AnchorPane.setTopAnchor(this, 0.0)
                        AnchorPane.setBottomAnchor(this, 0.0)
                        AnchorPane.setLeftAnchor(this, 0.0)
                        AnchorPane.setRightAnchor(this, 0.0)
                        styleClass.add("txt16-5")
                        padding = insets(left = 13.0)
                    }
                }
                anchorpane {
                    this.prefWidth = 230.0
                    label {
                        bind(stringBinding(item) {
                            // Formats the time as year-month-day followed by 24-hour time with
                            // seconds. A null item or null time gives no text.
                            value?.lastModified?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                        })
                        AnchorPane.setTopAnchor(this, 0.0)
                        AnchorPane.setBottomAnchor(this, 0.0)
                        AnchorPane.setLeftAnchor(this, 0.0)
                        AnchorPane.setRightAnchor(this, 0.0)
                        styleClass.add("txt16-5")
                        padding = insets(left = 13.0)
                    }
                }
            }


        }




        btnCancel.touchArm()
        btnCancel.actionFx {
            // send is a suspending call, so actionFx must run this block inside a coroutine.
            // Otherwise the call would not compile.
            channel.send(false)
        }

        // The bound enabled state keeps OK disabled while nothing is selected, so the handler
        // below never reads a null selection.
        btnOK.enableWhen(listView.selectionModel.selectedItemProperty().isNotNull())
        btnOK.touchArm()
        btnOK.actionFx {
            // The property is set before true is sent, so the receiver never sees true alongside a
            // stale task.
            task.value = listView.selectedItem
            channel.send(true)
        }
    }
}
