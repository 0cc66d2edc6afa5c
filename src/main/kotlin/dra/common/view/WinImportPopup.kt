/*
 * A popup that lets the user browse drives and folders and pick a file, then sends the choice, or
 * null on cancel, through a coroutine channel. It opens at the configured USB root if that path
 * exists and otherwise shows the readable drive roots. Selecting a directory calls drawList, which
 * rebuilds the breadcrumb buttons in navigation and then, on the FX thread, replaces the list with
 * the folder's filtered and sorted children. The shared status field is set by selectItems and
 * goRoot and is read by the cell formatter to pick icons and label text.
 */
package dra.common.view

import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import java.io.File
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.attribute.FileTime
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javafx.application.Platform
import javafx.beans.property.SimpleStringProperty
import javafx.geometry.Insets
import javafx.geometry.Pos
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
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

class WinImportPopup(extensionList: List<String>, channel: SendChannel<File?>) : BaseFragment() {
    override val root: Parent by fxml("/fxml/popup/ImportPopupView2.fxml")

    val listView: ListView<File> by fxid()
    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()
    private val navigation: HBox by fxid()

    /**
     * Written by selectItems and goRoot and read by every cell render, so it must be updated
     * before the list items change; both writers do this on the FX thread.
     */
    internal var status = 1 //1 드라이브 목록, 2 루트 최상위 X 폴더 o , 3 루트 기타 폴더 o

    init {
        initNavigation()
        val usbRootPath = SimpleStringProperty(configuration[SmartController.usbRootPath])
        var items = mutableListOf(File(usbRootPath.value))
        // items holds only the configured path at this point, so the all-exists check tests that
        // one path.
        if (items.isNotEmpty() && items.all { it.exists() }) {
            val rootPath = File(usbRootPath.value)
            // These readable subdirectories are shown only until drawList's deferred update
            // replaces them with the filtered folder contents.
            items = rootPath.listFiles().orEmpty().filter { it.canRead() && it.isDirectory }.toMutableList()
            if (validation(rootPath)) drawList(rootPath, extensionList)
        } else {
            items = File.listRoots().filter { it.canRead() }.toMutableList()
        }
        listView.items = items.asObservable()
        listView.cellFormat {
            val itemProp = itemProperty()
            // Both icons are decoded again on each cell update; use closes the resource streams
            // once the images are built.
            val icnBack = this@WinImportPopup.javaClass.getResourceAsStream("/static/images/icon/icn-back.png").use { Image(it) }
            val icnFolder = this@WinImportPopup.javaClass.getResourceAsStream("/static/images/icon/icn-folder.png").use { Image(it) }
            graphic = hbox {
                prefHeight = 55.0
                alignment = Pos.CENTER_LEFT
                styleClass += "td"
                anchorpane {
                    prefWidth = 70.0
                    label {
                        val iconImageView = ImageView()
                        // Only the first row in status 3 gets the back icon, because selectItems
                        // puts the parent folder at index 0 in that mode.
                        graphic = if (index == 0 && status == 3) {
                            iconImageView.image = icnBack
                            iconImageView
                        } else {
                            if (item.isDirectory) {
                                iconImageView.image = icnFolder
                                iconImageView
                            } else {
                                null
                            }
                        }
                        AnchorPane.setTopAnchor(this, 0.0)
                        AnchorPane.setBottomAnchor(this, 0.0)
                        AnchorPane.setLeftAnchor(this, 0.0)
                        AnchorPane.setRightAnchor(this, 0.0)
                        styleClass += "txt16-5"
                        padding = insets(left = 26.0)
                    }
                }
                anchorpane {
                    prefWidth = 990.0
                    label {
                        bind(stringBinding(itemProp) {
                            when {
                                // The drive list shows full paths, because a root's name is empty.
                                status == 1 -> value?.absolutePath
                                status == 3 && index == 0 -> "..."
                                else -> value?.name
                            }
                        })
                        AnchorPane.setTopAnchor(this, 0.0)
                        AnchorPane.setBottomAnchor(this, 0.0)
                        AnchorPane.setLeftAnchor(this, 0.0)
                        AnchorPane.setRightAnchor(this, 0.0)
                        styleClass += "txt16-5"
                        padding = insets(left = 13.0)
                    }
                }
                anchorpane {
                    prefWidth = 195.0
                    label {
                        bind(stringBinding(itemProp) {
                            value?.let {
                                // Reads the modification time without following symbolic links and
                                // shows it as a yyyy-MM-dd date in the system time zone.
                                val fileTime = Files.getAttribute(
                                    it.toPath(),
                                    "basic:lastModifiedTime",
                                    LinkOption.NOFOLLOW_LINKS
                                ) as FileTime
                                val instant = fileTime.toInstant()
                                val ldt = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
                                ldt.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                            }
                        })
                        AnchorPane.setTopAnchor(this, 0.0)
                        AnchorPane.setBottomAnchor(this, 0.0)
                        AnchorPane.setLeftAnchor(this, 0.0)
                        AnchorPane.setRightAnchor(this, 0.0)
                        styleClass += "txt16-5"
                        padding = insets(left = 13.0)
                    }
                }
            }
        }
        navigation.padding = Insets(10.0, 20.0, 30.0, 40.0)
        navigation.spacing = 10.0
        btnCancel.touchArm()
        // Sending null tells the receiver that nothing was chosen.
        btnCancel.actionFx { channel.send(null) }

        // OK stays disabled until some row is selected.
        btnOK.enableWhen(listView.selectionModel.selectedItemProperty().isNotNull)
        btnOK.touchArm()
        btnOK.actionFx { channel.send(listView.selectedItem) }
        // Key presses and releases on the list are consumed here and not passed on.
        listView.onKeyPressed = javafx.event.EventHandler { event ->
            event.consume()
        }

        listView.onKeyReleased = javafx.event.EventHandler { event ->
            event.consume()
        }
        // Selecting a directory navigates into it at once. A plain file only stays selected, so OK
        // can send it.
        listView.selectionModel.selectedItemProperty().addListener { _, _, new ->
            new?.let { selected ->
                if (validation(selected)) drawList(selected,extensionList)
            }
        }
    }

