/*
 * Shows a popup listing restore entries and sends the user's choice through a coroutine channel.
 * The layout comes from a shared FXML file. Only entries whose third value is 0 are listed. A row
 * built in code sets the current version beside the first value of the selected entry. OK sends
 * the selected triple, while Cancel and Close each send null.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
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
import tornadofx.enableWhen
import tornadofx.onChange
import tornadofx.selectedItem

class NewRestoreSelectPopup(
    channel: SendChannel<Triple<String, String, Int>?>,
    title: String,
    subTitle: String,
    currentVersion: String,
    list: List<Triple<String, String, Int>>
) : BaseFragment() {

    override val root: Parent by fxml("/fxml/popup/CommonFolderSelectPopupView.fxml")
    internal val drives: ListView<Triple<String, String, Int>> by fxid()
    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()
    private val btnClose: Button by fxid()
    private val lblTitle: Label by fxid()
    private val lblSubTitle: Label by fxid()
    private val contents: VBox by fxid()
    private val header: AnchorPane by fxid()

    // Turns an eight-character date (yyyyMMdd) into yyyy.MM.dd; anything else gives an empty string
    private fun getDateForRestoreFormat(date: String): String {
        return if(date.length == 8) {
            "${date.substring(0, 4)}.${date.substring(4, 6)}.${date.substring(6)}"
        } else {
            ""
        }
    }

    private val paneVersion = AnchorPane()
    private val hBoxVersion = HBox().apply {
        prefWidth = 614.0
        prefHeight = 40.0
        spacing = 10.0
        alignment = Pos.CENTER_LEFT

        // These anchors take effect because the box is added to paneVersion, an AnchorPane, in
        // init.
        AnchorPane.setTopAnchor(this, 0.0)
        AnchorPane.setRightAnchor(this, 35.0)
        AnchorPane.setBottomAnchor(this, 30.0)
        AnchorPane.setLeftAnchor(this, 85.0)
    }

    private val lblCurrentVersionTitle = Label("Current Version").apply {
        styleClass.add("txt16-16")
    }
    private val lblCurrentVersion = Label().apply {
        styleClass.add("ordered-2")
        padding = Insets(2.0, 30.0, 2.0, 30.0)
        text = currentVersion
    }

    private val lblRestoreVersion = Label().apply {
        styleClass.add("ordered-2")
        padding = Insets(2.0, 30.0, 2.0, 30.0)
        text = ""
    }

    private val bdpVersionNext = BorderPane().apply {
        center = ImageView("/static/images/icon/icn_update_arrow.png")
    }

    init {
        lblTitle.text = title
        lblSubTitle.text = subTitle
        AnchorPane.setBottomAnchor(lblSubTitle, 25.0)
        drives.prefHeight = 200.0
        // Entries with any third value other than 0 are never shown, so they cannot be chosen.
        drives.items = list.filter { it.third == 0 }.asObservable()
        // Each row reads "[yyyy.MM.dd] first". If the second value is not eight characters long,
        // the row shows "[] first".
        drives.cellFormat { text = "[${getDateForRestoreFormat(it.second)}] ${it.first}" }
        // OK stays disabled while nothing is selected, which is what makes the !! below hold.
        btnOK.enableWhen(drives.selectionModel.selectedItemProperty().isNotNull)
        btnOK.touchArm()
        btnOK.actionFx {
            // The formatted date only appears in the cell text. The stored second value is
            // unchanged, so removing dots here only affects values that already contained them.
            drives.selectedItem!!.let { channel.send(Triple(
                it.first, it.second.replace(".",""), it.third)) }
        }
        btnCancel.touchArm()
        btnCancel.actionFx { channel.send(null) }
        btnClose.actionFx { channel.send(null) }

        paneVersion.add(hBoxVersion)
        hBoxVersion.add(lblCurrentVersionTitle)
        hBoxVersion.add(lblCurrentVersion)
        hBoxVersion.add(bdpVersionNext)
        hBoxVersion.add(lblRestoreVersion)
        // Index 1 places the version row second among the existing children, so contents must
        // already hold at least one node.
        contents.children.add(1, paneVersion)

        drives.selectionModel.selectedItemProperty().onChange {
            // If the selection is cleared, the restore label keeps its last text instead of
            // blanking.
            it ?: return@onChange
            lblRestoreVersion.text = it.first
        }
    }
}
