/*
 * Shows the properties panel for a SetTcpNode, loaded from FXML, where a TCP workcell is picked
 * from a combo box tied to the injected view model. The init block runs once: it disables the
 * confirm button and content box, adds a help popup that marks the item as deprecated, and links
 * the combo to the model.
 */
package dra.node.other

import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.fx.disable
import dra.fx.view.BaseView
import dra.node.NodePropertyView
import java.util.UUID
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.ScrollPane
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import javafx.util.StringConverter
import tornadofx.bind
import tornadofx.get

class SetTcpNodeView : BaseView(), NodePropertyView {
    override val root: Parent by fxml2("/fxml/common/task/TaskPropertySetTcpView.fxml")
    val onConfirm: () -> Unit by param()
    val node: SetTcpNode by param()
    private val model: SetTcpNodeViewModel by inject()

    private val fxViewScroll: ScrollPane by fxid()
    private val fxPopup: Button by fxid()
    private val fxContent: VBox by fxid()

    private val confirm: Button by fxid()
    private val tcps: ComboBox<UUID> by fxid()

    private val contentsRoot: AnchorPane by fxid()

    init {
        // 초기화
        confirm.disableProperty().set(true)
        fxContent.disable(true)

        helpPopup(fxPopup, contentsRoot, "Deprecated Item", HelpRepository.tb("Deprecated"))

        tcps.items = model.workcellKeys
        // Binding the combo to the model's selected id keeps the model updated as the user picks a
        // workcell.
        tcps.bind(model.tcpWorkcellId)
        tcps.converter = object : StringConverter<UUID>() {
            // Looks up the workcell name by id; a null or unknown id shows an empty string.
            override fun toString(value: UUID?) = model.workcells.firstOrNull { it.id == value }?.name ?: ""

            // Typed text can't be turned back into an id, so the value only changes by choosing a
            // listed item.
            override fun fromString(string: String?): UUID = throw UnsupportedOperationException()
        }
        val s = messages["W_TP_00876_01"]
        tcps.applySidePopup(s)
    }
    override fun confirmButton(): Button = confirm

    override fun onDock() {
        super.onDock()
        // Scrolls back to the top each time the view is docked, so it never reopens partway down.
        fxViewScroll.vvalue = 0.0
    }
}