    fun drawList(file: File, extensionList: List<String>) {
        initNavigation()
        // The path is split on backslashes, so C:\Users\a gives the breadcrumbs C:, Users and a
        // after the Drives button.
        file.absolutePath.split("\\").toMutableList().filter { it.isNotEmpty() }.let { createNaviButton(it, extensionList) }
        // The list is swapped later on the FX thread. selectItems sets status inside this block,
        // just before the cells are rebuilt.
        Platform.runLater {
            listView.items = sort(getFilteredList(selectItems(file), extensionList)).toList().asObservable()

            listView.scrollTo(0)
        }
    }

    /**
     * Returns the children that are not hidden and are readable and writable. If listFiles returns
     * null, the result is empty and status is left unchanged.
     */
    fun selectItems(file: File): MutableList<File> {
        return File(file.absolutePath).listFiles()?.let { files -> //listFiles 없는 경우 Null return
            files.filter { !it.isHidden && it.canRead() && it.canWrite() }.toMutableList().also { list ->
                if (file.parentFile != null) {
                    // The parent is prepended as the "..." row, so choosing it moves up one level.
                    list.add(0, file.parentFile)
                    status = 3  //up level back , move directly deep level
                } else {
                    status = 2  //first root drive directory
                }
            }
        } ?: run {
            arrayListOf()
        }
    }

    /**
     * Each breadcrumb click rebuilds its path from the buttons after Drives up to and including
     * itself. For example, with Drives, C:, Users and a, clicking Users (i = 1) takes buttons 1 to
     * 2, giving "C:" plus separator plus "Users", which is C:\Users. Later segments are each
     * prefixed with the separator.
     */
    fun createNaviButton(list: List<String>, extensionList: List<String>) {
        list.forEachIndexed { i, segment ->
            navigation.add(Button(segment).apply {
                styleClass += "btnStep"
                setOnMouseClicked {
                    var path = ""
                    navigation.children.subList(1, i + 2).forEachIndexed { idx, node ->
                        if (node is Button) {
                            path += (when (idx) {
                                0 -> node.text+File.separatorChar
                                1 -> node.text
                                else -> File.separatorChar + node.text
                            })
                        }
                    }
                    drawList(File(path),extensionList)
                }
            })
        }
    }

    /**
     * Resets the view to the readable drive roots and sets status 1 on the FX thread, so cells
     * show absolute paths.
     */
    fun goRoot() {
        Platform.runLater {
            status = 1
            listView.items = File.listRoots().filter { it.canRead() }.toList().asObservable()
        }
    }

    /**
     * Puts directories first and files after them, keeping the input order within each group.
     */
    fun sort(list: Iterable<File>): Iterable<File> {
        val directories = ArrayList<File>()
        val files = ArrayList<File>()
        list.forEach {
            if (it.isDirectory) {
                directories += it
            } else {
                files += it
            }
        }
        directories.addAll(files)
        return directories
    }

    /**
     * Returns false for null, for a missing path, and for a path that is not a directory.
     */
    fun validation(file: File?) = file?.let { it.exists() && it.isDirectory } ?: false


    /**
     * Keeps a file whose name ends in "." plus one of the extensions, and any directory that can
     * be listed. If extensionList is empty, any finds no match, so even directories are dropped.
     */
    private fun getFilteredList(list: List<File>, extensionList: List<String>) = list.filter { f ->
        extensionList.any { uif ->
            f.name.endsWith("." + uif) or (
                    f.isDirectory && f.exists() && f.listFiles() != null
                    )
        }
    }

    /**
     * Clears the breadcrumbs and adds only the Drives button, which must stay at index 0 because
     * createNaviButton's path rebuild starts at index 1.
     */
    private fun initNavigation() {
        navigation.children.clear()
        navigation.add(Button("Drives").apply {
            styleClass += "btnDrives"
            setOnMouseClicked {
                // Clicking Drives clears the breadcrumbs back to this single button before
                // switching to the drive list.
                initNavigation()
                goRoot()
            }
        })
    }
}
