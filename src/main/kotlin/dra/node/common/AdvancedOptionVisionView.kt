/*
 * A JavaFX fragment where the user turns vision use on or off for a node and picks a vision job
 * variable, with the check box and combo box bound to properties supplied by the caller. On dock
 * it takes the VisionNode returned by node.closest, checks the definition's camera flag, connects
 * through Ervs when not already connected, and then fills the job name and the list of POSX-type
 * variables. If any of these steps fails, the check box is disabled and both shared properties are
 * reset. Unchecking the box clears the combo selection.
 */
package dra.node.common

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.ervs.client.Ervs
import dra.furcation.configuration
import dra.furcation.SmartController
import dra.fx.fx
import dra.fx.view.BaseFragment
import dra.node.Node
import dra.node.advanced.VisionJobVariable
import dra.node.advanced.VisionNode
import dra.node.advanced.VisionVariableType
import javafx.beans.property.Property
import javafx.beans.property.SimpleStringProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.util.StringConverter
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onChange

/**
 * The node is only read on dock. The caller owns isUseVision and visionJobVariable, which are
 * written both by the control bindings and by the disable path in onDock.
 */
class AdvancedOptionVisionView(private val node: Node,
                               private val isUseVision: Property<Boolean>,
                               private val visionJobVariable: Property<VisionJobVariable?>) : BaseFragment() {

    private val popupView: PopupView by inject(scope)

    override val root: Parent by fxml("/fxml/common/task/advanced/TaskPropertyAdvancedOptionVisionView.fxml", false)

    val contentsRoot: AnchorPane by fxid()
    private val btnVisionAdvInfo: Button by fxid()
    private val chkEnable: CheckBox by fxid()
    private val txtJobName: TextField by fxid()
    private val comboVariable: ComboBox<VisionJobVariable> by fxid()
    private val lblTitle: Label by fxid()

    /**
     * Bound to the job name text field. It stays empty until a dock gets through every check.
     */
    private val visionJobName = SimpleStringProperty("")
    /**
     * Backs the combo items. Each successful dock replaces the whole list with setAll.
     */
    private val visionJobVariables = FXCollections.observableArrayList<VisionJobVariable>()

    init {
        btnVisionAdvInfo.helpPopup(contentsRoot, messages["W_TP_01309_01"], HelpRepository.tw("Vision Advanced Option"))

        chkEnable.bind(isUseVision)
        txtJobName.bind(visionJobName)

        comboVariable.enableWhen(isUseVision)
        comboVariable.items = visionJobVariables
        // Only toString is implemented: items show their variableName, and null shows as empty
        // text. fromString throws.
        comboVariable.converter = object : StringConverter<VisionJobVariable?>() {
            override fun toString(obj: VisionJobVariable?): String {
                return obj?.variableName() ?: ""
            }

            override fun fromString(string: String?): VisionJobVariable {
                throw UnsupportedOperationException()
            }
        }
        comboVariable.bind(visionJobVariable)
        comboVariable.applySidePopup(messages["W_TP_01027_01"])

        // Runs on every change of the check box, so turning vision off also drops any chosen
        // variable from the combo.
        chkEnable.selectedProperty().onChange { enable ->
            if (!enable) {
                comboVariable.selectionModel.clearSelection()
            }
        }
    }

    /**
     * Delegates to the overload with the node given to the constructor.
     */
    override fun onDock() {
        super.onDock()
        onDock(node)
    }

    fun onDock(node: Node) {
        // Re-enabled first so that a disable left by an earlier failed dock does not persist.
        chkEnable.isDisable = false

        // Shared failure path: it locks the check box and resets the caller's properties to false
        // and null.
        val setDisable = {
            chkEnable.isDisable = true
            isUseVision.value = false
            visionJobVariable.value = null
        }

        val visionNode = node.closest(VisionNode::class)
        if (visionNode != null) {
            fx {
                // Throws if the node has no definition. A return@fx below leaves only this fx
                // block.
                val definitionCache = node.definition()!!.instance
                if (!definitionCache.isVisionCameraEnable) {
                    setDisable()
                    return@fx
                }

                // Connects only when not already connected. The result of connect is not used, so
                // the state is read again afterwards.
                var connected = Ervs.isConnected()

                if (!connected) {
                    val visionCamera = definitionCache.visionCamera!!
                    Ervs.connect(
                        visionCamera.visionIP.ip(),
                        configuration[SmartController.vision.port].toInt()
                    )
                }

                connected = Ervs.isConnected()

                // Still not connected after the attempt, so the user gets a warning and vision is
                // switched off.
                if (!connected) {
                    val message = template.get("MSG_WORKCELL_VAL_019")
                    popupView.warningMessage(message)
                    setDisable()

                    return@fx
                }

                visionJobName.value = visionNode.jobName
                // Only POSX_TYPE variables are offered. For example, a job with three variables,
                // one of them POSX, yields a single item.
                visionJobVariables.setAll(visionNode.jobVariables.filter { it.type() == VisionVariableType.POSX_TYPE })
            }
        } else {
            // With no VisionNode found, vision cannot be used for this node.
            setDisable()
        }
    }

    /**
     * Replaces the title label text, which is otherwise whatever the FXML set.
     */
    fun setFxLabelText(text: String) {
        lblTitle.text = text
    }
}
