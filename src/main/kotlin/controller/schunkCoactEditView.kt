/*
 * Edits a gripper's flange I/O setting in a form loaded from FXML, and lights two status circles
 * from the robot's flange inputs. At construction it fills the flange combo box and links it both
 * ways to flangeType through flangeTypeItem. It then picks two input ports from the flange type
 * the port set was opened with and builds two boolean bindings over the robot's inputs, which
 * drive the circles' style classes. Docking rebinds the circles and reloads the flange type from
 * ioPortSet; undocking unbinds them, so input changes stop restyling the view. setOutPort and
 * setInPort copy a signal's port number into the string property that matches its name.
 */
package controller

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.IoPortSet
import dra.dsl.workcell.WorkcellIoFlangeType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.fx
import dra.fx.view.BaseFragment
import dra.wci.model.model.SimpleSignal
import javafx.beans.binding.BooleanBinding
import javafx.beans.binding.Bindings
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.ObservableList
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.layout.Pane
import javafx.scene.shape.Circle
import org.funktionale.either.Disjunction
import tornadofx.asObservable
import tornadofx.onChange

class schunkCoactEditView : BaseFragment() {
    override val root: Pane by
    fxml2<Pane>("/fxml/workcellmanager/WcmItemEditInterfaceSchunkCoactView.fxml")

    internal val loading: LoadingView by inject()
    internal val io: IoController by inject()
    internal val robotInfo: RobotInfoController by inject()


    internal val flangeCb: ComboBox<WorkcellIoFlangeType> by fxid()
    internal val flangeTypeList: ObservableList<WorkcellIoFlangeType> = mutableListOf<WorkcellIoFlangeType>().asObservable()
    internal val flangeTypeItem = SimpleObjectProperty<WorkcellIoFlangeType>()
    val outputPortGraspStr = SimpleStringProperty()
    val outputPortReleaseStr = SimpleStringProperty()
    val outputPortShutdownStr = SimpleStringProperty()
    val outputPortRectifyStr = SimpleStringProperty()
    val inputPortGraspStr = SimpleStringProperty()
    val inputPortReleaseStr = SimpleStringProperty()
    val flangeType = SimpleObjectProperty<WorkcellIoFlangeType>()
    val graspButton: Button by fxid()
    val releaseButton: Button by fxid()
    val shutdownButton: Button by fxid()
    val rectifyButton: Button by fxid()
    val fxSignalCircle: Circle by fxid()
    val fxSignalCircle1: Circle by fxid()

    val ioPortSet: IoPortSet by param()

    /**
     * Starts as the right side holding the port set passed in; lazy, so the ioPortSet parameter is
     * read only on first access.
     */
    val newIoType by lazy { SimpleObjectProperty<Disjunction<String, IoPortSet>>(Disjunction.right(ioPortSet)) }

    /**
     * Starts true, and onChange fires only when the value changes, so the circle's class is first
     * set once the bound input differs from true.
     */
    private val fxSignalCircleProperty = SimpleBooleanProperty(true).apply {
        this.onChange {
            if (it) {
                fxSignalCircle.styleClass.setAll("status-circle", "g")
            } else if (!it) {
                fxSignalCircle.styleClass.setAll("status-circle")
            }
        }
    }

    private lateinit var inputSignalBinding: BooleanBinding
    private lateinit var inputSignalBinding1: BooleanBinding

    private val fxSignalCircleProperty1 = SimpleBooleanProperty(true).apply {
        this.onChange {
            if (it) {
                fxSignalCircle1.styleClass.setAll("status-circle", "g")
            } else if (!it) {
                fxSignalCircle1.styleClass.setAll("status-circle")
            }
        }
    }

    /**
     * Ports are 1-based: port 1 reads flangeInputs[0]. Port 0, left for unknown flange types,
     * gives index -1, getOrNull returns null and the result is false, as is any port past the
     * list's end.
     */
    private fun changeState(signalPort: Int): Boolean = robotInfo
            .flangeInputs
            .getOrNull(signalPort - 1)
            ?.value ?: false

    init {
        fx {
            flangeTypeList.setAll(*WorkcellIoFlangeType.values())
            flangeCb.items = flangeTypeList
            flangeCb.valueProperty().bindBidirectional(flangeTypeItem)
            // The buttons, the list and the edited port set, wired once here: on a second dock the
            // list would be bound to itself again.
            wireButtons(this@schunkCoactEditView)
            bindNewIoType()
        }
        flangeTypeItem.bindBidirectional(flangeType)
        flangeType.value = ioPortSet.flangeType
        // These stay 0 for flange types other than X1 and X2. They are chosen once here, so
        // picking another flange in the combo box later does not move the circles to other ports.
        var signalPort = 0
        var signalPort1 = 0
        // X1 watches flange inputs 1 and 2, X2 watches 4 and 5.
        flangeTypeItem.value?.let { typeCb ->
            when (typeCb) {
                WorkcellIoFlangeType.X1 -> {
                    signalPort = 1
                    signalPort1 = 2
                }
                WorkcellIoFlangeType.X2 -> {
                    signalPort = 4
                    signalPort1 = 5
                }
                else -> { }
            }
        }
        // deviceExtend and every digital and flange input are dependencies, so a change to any of
        // them recomputes the binding, but only the flange input at signalPort decides its value.
        // The input lists are read once, when the binding is built.
        inputSignalBinding = Bindings.createBooleanBinding({ changeState(signalPort) },
                                                               robotInfo.deviceExtend,
                                                               *(robotInfo.digitalInputs + robotInfo.flangeInputs).toTypedArray())
        fxSignalCircleProperty.bind(inputSignalBinding)

        inputSignalBinding1 = Bindings.createBooleanBinding({ changeState(signalPort1) },
                                                                robotInfo.deviceExtend,
                                                                *(robotInfo.digitalInputs + robotInfo.flangeInputs).toTypedArray())
        fxSignalCircleProperty1.bind(inputSignalBinding1)
    }

    /**
     * onUndock unbinds both circles, so they are bound again on each dock.
     */
    override fun onDock() {
        super.onDock()
        fxSignalCircleProperty.bind(inputSignalBinding)
        fxSignalCircleProperty1.bind(inputSignalBinding1)
        // Resets the combo box, through the two-way links, to the port set's stored flange type,
        // so a choice left unsaved on the last dock is dropped.
        fx {
            flangeType.value = ioPortSet.flangeType
        }
    }

    internal fun setOutPort(signal :SimpleSignal) {
        // Names other than these four are ignored, and the port number is stored as given.
        when (signal.name) {
            "Grasp" -> outputPortGraspStr.value = signal.portNumber
            "Release" -> outputPortReleaseStr.value = signal.portNumber
            "Shutdown" -> outputPortShutdownStr.value = signal.portNumber
            "Rectify" -> outputPortRectifyStr.value = signal.portNumber
        }
    }

    /**
     * Only Grasp and Release inputs are kept; other names are ignored.
     */
    internal fun setInPort(signal :SimpleSignal) {
        when (signal.name) {
            "Grasp" -> inputPortGraspStr.value = signal.portNumber
            "Release" -> inputPortReleaseStr.value = signal.portNumber
        }
    }

    /**
     * After unbinding, each circle keeps the style it last had until the next dock.
     */
    override fun onUndock() {
        super.onUndock()
        fxSignalCircleProperty.unbind()
        fxSignalCircleProperty1.unbind()
    }
}
