/*
 * A popup built from FXML that lets the user browse drives and folders and pick one file, starting
 * from files found under the USB path that match the given extensions. Selecting a row that passes
 * validation lists that folder's contents and rebuilds a row of path buttons. OK writes the
 * selected item into the bound property and sends true on the channel, while Cancel and forceClose
 * send false. The status field links navigation and cell drawing: 1 shows absolute paths, 2 a
 * folder listing with no parent row, and 3 a listing whose first row is the parent folder, shown
 * as "...".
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
import javafx.application.Platform
import javafx.beans.property.ObjectProperty
import javafx.geometry.Insets
import javafx.geometry.Pos
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import kotlinx.coroutines.channels.SendChannel
import tornadofx.FX
import tornadofx.anchorpane
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hbox
import tornadofx.insets
import tornadofx.label
import tornadofx.selectedItem
import tornadofx.stringBinding

/**
 * The channel receives the popup's outcome, and the file property is written only on OK, just
 * before true is sent.
 */
class ImportDrlPopup2(
    private val channel: SendChannel<Boolean>,
    extension: Array<String>,
    file: ObjectProperty<File>
) : BaseFragment(), ForceCloseable {


    // Define binding id
    private val listView: ListView<File> by fxid("listView")
    private val btnCancel: Button by fxid("btnCancel")
    private val btnOK: Button by fxid("btnOK")
    private val lblTitle: Label by fxid("lblTitle")
    private val lblName: Label by fxid("lblName")
    private val navigation: HBox by fxid("navigation")
    /**
     * Holds 1, 2 or 3 as the overview describes. Cell text and icons read it each time a cell
     * redraws, so it must be set before the list items change.
     */
    internal var status = 0
    override val root: javafx.scene.Parent by fxml("/fxml/popup/ImportPopupView2.fxml", false)

    init {

        status = 1
        lblTitle.text = FX.messages["W_TP_02821_01"]
        lblName.text = FX.messages["W_TP_02822_01"]
        initNavigation()

        // The first list comes from searching the USB path for the extensions, and with status 1
        // each row shows its full path.
        val f = File(usbPath.value).searchFiles(*extension)
        listView.items = f.asObservable()


        listView.cellFormat {
            val item = itemProperty()
            val icnBack = this@ImportDrlPopup2.javaClass.getResourceAsStream("/static/images/icon/icn-back.png").use { Image(it) }
            val icnFolder = this@ImportDrlPopup2.javaClass.getResourceAsStream("/static/images/icon/icn-folder.png").use { Image(it) }
            graphic = hbox {
                prefHeight = 55.0
                alignment = Pos.CENTER_LEFT
                styleClass.add("td")
                anchorpane {
                    prefWidth = 70.0
                    label {
                        val img = ImageView()
                        // Row 0 is the prepended parent folder only when status is 3, so it gets
                        // the back icon. Other directories get the folder icon and plain files get
                        // no icon.
                        if (this@cellFormat.index == 0 && status == 3) {

                            img.image = icnBack
                            graphic = img

                        } else {
                            if (this@cellFormat.item.isDirectory) {
                                img.image = icnFolder
                                graphic = img
                            } else {
                                graphic = null
                            }
                        }
                        AnchorPane.setTopAnchor(this, 0.0)
                        AnchorPane.setBottomAnchor(this, 0.0)
                        AnchorPane.setLeftAnchor(this, 0.0)
                        AnchorPane.setRightAnchor(this, 0.0)
                        styleClass.add("txt16-5")
                        paddingProperty().set(insets(top = 0.0, right = 0.0, bottom = 0.0, left = 26.0))
                    }
                }
                anchorpane {
                    prefWidth = 990.0
                    label {
                        // The binding recomputes when the cell's item changes and reads status at
                        // that moment.
                        bind(stringBinding(item) {
                            when {
                                status == 1 -> value?.absolutePath
                                status == 3 && this@cellFormat.index == 0 -> "..."
                                else -> value?.name
                            }
                        })
                        AnchorPane.setTopAnchor(this, 0.0)
                        AnchorPane.setBottomAnchor(this, 0.0)
                        AnchorPane.setLeftAnchor(this, 0.0)
                        AnchorPane.setRightAnchor(this, 0.0)
                        styleClass.add("txt16-5")
                        paddingProperty().set(insets(top = 0.0, right = 0.0, bottom = 0.0, left = 13.0))
                    }
                }
                anchorpane {
                    prefWidth = 230.0

                    label {
                        // Shows the last-modified date in the system time zone, for example
                        // "2024-03-05". NOFOLLOW_LINKS makes a symbolic link report its own time
                        // rather than its target's time.
                        bind(stringBinding(item) {
                            value?.let {
                                val currentFileTime =
                                    Files.getAttribute(it.toPath(), "basic:lastModifiedTime", LinkOption.NOFOLLOW_LINKS) as FileTime
                                LocalDateTime.ofInstant(
                                    currentFileTime.toInstant(),
                                    ZoneId.systemDefault()
                                ).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                            }
                        })
                        AnchorPane.setTopAnchor(this, 0.0)
                        AnchorPane.setBottomAnchor(this, 0.0)
                        AnchorPane.setLeftAnchor(this, 0.0)
                        AnchorPane.setRightAnchor(this, 0.0)
                        styleClass.add("txt16-5")
                        paddingProperty().set(insets(top = 0.0, right = 0.0, bottom = 0.0, left = 13.0))
                    }
                }
            }
        }

        navigation.padding = Insets(10.0, 20.0, 30.0, 40.0)
        navigation.spacing = 10.0


        btnCancel.touchArm()
        btnCancel.actionFx {
            channel.send(false)
        }

        // OK stays disabled until a row is selected, so the selectedItem written on OK is not null
        // when the button fires.
        btnOK.enableWhen(listView.selectionModel.selectedItemProperty().isNotNull)

        btnOK.touchArm()
        btnOK.actionFx {
            file.value = listView.selectedItem
            channel.send(true)
        }

        // Consuming key events here stops them from bubbling to parent nodes of the list.
        listView.setOnKeyPressed {
            it.consume()
        }

        listView.setOnKeyReleased {
            it.consume()
        }

        // Each selection change that passes validation redraws the list from the new item.
        listView.selectionModel.selectedItemProperty().addListener { _, _, newValue ->
            if (validation(newValue))
                drawList(newValue, *extension)
        }


    }

    override suspend fun forceClose() {
        channel.send(false)
    }

    /**
     * The path is split on backslashes, so "C:\data\logs" becomes ["C:", "data", "logs"], and each
     * part becomes one button. The buttons are rebuilt at once, but the list itself is replaced
     * later on the FX thread, after the current selection event has finished.
     */
    private fun drawList(f: File, vararg extension: String) {
        initNavigation()
        val path = f.absolutePath.split("\\").filter {
            it.isNotEmpty()
        }
        createNaviButton(path, *extension)
        Platform.runLater {
            listView.items = sort(getFilteredList(selectItems(f), *extension)).toList().asObservable()
            listView.scrollTo(0)
        }
    }

    /**
     * Keeps only subdirectories that are not hidden and are readable and writable. The parent
     * folder is inserted at index 0 and sets status 3, and a root folder sets status 2. If
     * listFiles returns null, the result is empty and status is left unchanged.
     */
    private fun selectItems(f: File): List<File> {
        val list = File(f.absolutePath).listFiles()?.filter {
            !it.isHidden && it.canRead() && it.canWrite() && it.isDirectory
        }?.toMutableList()

        if (list != null) {
            if (f.parentFile != null) {
                list.add(0, f.parentFile)
                status = 3
            } else {
                status = 2
            }
            return list
        }
        return mutableListOf()
    }

    /**
     * Child 0 of navigation is the Drives button, so the button for path part i is child i+1. A
     * click joins children 1 through index+1: the first part gets a trailing separator, the second
     * is added bare, and later parts are prefixed with a separator. Clicking "logs" in ["C:",
     * "data", "logs"] gives "C:\" + "data" + "\logs".
     */
    private fun createNaviButton(path: List<String>, vararg extension: String) {

        path.forEachIndexed { index, s ->
            val btn = Button(s)
            btn.styleClass.add("btnStep")
            btn.setOnMouseClicked {
                var keepPath = ""
                navigation.children.subList(1, index + 2).forEachIndexed { ind, x ->
                    val button = x as? Button
                    button?.let {
                        keepPath += when (ind) {
                            0 -> button.text + File.separatorChar
                            1 -> button.text
                            else -> {
                                File.separatorChar + button.text
                            }
                        }
                    }
                }
                drawList(File(keepPath), *extension)
            }
            navigation.add(btn)
        }
    }


    /**
     * Lists the readable file system roots with status 1, so each root shows its absolute path,
     * such as "C:\".
     */
    fun goRoot() {
        Platform.runLater {
            status = 1
            listView.items =
                File.listRoots().filter {
                    it.canRead()
                }.toList().asObservable()
        }
    }

    /**
     * Splits the items into directories and files, keeping the original order within each group,
     * and returns the directory list with the files appended after it.
     */
    fun sort(list: Iterable<File>): Iterable<File> {
        val directories = mutableListOf<File>()
        val files = mutableListOf<File>()

        list.forEach {
            if (it.isDirectory)
                directories.add(it)
            else
                files.add(it)
        }
        directories.addAll(files)
        return directories
    }


    /**
     * Returns false for null or missing files. It also returns false for a directory whose
     * visible, readable and writable entries contain exactly one ".txt" file and no
     * subdirectories, so selecting such a folder does not open it. Every other case, including a
     * null listing, returns true.
     */
    fun validation(file: File?): Boolean {
        file ?: return false
        if (!file.exists()) return false
        if (file.isDirectory) {
            val entries = File(file.absolutePath).listFiles()?.filter {
                !it.isHidden && it.canRead() && it.canWrite()
            }
            if (entries != null) {
                if (entries.filter {
                        it.extension == "txt"
                    }.size == 1) {
                    if (entries.filter { it.isDirectory }.isEmpty()) {
                        return false
                    }
                }
            }

        }
        return true


    }


    /**
     * Keeps entries whose names end in "." plus one of the extensions, as well as directories that
     * exist and can be listed.
     */
    private fun getFilteredList(list: List<File>, vararg extension: String) = list.filter { file ->
        extension.any { file.name.endsWith(".$it") } || (file.isDirectory && file.exists()
                && file.listFiles() != null)
    }

    /**
     * Resets the button row so that only the Drives button remains at index 0, which the offsets
     * in createNaviButton rely on.
     */
    private fun initNavigation() {
        navigation.children.clear()
        val btn = Button("Drives")
        btn.styleClass.add("btnDrives")
        btn.setOnMouseClicked {
            initNavigation()
            goRoot()
        }
        navigation.add(btn)

    }


}
