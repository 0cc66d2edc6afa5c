/*
 * Renders one row of a duplicated-item popup list from an FXML layout, filling its two labels from
 * fragment parameters supplied when the fragment is built.
 */
package dra.smartcontroller.view.task

import dra.common.view.fxml2
import dra.fx.view.BaseFragment
import javafx.geometry.Insets
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.layout.AnchorPane

class ImportTaskDuplicatedRowFragment : BaseFragment() {
    override val root: Parent by fxml2("/fxml/popup/DuplicatedWCIPopupListCellView.fxml")

    val wciName: String by param()
    val wciType: String by param()
    val installed: Boolean by param()

    private val fxWciName: Label by fxid()
    private val fxWciType: Label by fxid()
    private val fxWciTypeRoot: AnchorPane by fxid()

    init {
        fxWciName.text = wciName
        fxWciType.text = wciType
        // Installed rows keep only a 10-unit right padding; other rows also get the icon, not-item
        // and bgL style classes and a 40-unit left indent.
        if (installed) {
            fxWciType.padding = Insets(0.0, 10.0, 0.0, 0.0)
        } else {
            fxWciTypeRoot.styleClass.addAll("icon", "not-item", "bgL")
            fxWciType.padding = Insets(0.0, 10.0, 0.0, 40.0)
        }
    }
}
