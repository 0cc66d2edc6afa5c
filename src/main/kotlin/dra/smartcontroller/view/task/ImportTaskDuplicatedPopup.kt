/*
 * Shows a popup listing duplicated workcell entries and reports the user's choice through the send
 * channel. Labels and the list come from the FXML layout, each row is drawn by a row fragment, and
 * the buttons send the answer back to the holder of the channel's receiving end.
 */
package dra.smartcontroller.view.task

import dra.common.view.MessagePopup
import dra.fx.actionFx
import dra.fx.set
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import javafx.beans.binding.Bindings
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.layout.AnchorPane
import kotlinx.coroutines.channels.SendChannel
import tornadofx.asObservable
import tornadofx.cellFormat
import tornadofx.find
import tornadofx.hide
import tornadofx.useMaxHeight
import tornadofx.times

class ImportTaskDuplicatedPopup(
    channel: SendChannel<Boolean>,

    iconLevel: MessagePopup.IconStyle,

    title: String,
    content: String,

    cellTitle1: String,
    cellTitle2: String,
    listData: List<WorkcellInformation>,

    showCancel: Boolean
): BaseFragment() {

    override val root: Parent by fxml("/fxml/popup/DuplicatedWCIPopupView.fxml")

    private val fxRoot: AnchorPane by fxid()

    private val fxListView: ListView<WorkcellInformation> by fxid()

    private val btnOk: Button by fxid()

    private val btnCancel: Button by fxid()

    private val titleText: Label by fxid()

    private val contentText: Label by fxid()

    init {
        fxRoot.styleClass.add(iconLevel.style)

        titleText.text = title
        contentText.text = content

        // Entries whose type is "Smart Vision Module" are left out, so the list can show fewer
        // rows than listData holds.
        fxListView.items = listData.filter { it.type != "Smart Vision Module" }.asObservable()
        fxListView.cellFormat {
            // Cells are reused, so an empty cell must clear both text and graphic or it would keep
            // a stale row.
            if (item == null) {
                text = null
                graphic = null
            }
            else {
                text = null
                graphic = find<ImportTaskDuplicatedRowFragment>(
                    ImportTaskDuplicatedRowFragment::wciName set item.name,
                    ImportTaskDuplicatedRowFragment::wciType set item.type,
                    ImportTaskDuplicatedRowFragment::installed set item.installed
                ).root
            }
        }

        btnOk.touchArm()
        btnOk.actionFx {
            // OK sends true and Cancel sends false to the receiving end.
            channel.send(true)
        }

        btnCancel.touchArm()
        btnCancel.actionFx {
            channel.send(false)
        }

        if (showCancel.not()) {
            // With Cancel hidden, OK is the only button left to answer.
            btnCancel.hide()
        }

        // List grows with its row count, up to the max height below
        fxListView.prefHeightProperty().bind(Bindings.size(fxListView.items) * 56.0)
        fxListView.useMaxHeight = true
        // At 56 px per row, four rows ask for 224 and fit, while five would ask for 280 and are
        // held to 225.
        fxListView.maxHeight = 225.0
    }
}
