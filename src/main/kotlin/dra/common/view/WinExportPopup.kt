/*
 * Lets the user browse drive roots and folders in a list and pick a directory, sending the chosen
 * File through the channel, or null on cancel. Selecting a directory calls drawList, which
 * rebuilds the breadcrumb bar from its path and, on the FX thread, replaces the list with its
 * readable, writable subdirectories, with the parent inserted first. The shared status field
 * records which kind of listing is shown and decides each cell's icon and text. currentPathValue
 * holds the directory being shown and enables the OK button.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import java.io.File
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
import tornadofx.enableWhen
import tornadofx.hbox
import tornadofx.insets
import tornadofx.label
import tornadofx.stringBinding

class WinExportPopup(channel: SendChannel<File?>) : BaseFragment() {

    override val root: Parent by fxml("/fxml/popup/DirectoryChooserPopupView.fxml")
    private val listView: ListView<File> by fxid()
    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()
    // 1: drive roots, 2: directory without parent, 3: directory with its parent listed first
    var status = 1
    private val navigation: HBox by fxid()
    val currentPathValue = SimpleStringProperty()

    init {
        initNavigation()
        val files = File.listRoots().filter { it.canRead() }.toList()
        listView.items = files.asObservable()
        listView.cellFormat {
            val itemProperty = this@cellFormat.itemProperty()
            val icnBack = WinExportPopup::class.java.getResourceAsStream("/static/images/icon/icn-back.png").use { Image(it) }
            val icnFolder = WinExportPopup::class.java.getResourceAsStream("/static/images/icon/icn-folder.png").use { Image(it) }

            graphic = hbox {
                prefHeight = 55.0
                alignment = Pos.CENTER_LEFT
                styleClass.add("td")
                anchorpane {
                    prefWidth = 70.0
                    label {
                        val iconImageView = ImageView()
                        // Index 0 only means "go up" in status 3, because that is when selectItems
                        // inserted the parent directory there.
                        if (this@cellFormat.index == 0 && status == 3) {
                            iconImageView.image = icnBack
                        } else {
                            iconImageView.image = icnFolder
                        }

                        graphic = iconImageView
                        AnchorPane.setTopAnchor(this, 0.0)
                        AnchorPane.setBottomAnchor(this, 0.0)
                        AnchorPane.setLeftAnchor(this, 0.0)
                        AnchorPane.setRightAnchor(this, 0.0)
                        styleClass.add("txt16-5")
                        padding = insets(left = 26.0)
                    }
                }

                anchorpane {
                    prefWidth = 990.0
                    label {
                        bind(stringBinding(itemProperty) {
                            // Drive roots show their full path, for example C:\, while other
                            // entries show only their last name part.
                            if (status == 1) {
                                value?.absolutePath
                            } else if (status == 3 && this@cellFormat.index == 0) {
                                "..."
                            } else {
                                value?.name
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

        navigation.padding = Insets(10.0, 20.0, 30.0, 40.0)
        navigation.spacing = 10.0

        btnCancel.touchArm()
        btnCancel.actionFx {
            channel.send(null)
        }

        // OK stays disabled at the drive list, because goRoot clears currentPathValue.
        btnOK.enableWhen(currentPathValue.isNotNull)
        btnOK.touchArm()
        btnOK.actionFx {
            channel.send(File(currentPathValue.value))
        }

        // Key events are swallowed, so the keyboard cannot move the selection and trigger
        // navigation.
        listView.setOnKeyPressed {
            it.consume()
        }

        listView.setOnKeyReleased {
            it.consume()
        }

        // Any selection of an existing directory navigates into it, including the parent entry at
        // index 0. Null selections are ignored, as are plain files; null happens when the items
        // are replaced.
        listView.selectionModel.selectedItemProperty().addListener { _, _, newValue ->
            val newSelection = newValue as File?
            if (!validation(newSelection)) return@addListener
            drawList(newSelection!!)
        }
    }

    fun drawList(file: File) {
        initNavigation()
        val path = file.absolutePath
        // Splits the path on backslashes into one breadcrumb per segment after Drives. For
        // example, C:\data\out becomes the buttons C:, data and out.
        createNaviButton(path.split("""\""").filter { it.isNotEmpty() })
        // Deferred to the FX thread. selectItems updates status and currentPathValue there before
        // the new items are set, so cells render with the new status.
        Platform.runLater {
            try {
                val newList = selectItems(file)

                // filteredList keeps only listable directories, so sort has no files to move. The
                // parent keeps index 0 when it passes the filter.
                listView.items = sort(newList.filteredList).toList().asObservable()
                listView.scrollTo(0)
            } catch (e: IllegalStateException) {
                logger.info("drawList Exception:", e)
            }
        }
    }

    fun selectItems(file: File): List<File> {
        // listFiles returns null for a non-directory or on an I/O error. In that case an empty
        // list comes back and status and currentPathValue are left unchanged.
        val dir = File(file.absolutePath).listFiles()
        if (null != dir) {
            val items = dir.filter { !it.isHidden && it.canRead() && it.canWrite() }.toMutableList()
            if (file.parentFile != null) {
                items.add(0, file.parentFile)
                status = 3
            } else {
                status = 2
            }
            currentPathValue.value = file.absolutePath
            return items
        }
        return ArrayList()
    }

    fun createNaviButton(list: List<String>) {
        for ((i, v) in list.withIndex()) {
            val naviButton = Button(v)
            naviButton.styleClass.add("btnStep")

            naviButton.setOnMouseClicked {
                var path = ""
                // The sublist skips the Drives button and runs up to the clicked one. Clicking out
                // (i = 2) in C:, data, out gives C:\ + data + \out = C:\data\out.
                navigation.children.subList(1, i + 2).forEachIndexed { i, v ->
                    if (v is Button) {
                        path += when (i) {
                            0 -> "${v.text}${File.separatorChar}"
                            1 -> v.text
                            else -> "${File.separatorChar}${v.text}"
                        }
                    }
                }
                // drawList calls initNavigation, so the bar is rebuilt from the new path.
                drawList(File(path))
            }
            navigation.add(naviButton)
        }
    }

    fun goRoot() {
        Platform.runLater {
            status = 1
            // Clearing the path disables OK through the enableWhen binding.
            currentPathValue.value = null
            listView.items = File.listRoots().filter { it.canRead() }.toList().asObservable()
        }
    }

    /**
     * Stable partition: directories first, then files, each group in its input order.
     */
    fun sort(list: Iterable<File>): Iterable<File> {
        val directories = ArrayList<File>()
        val files = ArrayList<File>()
        list.forEach {
            if (it.isDirectory) {
                directories.add(it)
            } else {
                files.add(it)
            }
        }
        directories.addAll(files)
        return directories
    }

    /**
     * Only an existing directory passes, which rejects null, deleted entries and plain files.
     */
    fun validation(file: File?): Boolean {
        if (file == null) {
            return false
        } else if (!file.exists()) {
            return false
        } else if (!file.isDirectory) {
            return false
        } else {
            return true
        }
    }

    /**
     * The non-null listFiles check drops directories that cannot actually be listed, even when the
     * permission checks pass.
     */
    val List<File>.filteredList: List<File>
        get() = this.filter { it.isDirectory && it.canRead() && it.canWrite() && it.exists() && null != it.listFiles() }

    /**
     * Resets the bar to the single Drives button. Its handler resets the bar again and shows the
     * drive roots through goRoot.
     */
    fun initNavigation() {
        navigation.children.clear()
        val btnRoot = Button("Drives")
        btnRoot.styleClass.add("btnDrives")
        btnRoot.setOnMouseClicked {
            initNavigation()
            goRoot()
        }
        navigation.add(btnRoot)
    }

}
