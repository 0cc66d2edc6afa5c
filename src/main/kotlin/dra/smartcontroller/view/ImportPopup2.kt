/*
 * Shows a popup for browsing drives and folders and picking an entry whose name ends in one of the
 * given extensions, and reports the result through a channel. It first lists the entries that
 * searchFiles returns for usbPath. Selecting an existing directory calls drawList, which rebuilds
 * the breadcrumb bar and refills the list with that directory's readable, writable children,
 * folders first. The shared status field records which kind of listing is shown, and the cell
 * formatter reads it to choose icons and labels. OK copies the selection into the given property
 * and sends true; Cancel and forceClose send false.
 */
package dra.smartcontroller.view

import dra.fx.ForceCloseable
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.setup.searchFiles
import dra.smartcontroller.view.setup.usbPath
import java.io.File
import java.nio.file.LinkOption
import java.nio.file.attribute.FileTime
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javafx.application.Platform
import javafx.beans.property.ObjectProperty
import javafx.geometry.Insets
import javafx.geometry.Pos
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ListView
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.layout.HBox
import kotlinx.coroutines.channels.SendChannel
import tornadofx.anchorpane
import tornadofx.anchorpaneConstraints
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.hbox
import tornadofx.insets
import tornadofx.label
import tornadofx.selectedItem
import tornadofx.stringBinding

/**
 * The caller receives true on the channel after the chosen entry has been stored in file, and
 * false when the popup is cancelled or force-closed; extension lists suffixes without the leading
 * dot.
 */
