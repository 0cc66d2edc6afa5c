/*
 * Edits one advanced IO entry: a port name, an action name, a usable flag and sixteen port states
 * shown as buttons. The init block links the text field, the action button's label and the sixteen
 * buttons to local properties. On docking, those properties are filled from the passed-in entry
 * and then bound into newAdvancedIo, so every later edit rebuilds a fresh copy of the entry there.
 * Callers read the edited result from newAdvancedIo.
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
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.layout.Pane
import javafx.scene.control.Button
import javafx.scene.control.TextField
import org.funktionale.either.Disjunction
import tornadofx.nonNullObjectBinding

class AdvancedIoEditView : BaseFragment() {
    override val root: Pane by fxml2("/fxml/common/skillComponent/comp_Wcm_Advanced_Output_edit.fxml")

    private val robotInfo by inject<RobotInfoController>()
    private val io by inject<IoController>()
    private val popupView by inject<PopupView>()
    internal val loading by inject<LoadingView>()

    val advancedIo: WorkcellAdvancedIo by param()
    /**
     * Starts as Right of the unedited entry. It stays that way until onDock binds it, after which
     * its value is always computed from the local properties.
     */
    val newAdvancedIo: SimpleObjectProperty<Disjunction<String, WorkcellAdvancedIo>> by lazy {
        SimpleObjectProperty<Disjunction<String, WorkcellAdvancedIo>>(Disjunction.right(advancedIo))
    }

    private val portNameField: TextField by fxid()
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
    private val btnDelete: Button by fxid()

    internal val portNameProperty = SimpleStringProperty("")
    internal val usableProperty = SimpleBooleanProperty(true)
    internal val actionNameProperty = SimpleStringProperty("Action")

    /**
     * Index i holds the state of port i+1. It pairs with btn(i+1) in init and with
     * advancedIo.portStatus[i] in onDock. An entry with more than sixteen states would overflow
     * this list, and one with fewer leaves the rest at DISABLE.
     */
    internal val portStatus = listOf(
        SimpleObjectProperty(PortStatus.DISABLE), SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE), SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE), SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE), SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE), SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE), SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE), SimpleObjectProperty(PortStatus.DISABLE),
        SimpleObjectProperty(PortStatus.DISABLE), SimpleObjectProperty(PortStatus.DISABLE)
    )

    override fun onDock() {
        super.onDock()
        fx {
            loading {
                // The properties are filled before the bind, so the first value the binding
                // computes already matches the entry instead of the empty defaults.
                portNameProperty.value = advancedIo.portName
                usableProperty.value = advancedIo.usable
                actionNameProperty.value = advancedIo.actionName
                advancedIo.portStatus.forEachIndexed { index, status ->
                    portStatus[index].value = status.value
                }
                // The binding depends on all nineteen properties, and a change to any one of them
                // recomputes the whole copy. This binding only ever produces a Right, never a
                // Left.
                newAdvancedIo.bind(
                    nonNullObjectBinding(portNameProperty,
                        usableProperty,
                        actionNameProperty,
                        portStatus[0], portStatus[1], portStatus[2], portStatus[3],
                        portStatus[4], portStatus[5], portStatus[6], portStatus[7],
                        portStatus[8], portStatus[9], portStatus[10], portStatus[11],
                        portStatus[12], portStatus[13], portStatus[14], portStatus[15]
                    ) {
                        // Arguments are passed by position, so this order must match the first
                        // four parameters of WorkcellAdvancedIo.copy.
                        Disjunction.right(advancedIo.copy(
                            portNameProperty.value,
                            usableProperty.value,
                            actionNameProperty.value,
                            portStatus
                        ))
                    }
                )
            }
        }
    }

    init {
        // The link runs both ways, so values set in onDock show in the field and typing updates
        // newAdvancedIo.
        portNameField.textProperty().bindBidirectional(portNameProperty)
        btnAction.textProperty().bind(actionNameProperty)

        val buttons = listOf(btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn10, btn11, btn12, btn13, btn14, btn15, btn16)
        // zip pairs btn1 with portStatus[0] through btn16 with portStatus[15]. Both lists have
        // sixteen entries, so no button is dropped.
        buttons.zip(portStatus) { btn, status ->
            // each click cycles the port: DISABLE -> ON -> OFF -> DISABLE
            btn.actionFx {
                // A null state counts as the start of the cycle and becomes DISABLE. For example,
                // a port at OFF becomes DISABLE after one click and ON after a second.
                status.value = when(status.value) {
                    null          -> PortStatus.DISABLE
                    PortStatus.DISABLE  -> PortStatus.ON
                    PortStatus.ON       -> PortStatus.OFF
                    PortStatus.OFF      -> PortStatus.DISABLE
                }
            }
            // The style classes follow the property rather than the click, so states loaded in
            // onDock or cleared by reset restyle the buttons too.
            btn.toggleClass("on", status.isEqualTo(PortStatus.ON))
            btn.toggleClass("disabled", status.isEqualTo(PortStatus.DISABLE))
        }

        // Each status that changes triggers its own recomputation of newAdvancedIo. Buttons
        // already at DISABLE cause no update.
        btnReset.actionFx {
            portStatus.forEach { status ->
                status.value = PortStatus.DISABLE
            }
        }

        btnAction.actionFx {
        }
        btnDelete.touchArm()
        btnDelete.actionFx {
        }
    }
}
