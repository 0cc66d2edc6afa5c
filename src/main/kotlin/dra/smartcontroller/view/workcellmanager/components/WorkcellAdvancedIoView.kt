/*
 * Shows one advanced workcell output as a JavaFX fragment: a port name label, an action button
 * caption and sixteen tri-state port buttons. The init block binds each control to an observable
 * property, so the rest of the code only changes property values. Clicks and the reset button
 * change those values directly. onDock fills the properties from the advancedIo parameter inside
 * the fx and loading.invoke wrappers.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.PortStatus
import dra.dsl.workcell.WorkcellAdvancedIo
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.toggleClass
import dra.fx.view.BaseFragment
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.Pane

class WorkcellAdvancedIoView : BaseFragment() {

    override val root: Pane by fxml2("/fxml/common/skillComponent/comp_Wcm_Advanced_Output_add.fxml")

    private val robotInfo: RobotInfoController by inject()
    private val io: IoController by inject()
    private val popupView: PopupView by inject()
    internal val loading: LoadingView by inject()

    val advancedIo: WorkcellAdvancedIo by param()

    private val portNameLb: Label by fxid()
    private val btn1: Button by fxid()
    private val btn2: Button by fxid()
    private val btn3: Button by fxid()
    private val btn4: Button by fxid()
    private val btn5: Button by fxid()
    private val btn6: Button by fxid()
    private val btn7: Button by fxid()
    private val btn8: Button by fxid()
    private val btn9: Button by fxid()
    private val btn10: Button by fxid()
    private val btn11: Button by fxid()
    private val btn12: Button by fxid()
    private val btn13: Button by fxid()
    private val btn14: Button by fxid()
    private val btn15: Button by fxid()
    private val btn16: Button by fxid()
    private val btnReset: Button by fxid()
    private val btnAction: Button by fxid()

    internal val portNameProperty = SimpleStringProperty("")
    internal val usableProperty = SimpleBooleanProperty(true)
    internal val actionNameProperty = SimpleStringProperty("Action")
    /**
     * One property per port button; index i backs btn(i+1) through the zip in init. Every port
     * starts as DISABLE.
     */
    internal val portStatus: List<SimpleObjectProperty<PortStatus>> = listOf(
        SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE),
    )

    init {
        // The binding is bidirectional, so a change on either the property or the label text
        // updates the other.
        portNameLb.textProperty().bindBidirectional(portNameProperty)
        // This is a one-way bind, so the caption must be changed through actionNameProperty.
        // Setting the button text directly while it is bound fails in JavaFX.
        btnAction.textProperty().bind(actionNameProperty)

        // Both lists hold sixteen entries, so zip pairs every button with exactly one status.
        listOf(
            btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8,
            btn9, btn10, btn11, btn12, btn13, btn14, btn15, btn16
        ).zip(portStatus).forEach { (btn, status) ->

            // Each click cycles the port: DISABLE -> ON -> OFF -> DISABLE
            btn.actionFx() {
                status.value =
                    when (status.value) {
                        // An object property can hold null. A null status becomes DISABLE on the
                        // first click, so the second click gives ON.
                        null -> PortStatus.DISABLE
                        PortStatus.DISABLE -> PortStatus.ON
                        PortStatus.ON -> PortStatus.OFF
                        PortStatus.OFF -> PortStatus.DISABLE
                    }
            }

            // The style classes follow the status bindings, so changes from reset or onDock
            // restyle the buttons as well. OFF sets neither class.
            btn.toggleClass("on", status.isEqualTo(PortStatus.ON))
            btn.toggleClass("disabled", status.isEqualTo(PortStatus.DISABLE))
        }

        btnReset.actionFx() {
            portStatus.forEach { it.value = PortStatus.DISABLE }
        }
    }


    /**
     * Runs on every dock, so each dock overwrites local edits with the values from advancedIo.
     */
    override fun onDock() {
        super.onDock()

        fx {
            loading.invoke {
                portNameProperty.value = advancedIo.portName
                usableProperty.value = advancedIo.usable
                actionNameProperty.value = advancedIo.actionName
                // Entries map to portStatus by position, so this expects at most sixteen entries.
                advancedIo.portStatus.forEachIndexed { index, signal ->
                    portStatus[index].value = signal.value
                }
            }
        }
    }
}
