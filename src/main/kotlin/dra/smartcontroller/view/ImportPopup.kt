/*
 * Shows a popup listing the files found under the USB path that match the given extensions, lets
 * the user pick one, and reports the outcome through the channel. The FXML supplies the list and
 * two buttons, and `init` fills the list and lays out each row as a 1-based number, the absolute
 * path and the last-modified date. OK stores the selected file in the caller's property and then
 * sends true. Cancel and `forceClose` both send false.
 */
package dra.smartcontroller.view

import dra.fx.ForceCloseable
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.setup.searchFiles
import dra.smartcontroller.view.setup.usbPath
import java.io.File
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.attribute.FileTime
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javafx.beans.property.ObjectProperty
import javafx.geometry.Pos
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView
import kotlinx.coroutines.channels.SendChannel
import tornadofx.anchorpane
import tornadofx.anchorpaneConstraints
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.cellFormat
import tornadofx.enableWhen
import tornadofx.hbox
import tornadofx.insets
import tornadofx.label
import tornadofx.selectedItem
import tornadofx.stringBinding

/**
 * `channel` carries whether a file was chosen, `extension` filters the search, and `file` receives
 * the chosen file only when OK is pressed.
 */
class ImportPopup(internal val channel: SendChannel<Boolean>, extension: Array<String>, file: ObjectProperty<File>): BaseFragment(), ForceCloseable {
    override val root: Parent by fxml("/fxml/popup/ImportPopupView.fxml")
    internal val listView: ListView<File> by fxid()
    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()

    /**
     * Sends false, the same as Cancel, so a forced close looks like a cancellation to the
     * receiver.
     */
    override suspend fun forceClose() {
        channel.send(false)
    }

    init {
        // The USB path is read and searched once, at construction, so files added later do not
        // appear until a new popup is built.
        val root = File(usbPath.value)
        val files = root.searchFiles(*extension)
        listView.items = files.asObservable()
        listView.cellFormat {
            graphic = hbox {
                prefHeight = 55.0
                alignment = Pos.CENTER_LEFT
                styleClass.add("td")
                anchorpane {
                    prefWidth = 70.0
                    label {
                        // The cell index is 0-based, so index 0 shows "1"; a null index gives null
                        // text.
                        bind(indexProperty().stringBinding { it?.let { "${it.toInt() + 1}" } })
                        anchorpaneConstraints {
                            topAnchor = 0.0
                            bottomAnchor = 0.0
                            leftAnchor = 0.0
                            rightAnchor = 0.0
                        }
                        styleClass.add("txt16-5")
                        padding = insets(left = 26.0)
                    }
                }
                anchorpane {
                    // 70 + 930 + 195: the row fits the list across the screen
                    prefWidth = 930.0
                    label {
                        // Empty cells have a null item, so the path label stays blank.
                        bind(itemProperty().stringBinding { it?.absolutePath })
                        anchorpaneConstraints {
                            topAnchor = 0.0
                            bottomAnchor = 0.0
                            leftAnchor = 0.0
                            rightAnchor = 0.0
                        }
                        styleClass.add("txt16-5")
                        padding = insets(left = 13.0)
                    }
                }
                anchorpane {
                    prefWidth = 195.0
                    label {
                        // last modified date of the file
                        bind(itemProperty().stringBinding { it?.let {
                            // Reads the attribute without following links, so a symbolic link
                            // shows its own time rather than its target's; this runs on every cell
                            // update.
                            val fileTime = Files.getAttribute(it.toPath(), "basic:lastModifiedTime", LinkOption.NOFOLLOW_LINKS) as FileTime
                            // The instant is converted in the system zone and formatted as
                            // year-month-day only.
                            LocalDateTime.ofInstant(fileTime.toInstant(), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                        } })
                        anchorpaneConstraints {
                            topAnchor = 0.0
                            bottomAnchor = 0.0
                            leftAnchor = 0.0
                            rightAnchor = 0.0
                        }
                        styleClass.add("txt16-5")
                        padding = insets(left = 13.0)
                    }
                }
            }
        }
        btnCancel.touchArm()
        btnCancel.actionFx {
            channel.send(false)
        }
        // OK stays disabled until a row is selected, so the handler always has a selected item.
        btnOK.enableWhen(listView.selectionModel.selectedItemProperty().isNotNull)
        btnOK.touchArm()
        btnOK.actionFx {
            // The file is set before sending true, so the receiver can read it as soon as true
            // arrives.
            file.value = listView.selectedItem
            channel.send(true)
        }
    }
}