class ImportPopup2(
    private val channel: SendChannel<Boolean>,
    extension: Array<String>,
    file: ObjectProperty<File>
) : BaseFragment(), ForceCloseable {
    override val root: Parent by fxml("/fxml/popup/ImportPopupView2.fxml")
    val listView: ListView<File> by fxid<ListView<File>>()
    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()
    private val navigation: HBox by fxid()
    /**
     * 1 means the initial or drive listing, which shows absolute paths; 2 means a directory
     * without a parent; 3 means a subdirectory whose row 0 is its parent and shows as "...".
     */
    var status = 0

     /**
      * Suspends until the channel accepts false, the same result Cancel sends.
      */
     override suspend fun forceClose() {
        channel.send(false)
    }

    private fun drawList(file: File, vararg extension: String) {
        initNavigation()

        // The path is split on backslashes and empty pieces are dropped, so "C:\data\logs" gives
        // ["C:", "data", "logs"].
        val list = file.absolutePath.split("\\").toMutableList().filter { s -> s.isNotEmpty() }

        createNaviButton(list, *extension)

        Platform.runLater {
            // The list is filled on the FX thread. The parent entry was inserted first and is a
            // directory, and sort keeps order within directories, so the parent stays at index 0.
            listView.items = sort(selectItems(file).getFilteredList(*extension)).toList().asObservable()
            listView.scrollTo(0)
        }
    }

    /**
     * If listFiles returns null, the result is an empty list and status keeps its previous value.
     */
    private fun selectItems(file: File) = file.absolutePath.let {
        File(it).listFiles()?.filterNot(File::isHidden)?.filter { file -> file.canRead() && file.canWrite() }
            ?.toMutableList()?.apply {
                status = if (file.parentFile == null) 2 else 3
                if (file.parentFile != null) add(0, file.parentFile)
            } ?: listOf<File>().toMutableList()
    }

    /**
     * Adds one button per path segment after the Drives button at child 0. A click rebuilds the
     * path from children 1 to i+1: the first text gets a separator appended, the second is
     * appended bare, and later ones get a leading separator. Clicking "logs" (i=2) in C:, data,
     * logs gives "C:\" + "data" + "\logs" with a backslash separator.
     */
    fun createNaviButton(list: List<String>, vararg extension: String) {
        with(navigation) {
            list.forEachIndexed { i, v ->
                add(Button(v).apply {
                    styleClass.add("btnStep")
                    setOnMouseClicked {
                        var path = ""
                        children.subList(1, i + 2).forEachIndexed { i, v ->
                            if (v is Button) {
                                path += when (i) {
                                    0 -> "${v.text}${File.separatorChar}"
                                    1 -> v.text
                                    else -> "${File.separatorChar}${v.text}"
                                }
                            }
                        }

                        drawList(File(path), *extension)
                    }
                })
            }
        }
    }

    /**
     * Sets status to 1 so that cells show the full path of each readable filesystem root.
     */
    fun goRoot() {
        Platform.runLater {
            status = 1
            listView.items = File.listRoots().filter(File::canRead).asObservable()
        }
    }

    /**
     * Splits the input in one pass into directories and files, each in input order, so [a.txt,
     * dir1, b.txt, dir2] becomes [dir1, dir2, a.txt, b.txt].
     */
    fun sort(list: Iterable<File>): Iterable<File> {
        val directories = ArrayList<File>()
        val files = ArrayList<File>()
        for (file in list) {
            if (file.isDirectory) {
                directories.add(file)
                continue
            }
            files.add(file)
        }
        directories.addAll(files)
        return directories
    }

    /**
     * Only existing directories trigger navigation, so selecting a plain file just leaves it
     * selected for OK.
     */
    fun validation(file: File?): Boolean {
        file ?: return false
        if (!file.exists()) return false
        if (!file.isDirectory) return false
        return true
    }

    /**
     * The extension match is case-sensitive, so with "csv", "log.csv" is kept and "log.CSV" is
     * dropped. Directories stay only when listFiles returns non-null.
     */
    private fun List<File>.getFilteredList(vararg extension: String) = this.filter { file ->
        extension.any { file.name.endsWith(".$it") } || (file.isDirectory && file.exists() && file.listFiles() != null)
    }

    /**
     * The Drives button is always child 0, which is why the breadcrumb click handlers start their
     * sublist at 1.
     */
    private fun initNavigation() {
        navigation.children.clear()
        navigation.add(
            Button("Drives").apply {
                styleClass.add("btnDrives")
                setOnMouseClicked {
                    initNavigation()
                    goRoot()
                }
            }
        )
    }


    init {
        status = 1
        initNavigation()
        val dir = File(usbPath.value).searchFiles(*extension)
        listView.items = dir.asObservable()
        // Each cell shows three columns: an icon, a name, and the last-modified date.
        listView.cellFormat {
            val itemProperty = itemProperty()
            val icnBack = this@ImportPopup2::class.java.getResourceAsStream("/static/images/icon/icn-back.png").use { Image(it) }
            val icnFolder = this@ImportPopup2::class.java.getResourceAsStream("/static/images/icon/icn-folder.png").use { Image(it) }
            graphic = hbox {
                prefHeight = 55.00
                alignment = Pos.CENTER_LEFT
                styleClass.add("td")
                anchorpane {
                    prefWidth = 70.00
                    label {
                        // The back icon marks row 0 only in status 3, where that row is the parent
                        // directory; other directories get the folder icon.
                        graphic = when {
                            (index == 0) && (status == 3) -> ImageView().apply { image = icnBack }
                            (item.isDirectory) -> ImageView().apply { image = icnFolder }
                            else -> null
                        }
                        anchorpaneConstraints {
                            topAnchor = Insets.EMPTY.top
                            bottomAnchor = Insets.EMPTY.bottom
                            leftAnchor = Insets.EMPTY.left
                            rightAnchor = Insets.EMPTY.right
                        }
                        styleClass.add("txt16-5")
                        padding = insets(left = 26.00)
                    }
                }
                anchorpane {
                    prefWidth = 990.00
                    label {
                        // In status 1 the cell shows the absolute path, because root entries have
                        // an empty name.
                        bind(itemProperty.stringBinding {
                            when {
                                status == 1 -> it?.absolutePath
                                (status == 3) && (index == 0) -> "..."
                                else -> it?.name
                            }
                        })
                        anchorpaneConstraints {
                            topAnchor = Insets.EMPTY.top
                            bottomAnchor = Insets.EMPTY.bottom
                            leftAnchor = Insets.EMPTY.left
                            rightAnchor = Insets.EMPTY.right
                        }
                        styleClass.add("txt16-5")
                        padding = insets(left = 13.00)
                    }
                }
                anchorpane {
                    prefWidth = 195.00
                    label {
                        // Reads lastModifiedTime without following symbolic links and formats it
                        // in the system time zone as yyyy-MM-dd; an empty cell gives a null text.
                        bind(itemProperty.stringBinding {
                            it?.let {
                                LocalDateTime.ofInstant(
                                    (java.nio.file.Files.getAttribute(
                                        it.toPath(),
                                        "basic:lastModifiedTime",
                                        LinkOption.NOFOLLOW_LINKS
                                    ) as FileTime).toInstant(), ZoneId.systemDefault()
                                )
                                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                            }
                        })
                        anchorpaneConstraints {
                            topAnchor = Insets.EMPTY.top
                            bottomAnchor = Insets.EMPTY.bottom
                            leftAnchor = Insets.EMPTY.left
                            rightAnchor = Insets.EMPTY.right
                        }
                        styleClass.add("txt16-5")
                        padding = insets(left = 13.00)
                    }
                }
            }
        }

        navigation.padding = Insets(10.00, 20.00, 30.00, 40.00)
        navigation.spacing = 10.00

        btnCancel.touchArm()
        btnCancel.actionFx {
            channel.send(false)
        }

        // OK stays disabled until a row is selected.
        btnOK.enableWhen(listView.selectionModel.selectedItemProperty().isNotNull)
        btnOK.touchArm()
        btnOK.actionFx {
            file.value = listView.selectedItem
            channel.send(true)
        }

        with(listView) {
            // Key events are consumed here so they do not bubble to parent nodes.
            setOnKeyPressed {
                it.consume()
            }
            setOnKeyReleased {
                it.consume()
            }

            // When the selection is cleared, newValue is null and validation rejects it, so
            // refilling the list does not trigger another navigation.
            selectionModel.selectedItemProperty()
                .addListener { _, _, newValue ->
                    if (!validation(newValue)) return@addListener
                    drawList(newValue, *extension)
                }

        }
    }
}
