/*
 * Shows a popup that lists the subdirectories found directly under the USB path. Each row shows a
 * one-based number, the absolute path and the last-modified date. The result goes back to the
 * caller in two ways: the chosen directory is written into the caller's file property, and a
 * Boolean sent on the channel says whether the dialog was confirmed. Only OK writes the property,
 * and it does so before sending true; Cancel and a forced close send false.
 */
package dra.smartcontroller.view

import dra.fx.ForceCloseable
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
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
import javafx.scene.layout.AnchorPane
import kotlinx.coroutines.channels.SendChannel
import tornadofx.anchorpane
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
 * A receiver that gets true from the channel can read the chosen directory from file.
 */
class ImportDrlPopup(
    private val channel: SendChannel<Boolean>,
    extension: Array<String>,
    file: ObjectProperty<File>,
) : BaseFragment(), ForceCloseable {

    override val root: Parent by fxml("/fxml/popup/ImportPopupView3.fxml")
    private val listView by fxid<ListView<File>>()

    private val btnCancel by fxid<Button>()
    private val btnOK by fxid<Button>()

    init {

        // listFiles() returns null when the path is not a readable directory, and orEmpty turns
        // that into an empty list, so the popup opens with no rows and OK stays disabled. Plain
        // files are dropped.
        val entries = File(usbPath.value).listFiles().orEmpty().filter {
            it.isDirectory
        }
        listView.items = entries.asObservable()
        listView.cellFormat {

            // Cells are reused, so these properties are captured once and the bindings below
            // follow whatever index and item the cell currently shows.
            val indexProperty = indexProperty()
            val itemProperty = itemProperty()

            graphic = hbox {
                prefHeight = 55.0
                alignment = Pos.CENTER_LEFT
                styleClass.add("td")
                anchorpane {
                    //No.
                    prefWidth = 70.0
                    label {
                        bind(indexProperty.stringBinding {
                            // The index is zero-based, so row 0 is labelled "1"; empty cells have
                            // a null index and show a blank label.
                            it?.let { (it.toInt() + 1).toString() }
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
                    //文件名
                    prefWidth = 990.0
                    label {
                        bind(itemProperty.stringBinding {
                            it?.absolutePath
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
                    //更新时间
                    prefWidth = 195.0
                    label {
                        bind(itemProperty.stringBinding {
                            it?.let { file ->
                                val attrs = Files.getAttribute(file.toPath(), "basic:lastModifiedTime", LinkOption.NOFOLLOW_LINKS) as FileTime
                                val localDateTime = LocalDateTime.ofInstant(attrs.toInstant(), ZoneId.systemDefault())
                                // The date is shown in the system default time zone, and the time
                                // of day is dropped.
                                localDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                            }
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
            channel.send(false)
        }

        // OK is enabled only while a row is selected, so the file property is never set to null
        // from this button.
        btnOK.enableWhen(listView.selectionModel.selectedItemProperty().isNotNull)
        btnOK.touchArm()
        btnOK.actionFx {
            // The property is set before true is sent, so a receiver woken by the channel already
            // sees the chosen directory.
            file.set(listView.selectedItem)
            channel.send(true)
        }
    }

    override suspend fun forceClose() {
        // A caller waiting on the channel is released with false, the same as Cancel, when the
        // popup is closed from outside.
        channel.send(false)
    }
}
