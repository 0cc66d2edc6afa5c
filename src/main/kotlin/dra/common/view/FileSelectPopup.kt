package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import java.io.File
import javafx.application.Platform
import javafx.beans.binding.BooleanBinding
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.layout.HBox
import kotlinx.coroutines.channels.SendChannel
import tornadofx.asObservable
import tornadofx.booleanBinding
import tornadofx.cellFormat
import tornadofx.enableWhen

/**
 * Popup that browses drives and folders and sends the chosen file on the channel. Besides folders,
 * it lists only files whose names end with "." plus the extension.
 */
class FileSelectPopup(channel: SendChannel<File?>, title: String, extension: String) : BaseFragment() {
    override val root: Parent by fxml("/fxml/popup/CommonFileSelectPopupView.fxml")
    internal val drives: ListView<File> by fxid()
    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()
    private val btnClose: Button by fxid()
    private val lblTitle: Label by fxid()
    private val navigation: HBox by fxid()

    // If status is 1, means it`s root of the drives . If status is 2, means it is root of the particular drive. If status is 3, means others
    internal var status = 1

    // If the selected list item is not directory, then the binding is true. If the selected list item is directory, then the binding is false.
    private val isNotDirBooleanBinding: BooleanBinding = booleanBinding(drives.selectionModel.selectedItemProperty()) { value?.isDirectory == false }

    init {
        lblTitle.text = title
        drives.items = emptyList<File>().asObservable()

        drives.cellFormat(formatter = FileSelectCellFormat(this))

        // When a selected item is not a directory, OK button enable
        btnOK.enableWhen(drives.selectionModel.selectedItemProperty().isNotNull().and(isNotDirBooleanBinding))

        btnOK.touchArm()
        btnOK.actionFx(DriveSelectionSender(this, channel))
        btnCancel.touchArm()
        btnCancel.actionFx(NullSelectionSenderOne(channel))
        btnClose.actionFx(NullSelectionSenderTwo(channel))

        drives.setOnKeyPressed(FileSelectPopupKeyConsumerOne)
        drives.setOnKeyReleased(FileSelectPopupKeyConsumerTwo)
        drives.setOnMouseReleased { drives.selectListItem(extension) }

        // goRoot runs in the ui callback of an empty background task, so the first listing happens
        // after init has finished.
        runAsync {
        } ui {
            // Go to Hierarchical root
            goRoot()
        }
    }

    /**
     * select list item
     */
    internal fun ListView<File>.selectListItem(extension: String) {
        // Only an existing directory is opened; a plain file stays selected so OK can send it.
        selectionModel.selectedItemProperty().value?.let { selectItem ->
            if (!validation(selectItem)) {
                return
            }

            drawList(selectItem, extension)
        }
    }

    /**
     * draw list
     */
    fun drawList(file: File, extension: String) {
        // initialize navigation
        initNavigation()
        // navigation the route path, if the path is D:\Backup\Nokia N70 Images\User Data\, the navigation creation is D:, Backup, Nokia N70 Images, User Data
        file.absolutePath.split("\\").toMutableList().filter { it.isNotEmpty() }.createNaviButton(extension)

        // The list is replaced on a later FX pulse, after the navigation buttons are rebuilt.
        Platform.runLater {
            val list = selectItems(file)
            // sort keeps each group's order, so the parent entry added at index 0 stays first,
            // where LabelFormat gives it the back icon.
            drives.items = getFilteredList(list, extension).sort().toList().asObservable()
            drives.scrollTo(0)
        }
    }

    /**
     * select items
     */
    fun selectItems(file: File): MutableList<File> {
        // listFiles gives null for a non-directory or an I/O error; the result is then empty and
        // status is left unchanged.
        return File(file.absolutePath).listFiles()?.filter { !it.isHidden && it.canRead() && it.canWrite() }?.toMutableList<File>()?.apply {
            // When there is a parent directory, put it on top to go back
            file.parentFile?. let {
                add(0, it)
                // Status 3 marks index 0 as the parent entry; a drive root has no parent, so
                // status is 2.
                status = 3
            }?: run {
                status = 2
            }
        }?: mutableListOf()
    }

    /**
     * create navigate button
     * @receiver - parts of the path
     */
    fun List<String>.createNaviButton(extension: String) {
        forEachIndexed { index, value ->
            navigation.add(Button(value)
                    .apply {
                        styleClass.add("btnStepRecovery")
                        setOnMouseClicked {
                            var path = ""
                            // Child 0 is the Drives button, so the path button at index sits at
                            // child index + 1. Clicking "Backup" (index 1) in D:, Backup, User
                            // Data takes children 1..2 and builds "D:\Backup".
                            navigation.children.subList(1, index + 2).forEachIndexed { index, value ->
                                if (value is Button) {
                                    // first is the drive such as D: , second, others
                                    // make click path
                                    path += when (index) {
                                        0 -> value.text + File.separatorChar
                                        1 -> value.text
                                        else -> File.separatorChar + value.text
                                    }
                                }
                            }
                            drawList(File(path), extension)
                        }
                    })
        }
    }

    /**
     * go root
     */
    fun goRoot() {
        Platform.runLater {
            // Show the readable root directories
            status = 1
            // Status is reset in the same pulse as the list, so no cell sees the root list with
            // status 3.
            drives.items = File.listRoots().filter { it.canRead() }.toList().asObservable()
        }
    }

    // directories first, then files
    fun Iterable<File>.sort(): Iterable<File> {
        // A stable partition, for example [a.txt, dir1, b.txt, dir2] becomes [dir1, dir2, a.txt,
        // b.txt].
        mutableListOf<File>().let { d ->
            mutableListOf<File>().let { f ->
                forEach {
                    when {
                        it.isDirectory -> d.add(it)
                        else -> f.add(it)
                    }
                }
                d.addAll(f)
                return d
            }
        }
    }

    /**
     * validation
     * - validate the file object is valid.
     */
    fun validation(file: File?): Boolean {
        // Null, missing or non-directory files are rejected; only directories can be navigated
        // into.
        file ?: return false
        if (!file.exists()) {
            return false
        }
        if (!file.isDirectory) {
            return false
        }
        return true
    }

    /**
     * get Filtered list
     * validate extension
     */
    fun getFilteredList(list: List<File>, extension: String): List<File> = list.filter { it.name.endsWith(".$extension") or (it.isDirectory && it.exists() && it.listFiles() != null) }

    /**
     * initialize navigation: clear it and add the Drives button, otherwise the navigation is drawn after the last value
     */
    fun initNavigation() {
        // Clearing first stops the buttons of the previous path from piling up.
        navigation.children.clear()
        navigation.add(Button("Drives").apply {
            styleClass.add("btnDrivesRecovery")
            setOnMouseClicked {
                initNavigation()
                goRoot()
            }
        })
    }
}
