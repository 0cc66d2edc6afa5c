/*
 * Shows the most recent saved task records in a popup list and reports the user's choice to the
 * caller through a channel. The init block copies repository records into JavaFX-property-backed
 * SavedTaskFileSet objects and fills the list. It then draws each row as four fixed-width columns:
 * row number, name, type and last-modified time. OK sends the selected entry and Cancel sends
 * null, so the receiver must treat null as "nothing chosen". The controls come from the FXML root
 * by fx:id, so they already exist when init uses them.
 */
package dra.smartcontroller.view

import dra.engine.repository.TaskRepository
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.task.SavedTaskFileSet
import java.time.format.DateTimeFormatter
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.geometry.Pos
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView
import kotlinx.coroutines.channels.SendChannel
import tornadofx.*

class SelectSavedTaskFileSetPopup(val channel: SendChannel<in SavedTaskFileSet?>): BaseFragment() {
    override val root: Parent by fxml("/fxml/popup/RemoteControlLoadPopupView.fxml")

    // Injected by fx:id, so this property name must match the id in the FXML file or the first
    // access fails.
    val listView: ListView<SavedTaskFileSet> by fxid()

    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()

    // Backs the list view's items, so any change to this list appears in the popup.
    val taskFiles: ObservableList<SavedTaskFileSet> = FXCollections.observableArrayList<SavedTaskFileSet>()

    init {
        // Only id, name and uuid are wrapped in properties, while type, updatedAt and
        // workCellItemIds are passed through as they are.
        taskFiles.setAll(TaskRepository.recent().map {
            SavedTaskFileSet(SimpleObjectProperty(it.id), SimpleStringProperty(it.name), it.type, it.updatedAt, it.workCellItemIds, SimpleObjectProperty(it.uuid))
        })
        listView.apply {
            items = taskFiles
            // Cells are reused while scrolling, so the labels bind to the cell's index and item
            // properties instead of copying values once, and they refresh when a cell shows
            // another row.
            cellFormat {
                val index = indexProperty()
                val item = itemProperty()
                // The four column widths add up to 120 + 840 + 90 + 195 = 1245 pixels per row.
                graphic = hbox {
                    prefHeight = 55.0
                    alignment = Pos.CENTER_LEFT
                    styleClass += "td"

                    anchorpane {
                        prefWidth = 120.0
                        label {
                            // The index is zero-based, so the first row shows 1 and the tenth row
                            // (index 9) shows 10.
                            bind(stringBinding(index) { value?.let { (it + 1).toString() } })
                            anchorpaneConstraints {
                                topAnchor = 0.0
                                bottomAnchor = 0.0
                                leftAnchor = 0.0
                                rightAnchor = 0.0
                            }
                            addClass("txt16-5")
                            padding = insets(left = 26.0)
                        }
                    }
                    anchorpane {
                        prefWidth = 840.0
                        label {
                            bind(stringBinding(item) { value?.name?.get() })
                            anchorpaneConstraints {
                                topAnchor = 0.0
                                bottomAnchor = 0.0
                                leftAnchor = 0.0
                                rightAnchor = 0.0
                            }
                            addClass("txt16-5")
                            padding = insets(left = 13.0)
                        }
                    }
                    anchorpane {
                        prefWidth = 90.0
                        label {
                            bind(stringBinding(item) { value?.type.toString() })
                            anchorpaneConstraints {
                                topAnchor = 0.0
                                bottomAnchor = 0.0
                                leftAnchor = 0.0
                                rightAnchor = 0.0
                            }
                            addClass("txt16-5")
                            padding = insets(left = 13.0)
                        }
                    }
                    anchorpane {
                        prefWidth = 195.0
                        label {
                            // The time is shown on a 24-hour clock to the second, and an empty
                            // cell gets no text.
                            bind(stringBinding(item) { value?.lastModified?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) })
                            anchorpaneConstraints {
                                topAnchor = 0.0
                                bottomAnchor = 0.0
                                leftAnchor = 0.0
                                rightAnchor = 0.0
                            }
                            addClass("txt16-5")
                            padding = insets(left = 13.0)
                        }
                    }
                }
            }
        }

        btnCancel.touchArm()
        // null tells the receiver that no task file set was chosen
        btnCancel.actionFx {
            channel.send(null)
        }

        // OK stays disabled until a row is selected, so the send below normally carries a non-null
        // entry.
        btnOK.enableWhen(listView.selectionModel.selectedItemProperty().isNotNull)
        btnOK.touchArm()
        // send is a suspending call, so this handler waits whenever the channel cannot accept
        // another value.
        btnOK.actionFx {
            channel.send(listView.selectedItem)
        }
    }
}
