/*
 * Shows a popup where the user picks one entry from a list of triples and reports the choice
 * through a send channel. The layout is loaded from FXML. The init block fills the title labels
 * and the list, then builds a version row in code and inserts it into the contents box. Each
 * triple supplies the id sent on OK (first), the list text (second) and the version shown once
 * selected (third). OK sends the selected id, while Cancel and Close send null, so the receiver
 * sees null as no choice.
 */
package dra.common.view

import dra.fx.view.BaseFragment
import dra.fx.actionFx
import dra.fx.touchArm
import javafx.geometry.Insets
import javafx.geometry.Pos
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.BorderPane
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import kotlinx.coroutines.channels.SendChannel
import tornadofx.asObservable
import tornadofx.cellFormat
import tornadofx.enableWhen
import tornadofx.onChange
import tornadofx.selectedItem

class RestoreSelectPopup (
    channel: SendChannel<Int?>,
    title: String,
    subTitle: String,
    currentVersion: String,
    list: List<Triple<Int, String, String>>,
) : BaseFragment() {

    override val root: Parent by fxml("/fxml/popup/CommonFolderSelectPopupView.fxml")

    internal val drives : ListView<Triple<Int, String, String>> by fxid()

    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()
    private val btnClose: Button by fxid()

    private val lblTitle: Label by fxid()
    private val lblSubTitle: Label by fxid()
    private val contents: VBox by fxid()
    private val header: AnchorPane by fxid()
    /**
     * These version-row fields have no delegate, so the init block must assign each one exactly
     * once.
     */
    private val paneVersion: AnchorPane
    private val hBoxVersion: HBox
    private val lblCurrentVersionTitle: Label
    private val lblCurrentVersion: Label
    private val lblRestoreVersion: Label
    private val bdpVersionNext: BorderPane
    init {
        lblTitle.text = title
        lblSubTitle.text = subTitle
        AnchorPane.setBottomAnchor(lblSubTitle, 25.0)
        drives.prefHeight = 200.0
        drives.items = list.asObservable()
        // Each cell shows only the second element; the id and version stay hidden.
        drives.cellFormat {
            this.text = item.second
        }

        // OK is enabled only while a row is selected, so the send normally carries a non-null id.
        btnOK.enableWhen(drives.selectionModel.selectedItemProperty().isNotNull)
        btnOK.touchArm()
        btnOK.actionFx {
            println(drives.selectedItem?.first.toString())
            channel.send(drives.selectedItem?.first)
        }

        btnCancel.touchArm()
        btnCancel.actionFx {
            channel.send(null)
        }

        btnClose.actionFx {
            channel.send(null)
        }

        lblCurrentVersion = Label().apply {
            styleClass.add("ordered-2")
            padding = Insets(2.0, 30.0, 2.0, 30.0)
            text = currentVersion
        }

        // Starts empty and is filled by the selection listener below.
        lblRestoreVersion = Label().apply {
            styleClass.add("ordered-2")
            padding = Insets(2.0, 30.0, 2.0, 30.0)
            text = ""
        }


        hBoxVersion = HBox().apply {
            prefWidth = 614.0
            prefHeight = 40.0
            spacing = 10.0
            alignment = Pos.CENTER_LEFT

            AnchorPane.setTopAnchor(this, 0.0)
            AnchorPane.setRightAnchor(this, 35.0)
            AnchorPane.setBottomAnchor(this, 30.0)
            AnchorPane.setLeftAnchor(this, 85.0)
        }

        lblCurrentVersionTitle = Label("Current Version").apply {
            styleClass.add("txt16-16")
        }

        bdpVersionNext = BorderPane().apply {
            center = ImageView("/static/images/icon/icn_update_arrow.png")
        }

        paneVersion = AnchorPane().apply {
            add(hBoxVersion)
        }

        // The order of these adds gives the left-to-right layout: title, current version, arrow,
        // restore version.
        hBoxVersion.add(lblCurrentVersionTitle)
        hBoxVersion.add(lblCurrentVersion)
        hBoxVersion.add(bdpVersionNext)
        hBoxVersion.add(lblRestoreVersion)

        // Insert the version row right below the first child of the contents box
        contents.children.add(1, paneVersion)

        // A null selection is ignored, so clearing it keeps the last version shown; selecting (3,
        // "Backup A", "1.2.0") sets the label to "1.2.0".
        drives.selectionModel.selectedItemProperty().onChange {
            it?.let { v ->
                lblRestoreVersion.text = v.third
            }
        }
    }
}
