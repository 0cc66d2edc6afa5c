/*
 * Shows the files under usbPath that match the given extensions, lets the user tick some or all of
 * them, and after a confirmation installs the ticked files through RobotUpdate.install behind a
 * loading view. The result goes out on channel: false on cancel or force close, and true once
 * installation is about to start. FileSecurity is paused before true is sent and resumed after the
 * install finishes or throws. Ticked names in selItems only gate the OK button, while each row's
 * checkbox state decides which files are installed.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.fx.ForceCloseable
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.smartcontroller.FileSecurity
import dra.smartcontroller.view.FooterView
import java.io.File
import javafx.beans.binding.Bindings
import javafx.beans.property.ObjectProperty
import javafx.geometry.Pos
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ListView
import javafx.scene.layout.AnchorPane
import kotlinx.coroutines.channels.SendChannel
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.checkbox
import tornadofx.enableWhen
import tornadofx.hbox
import tornadofx.insets
import tornadofx.label
import tornadofx.anchorpane
import tornadofx.stringBinding
import tornadofx.toObservable

class InstallPopup(val channel: SendChannel<Boolean>, extension: Array<String>, file: ObjectProperty<File>): BaseFragment(), ForceCloseable {
    override val root: Parent by fxml("/fxml/setup/SetupInstallPopupView.fxml")
    private val listView: ListView<ItemData> by fxid()
    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()
    private val popupView: PopupView by inject()
    private val loading: LoadingView by inject()
    private val fxCheckAll: CheckBox by fxid()

    /**
     * Filled once in init from the search results and used as the list's items, so rows keep their
     * order for the run.
     */
    private val itemGroup = mutableListOf<ItemData>()
    /**
     * Observable so the OK binding reacts; it holds file names, not File objects.
     */
    private val selItems = mutableListOf<String>().toObservable()
    /**
     * Sends the same false result as Cancel.
     */
    override suspend fun forceClose() {
        channel.send(false)
    }

    init {
        File(usbPath.value).searchFiles(*extension).forEach {
            itemGroup += ItemData(it)
        }

        listView.items = itemGroup.asObservable()

        // Each formatted cell stores its new checkbox into item.checkBox, replacing the default
        // from ItemData, so Check All and OK act on the checkbox the user sees.
        listView.cellFormat {
            val indexProperty = indexProperty()
            val itemProperty = itemProperty()
            graphic = hbox {
                prefHeight = 55.0
                alignment = Pos.CENTER_LEFT
                styleClass += "td"
                anchorpane {
                    item.checkBox = checkbox {
                        isMnemonicParsing = false
                        prefWidth = 70.0
                        AnchorPane.setLeftAnchor(this, 26.0)
                        AnchorPane.setTopAnchor(this, 0.0)
                        AnchorPane.setBottomAnchor(this, 0.0)
                        styleClass += "checkboxA"
                        graphic = label {
                            // Shows a one-based row number, so index 0 is labelled "1".
                            bind(indexProperty.stringBinding { it?.let { i -> (i.toInt() + 1).toString() } })
                            styleClass += "txt16-5"
                        }
                        bind(item.checkBox.selectedProperty())
                        actionFx {
                            // Selection is kept by file name only, so remove drops a single entry
                            // with that name.
                            if(isSelected) selItems += item.file.name
                            else selItems.remove(item.file.name)
                        }
                    }
                }
                anchorpane {
                    prefWidth = 990.0
                    label {
                        bind(itemProperty.stringBinding { it?.file?.absolutePath })
                        AnchorPane.setTopAnchor(this, 0.0); AnchorPane.setBottomAnchor(this, 0.0); AnchorPane.setLeftAnchor(this, 0.0); AnchorPane.setRightAnchor(this, 0.0)
                        styleClass += "txt16-5"
                        padding = insets(left = 13.0)
                    }
                }
            }
        }

        // Clears first and then re-adds every name only when checked, so unticking Check All
        // leaves selItems empty and OK disabled.
        fxCheckAll.setOnAction {
            selItems.clear()
            listView.items.forEach {
                it.checkBox.selectedProperty().set(fxCheckAll.isSelected)
                if(fxCheckAll.isSelected) selItems += it.file.name
            }
        }

        btnCancel.touchArm()
        btnCancel.actionFx {
            channel.send(false)
        }
        // OK is usable only while at least one name is in selItems.
        btnOK.enableWhen(Bindings.isNotEmpty(selItems))
        btnOK.touchArm()
        btnOK.actionFx {
            // Declining the confirmation leaves the popup open with nothing sent.
            if(!popupView.infoMessageOk(template["MSG_UPDATE_VAL_018"])) return@actionFx
            // The files are read from the checkboxes, not from selItems, at the moment OK passes
            // confirmation.
            val installFiles = listView.items.filter { it.checkBox.isSelected }.map { it.file }
            // Pause comes before the channel send so FileSecurity is already paused when the true
            // result goes out.
            FileSecurity.pause()
            channel.send(true)

            loading {
                try {
                    val ret = RobotUpdate.install(installFiles)

                    // When first is true and second is empty, only the power-off prompt is shown;
                    // when second has items, the prompt follows only if the fail-list popup
                    // returns true; when first is false, the list is shown with no power-off.
                    if (ret.first) {
                        if (ret.second.isEmpty()) {
                            if (popupView.forcePowerOffWciUpdate()) FooterView().remotePowerOffEachOS(true)
                        } else if (popupView.installFailItemList(ret.second)) {
                            if (popupView.forcePowerOffWciUpdate()) FooterView().remotePowerOffEachOS(true)
                        }
                    } else {
                        popupView.installFailItemList(ret.second)
                    }

                } catch (e: Exception) {
                    // The three known error types map to fixed template messages; any other
                    // exception prints its trace and shows its own text.
                    when(e) {
                        is DecryptError -> popupView.errorMessage(template["MSG_UPDATE_VAL_003"])
                        is DecompressError -> popupView.errorMessage(template["MSG_UPDATE_VAL_004"])
                        is SyncError -> popupView.errorMessage(template["MSG_UPDATE_VAL_007"])
                        else -> {
                            e.printStackTrace()
                            popupView.errorMessage(e.toString())
                        }
                    }
                } finally {
                    // Runs after success or any caught error, so FileSecurity is resumed on every
                    // path out of the install.
                    FileSecurity.resume()
                }
            }
        }
    }

    /**
     * The default CheckBox is a placeholder until the row is formatted and swaps in its own.
     */
    data class ItemData(val file: File, var checkBox: CheckBox = CheckBox())
}
