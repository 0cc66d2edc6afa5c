/*
 * Lets the user browse drives and folders, tick files with the given extensions, and send the
 * ticked files to RobotUpdate.requestInstall, reporting the outcome through the shared channel. It
 * starts with the files from usbPath's searchFiles, showing full paths. Choosing a directory row
 * rebuilds the breadcrumb buttons and reloads the list through selectItems, getFilteredList and
 * sort. The status field tells the cell renderer whether row 0 is a parent link and whether to
 * show full paths or names. Checkbox state is kept per file in itemsList so it survives cell reuse
 * and redraws.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.fx.ForceCloseable
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.smartcontroller.FileSecurity
import javafx.application.Platform
import javafx.beans.property.ObjectProperty
import javafx.geometry.Insets
import javafx.geometry.Pos
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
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
import tornadofx.checkbox
import tornadofx.hbox
import tornadofx.insets
import tornadofx.label
import tornadofx.stringBinding
import tornadofx.ui
import java.io.File

/**
 * Receives false from Cancel or a forced close, and true once OK is confirmed and again if the
 * install throws.
 */
class InstallPopup2(
    val channel: SendChannel<Boolean>,
    extension: Array<String>,
    file: ObjectProperty<File>
) : BaseFragment(), ForceCloseable {
    override val root: Parent by fxml("/fxml/setup/SetupInstallPopupView2.fxml", false)

    private val listView: ListView<File> by fxid()
    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()
    private val popupView: PopupView by inject()
    val loading: LoadingView by inject()
    private val navigation: HBox by fxid()

    /**
     * 1 means a flat list with full paths (the start list or drive roots), 2 a directory without a
     * parent, 3 a directory whose parent sits at index 0 as a back row.
     */
    private var status: Int = 1
    /**
     * Files passed to the install; initNavigation empties it on every navigation, and rendered
     * cells add their still-ticked files back.
     */
    private val selectedItemList: MutableList<File> = mutableListOf()
    /**
     * Holds the first ItemData seen for each file, whose checkbox is the lasting record of that
     * file's tick state across redraws.
     */
    private val itemsList: MutableList<ItemData> = mutableListOf()

    data class ItemData(
        val file: File,
        var checkBox: CheckBox = CheckBox()
    )

    override suspend fun forceClose() {
        channel.send(false)
    }

    init {
        initNavigation()
        val files = File(usbPath.value).searchFiles(*extension)
        listView.items = files.asObservable()

        // Each render builds a fresh ItemData and checkbox, so the tick state has to be copied
        // back from the stored entry in itemsList.
        listView.cellFormat {

            val itemProperty = itemProperty()

            val icnBack = this@InstallPopup2.javaClass.getResourceAsStream("/static/images/icon/icn-back.png").use { Image(it) }
            val icnFolder = this@InstallPopup2.javaClass.getResourceAsStream("/static/images/icon/icn-folder.png").use { Image(it) }

            val entry = ItemData(
                file = itemProperty.value
            )

            graphic = hbox {

                prefHeight = 55.0
                alignment = Pos.CENTER_LEFT

                styleClass.add("td")

                anchorpane {
                    prefWidth = 70.0
                    label {
                        val iconImageView = ImageView()
                        // In status 3, row 0 is the parent directory and gets the back icon
                        // instead of a folder or checkbox.
                        graphic = if (status == 3 && index == 0) {
                            iconImageView.image = icnBack
                            iconImageView
                        } else {
                            val item = item
                            if (item.isDirectory) {
                                iconImageView.image = icnFolder
                                iconImageView
                            } else {
                                checkbox {
                                    styleClass.add("checkboxA")

                                    actionFx {
                                        if (isSelected) {
                                            selectedItemList.add(itemProperty.value)
                                        } else {
                                            selectedItemList.removeIf { it == itemProperty.value }
                                        }
                                        // Mirrors the tick onto the stored entry's checkbox, which
                                        // is what later renders of this file read.
                                        itemsList.filter { it.file == itemProperty.value }.first().checkBox.selectedProperty().set(isSelected)
                                    }

                                    // Set before the existence check, so the first checkbox
                                    // rendered for a file becomes the stored one.
                                    entry.checkBox = this

                                    var existFile = false
                                    itemsList.forEach {
                                        if (it.file == item) {
                                            existFile = true
                                        }
                                    }
                                    if (!existFile) {
                                        itemsList.add(entry)
                                    }

                                    if (itemsList.isNotEmpty()) {
                                        val itemData = itemsList.filter { it.file == item }.firstOrNull()
                                        if (itemData != null) {
                                            // For an already stored file, this restores its
                                            // earlier tick and puts it back into selectedItemList
                                            // if needed, since navigation clears that list.
                                            selectedProperty().set(itemData.checkBox.selectedProperty().value)
                                            if (isSelected && selectedItemList.none { it == item }) {
                                                selectedItemList.add(item)
                                            }
                                        } else {
                                            selectedProperty().set(false)
                                        }
                                    }
                                }
                            }
                        }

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
                        // Status 1 shows absolute paths because the files may come from different
                        // folders or be drive roots; other lists show only names, with "..." for
                        // the back row.
                        bind(itemProperty.stringBinding {
                            if (status == 1)
                                it?.absolutePath
                            else if(status == 3 && index == 0)
                                "..."
                            else it?.name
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
            channel.send(false)
        }

        btnOK.touchArm()
        // Goes ahead only if the confirm dialog returns true. The channel is sent true before the
        // install starts, so the caller is told before the install result is known.
        btnOK.actionFx {

            if (!popupView.infoMessageOk(template["MSG_UPDATE_VAL_018"])) return@actionFx
            FileSecurity.pause()
            channel.send(true)
            loading.show()
                // The install runs off the FX thread; any exception is turned into a false pair,
                // and only that case hides the loading view and shows an error.
                runAsync {
                    try {
                        RobotUpdate.requestInstall(selectedItemList)
                        true to null
                    } catch (e: Exception) {
                        false to e
                    }
                } ui { result ->
                if (!result.first) {
                    loading.hide()
                    fx {
                        channel.send(true)
                        popupView.errorMessage(template["MSG_UPDATE_VAL_010"])
                    }
                }
            }
        }

        // Key events are consumed here so they go no further up the scene.
        listView.setOnKeyPressed { event -> event.consume() }
        listView.setOnKeyReleased { event -> event.consume() }
        // Only a non-null, existing directory row leads to a redraw; clicking a file row does
        // nothing here, and ticking is done through the checkbox.
        listView.selectionModel.selectedItemProperty().addListener { _, _, newValue ->
            if (!validation(newValue)) {
                return@addListener
            }
            drawList(newValue, *extension)
        }
    }

    /**
     * Rebuilds the breadcrumb at once, then loads the directory later on the FX thread, so the
     * items are not replaced while this selection event is still being handled.
     */
    private fun drawList(file: File, vararg extension: String) {
        initNavigation()

        val absolutePath = file.absolutePath
        // The path is split on backslashes, so "C:\a\b" gives the segments "C:", "a" and "b".
        val destination = absolutePath.split("\\").toMutableList().filter { it.isNotEmpty() }
        createNaviButton(destination, *extension)

        Platform.runLater {
            val list = selectItems(file)
            listView.items = sort(getFilteredList(list, *extension)).toList().asObservable()
            listView.scrollTo(0)
        }
    }

    /**
     * Sets status as a side effect: 3 when a parent is put at index 0, 2 when there is none. An
     * unlistable directory returns an empty list and leaves status unchanged.
     */
    fun selectItems(file: File): List<File> {
        file.absolutePath.let {
            val files = File(it).listFiles()
            if (files != null) {
                val list = files.filter { !it.isHidden && it.canRead() && it.isRooted }.toMutableList()
                if (file.parentFile != null) {
                    list.add(0, file.parentFile)
                    status = 3

                } else {
                    status = 2
                }
                return list
            }
            return mutableListOf()
        }
    }

    fun createNaviButton(list: List<String>, vararg extension: String) {
        list.forEachIndexed { i, v ->
            val button = Button(v)

            button.styleClass.add(
                "btnStep"
            )

            button.setOnMouseClicked {
                var path = ""
                // Child 0 is the Drives button, so for the button at index i this takes segments 0
                // through i.
                val tillCurrentValues = navigation.children.subList(1, i + 2) // 첫번째 버튼(e.g. Drives)을 제외하고 리스트 취득
                tillCurrentValues.forEachIndexed { index, v ->
                    if (v is Button) {
                        // Segment 0 already ends with a separator, so segment 1 adds none; for
                        // "C:", "a", "b" this builds "C:" + separator, then "a", then separator +
                        // "b".
                        path += when (index) {
                            0 -> v.text + File.separatorChar
                            1 -> v.text
                            else -> File.separatorChar + v.text
                        }
                    }
                }
                drawList(File(path), *extension)
            }
            navigation.add(button)
        }
    }


    // 드라이브 확인
    fun goRoot() {
        // Lists only readable roots; status 1 makes the cells show absolute paths such as "C:\".
        Platform.runLater {
            status = 1
            val files = File.listRoots()
            listView.items = files.filter { it.canRead() }.toList().asObservable()
        }
    }

    /**
     * Called first in every drawList and on Drives, so the breadcrumb always starts with the
     * Drives button and selections are cleared.
     */
    private fun initNavigation() {
        navigation.children.clear()
        selectedItemList.clear()

        val button = Button("Drives")

        button.styleClass.add(
            "btnDrives"
        )

        button.setOnMouseClicked {
            initNavigation()
            goRoot()
        }
        navigation.add(button)
    }

    // 확장자가 일치하는 파일과 하위 폴더만 남기기
    private fun getFilteredList(list: List<File>, vararg extension: String): List<File> {
        // With extension "zip", "a.zip" is kept and "a.txt" is dropped; a directory is kept only
        // if it exists and listFiles returns non-null.
        return list.filter { file -> extension.any { file.name.endsWith(".$it") } || file.isDirectory && file.exists() && file.listFiles() != null }
    }


    // 정렬
    fun sort(list: Iterable<File>): Iterable<File> {
        val d: MutableList<File> = ArrayList()
        val f: MutableList<File> = ArrayList()
        for (i in list) {
            if (i.isDirectory) d.add(i) else f.add(i)
        }
        d.addAll(f)
        return d
    }

    /**
     * True only for a non-null file that exists and is a directory.
     */
    fun validation(file: File?): Boolean {
        if (file == null) {
            return false
        }
        if (!file.exists()) {
            return false
        }
        if (!file.isDirectory) {
            return false
        }
        return true
    }
}
