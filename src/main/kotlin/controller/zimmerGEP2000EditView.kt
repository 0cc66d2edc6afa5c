/*
 * A JavaFX fragment for editing a two-position gripper's I/O port set. It loads an FXML layout and
 * shows the controller or flange pane that matches the port set's IO type. Combo selections,
 * flange type and radio buttons are kept in two-way bindings with public properties. A string
 * binding watches the flange type, device extension and every digital and flange input, and
 * reports which of two flange inputs reads true. That text drives the status circles and labels;
 * the binding is attached in init and on dock, and detached on undock.
 */
package controller

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.IoPortSet
import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellIoType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.enable
import dra.fx.fx
import dra.fx.view.BaseFragment
import dra.wci.model.model.SimpleSignal
import javafx.beans.binding.Bindings
import javafx.beans.binding.StringBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.ObservableList
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import org.funktionale.either.Disjunction
import tornadofx.asObservable
import tornadofx.hide
import tornadofx.onChange
import tornadofx.show

class zimmerGEP2000EditView : BaseFragment() {
    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemEditInterfaceZimmerGEP2000View.fxml")
    internal    val loading             : LoadingView by inject()
    internal    val io                  : IoController by inject()
    private     val robotInfo           : RobotInfoController by inject()
    internal    val popupView           : PopupView by inject()
    internal    val btnLoadController   : RadioButton by fxid()
    internal    val btnLoadFlange       : RadioButton by fxid()

    internal    val outputPortGraspCb   : ComboBox<String> by fxid()
    internal    val outputPortGraspList : ObservableList<String> = mutableListOf<String>().asObservable()
    internal    val outputPortGraspItem : SimpleObjectProperty<String> = SimpleObjectProperty("")

    internal    val outputPortReleaseCb   : ComboBox<String> by fxid()
    internal    val outputPortReleaseList : ObservableList<String> = mutableListOf<String>().asObservable()
    internal    val outputPortReleaseItem : SimpleObjectProperty<String> = SimpleObjectProperty("")


    internal    val flangeCb          : ComboBox<WorkcellIoFlangeType> by fxid()
    internal    val flangeTypeList          : ObservableList<WorkcellIoFlangeType> = mutableListOf<WorkcellIoFlangeType>().asObservable()
    internal    val flangeTypeItem          : SimpleObjectProperty<WorkcellIoFlangeType> = SimpleObjectProperty<WorkcellIoFlangeType>()

    private     val ctrlPane            : VBox by fxid()
    private     val flangePane          : VBox by fxid()
    private     val modbusPane          : VBox by fxid()

    val outputPortGraspStr      = SimpleStringProperty()
    val outputPortReleaseStr    = SimpleStringProperty()
    val outputPortShutdownStr   = SimpleStringProperty()
    val outputPortRectifyStr    = SimpleStringProperty()

    val inputPortGraspStr      = SimpleStringProperty()
    val inputPortReleaseStr    = SimpleStringProperty()

    val flangeType                       = SimpleObjectProperty<WorkcellIoFlangeType>()
    val sensorStr                    = SimpleBooleanProperty()
    val sensorControlStr            = SimpleBooleanProperty()
    val sensorModbusStr                  = SimpleBooleanProperty()

    val isContoller                     = SimpleBooleanProperty()
    val isFlange                     = SimpleBooleanProperty()
    val isModbus                        = SimpleBooleanProperty()

    private     val ckbSensorController : CheckBox by fxid()
    private     val ckbSensorModbus  : CheckBox by fxid()

    private val fxSignalCircle          : Circle by fxid()
    private val fxSignalAction          : Label by fxid()

    private val fxSignalController          : Circle by fxid()
    private val fxSignalActionController          : Label by fxid()

    internal val graspButton         : Button by fxid()
    internal val releaseButton          : Button by fxid()
    internal val outputPortGraspBtn         : Button by fxid()
    internal val outputPortReleaseBtn          : Button by fxid()

    val ioPortSet by param<IoPortSet>()

    /**
     * Starts as the right side holding the ioPortSet param; lazy, so the param is first read when
     * this property is first accessed.
     */
    val newIoType: SimpleObjectProperty<Disjunction<String, IoPortSet>> by lazy {
        SimpleObjectProperty<Disjunction<String, IoPortSet>>(Disjunction.right(ioPortSet))
    }

    override fun onDock() {
        super.onDock()
        // inputSignalBinding1 is already assigned by init, so re-binding here restores what
        // onUndock removed.
        fxSignalCircleProperty.bind(inputSignalBinding1)
        fx { onDockLoad() }
    }

    override fun onUndock() {
        super.onUndock()
        // Only the circle property is detached; the string binding itself keeps its listeners on
        // the robot inputs.
        fxSignalCircleProperty.unbind()
    }

    /**
     * Declared lateinit because it is built in init, after pickPorts and the captured port
     * variables exist.
     */
    private lateinit var inputSignalBinding1: StringBinding

    // Shows the current gripper position signal on both status circles and labels
    private val fxSignalCircleProperty: SimpleStringProperty = SimpleStringProperty("").apply {
        onChange {
            // A non-empty text adds the "g" style class to both circles and copies the text to
            // both labels. An empty text only drops the class, so the labels keep their previous
            // text.
            if (it!! != "") {
                fxSignalCircle.styleClass.setAll("status-circle", "g")
                fxSignalController.styleClass.setAll("status-circle", "g")
                fxSignalAction.textProperty().set(it)
                fxSignalActionController.textProperty().set(it)
            } else if (it == "") {
                fxSignalCircle.styleClass.setAll("status-circle")
                fxSignalController.styleClass.setAll("status-circle")
            }

        }
    }

    /**
     * Both radio buttons are cleared and all panes hidden first, so only the matching pane ends up
     * visible. Because the radio buttons are two-way bound to isContoller and isFlange, those
     * flags change here too. Any type other than Controller or Flange leaves everything hidden and
     * the flange combo disabled.
     */
    internal fun setPane(s: Enum<WorkcellIoType>) {

        btnLoadController.isSelected =false
        btnLoadFlange.isSelected = false

        ctrlPane.hide()
        flangePane.hide()
        modbusPane.hide()
        flangeCb.enable(false)

        when (s) {
            WorkcellIoType.Controller -> {
                btnLoadController.isSelected = true
                ctrlPane.show()
            }

            WorkcellIoType.Flange -> {
                btnLoadFlange.isSelected = true
                flangePane.show()
                flangeCb.enable(true)
            }
            else -> Unit
        }
    }

    /**
     * Returns text only while isFlange is true. Ports are 1-based, so for X2 ports 4 and 5 read
     * flangeInputs indices 3 and 4. Port 0 gives index -1, for which getOrNull returns null, so no
     * flange type means an empty result. If both inputs are true, "Position 2 Check" wins because
     * it is checked last.
     */
    private fun changeState(signalPort: Int, signalPort1: Int): String {
        var result = ""
        if (isFlange.value) {
            val io1 = robotInfo.flangeInputs.getOrNull(signalPort - 1)
            if (io1?.value == true) {
                result = "Position 1 Check"
            }
            val io2 = robotInfo.flangeInputs.getOrNull(signalPort1 - 1)
            if (io2?.value == true) {
                result = "Position 2 Check"
            }
        }
        return result
    }

    /**
     * The signal's port number goes into the property named by the signal; names not matched are
     * ignored. Grasp and Release values reach the combo boxes through the two-way bindings made in
     * init.
     */
    internal fun setOutPort(signal:SimpleSignal ){
        when (signal.name){
            "Rectify" -> { outputPortRectifyStr.value = (signal.portNumber) }
            "Release" -> { outputPortReleaseStr.value = (signal.portNumber) }
            "Shutdown" -> { outputPortShutdownStr.value = (signal.portNumber) }
            "Grasp" -> { outputPortGraspStr.value = (signal.portNumber) }
        }
    }

    /**
     * Only Grasp and Release inputs are stored; any other signal name is ignored.
     */
    internal fun setInPort(signal:SimpleSignal ){
        when (signal.name){
            "Release" -> { inputPortReleaseStr.value = (signal.portNumber) }
            "Grasp" -> { inputPortGraspStr.value = (signal.portNumber) }

        }
    }

    init {
        // Control wiring is handed to zimmerGEP2000EditViewBinder inside fx, apart from the
        // bindings below.
        fx { zimmerGEP2000EditViewBinder(this@zimmerGEP2000EditView).bindControls() }

        // Two-way bindings keep each combo item and its public property equal, whichever side
        // changes first.
        outputPortGraspItem.bindBidirectional(outputPortGraspStr)
        outputPortReleaseItem.bindBidirectional(outputPortReleaseStr)
        flangeTypeItem.bindBidirectional(flangeType)
        btnLoadController.selectedProperty().bindBidirectional(isContoller)
        btnLoadFlange.selectedProperty().bindBidirectional(isFlange)

        // Runs after the radio buttons are bound, so isFlange already reflects the initial type
        // when the signal binding is first computed.
        setPane(ioPortSet.ioPortType)

        // Local variables captured by pickPorts and the binding lambda; they are reset on every
        // recompute.
        var port1 = 0
        var port2 = 0
        // The watched ports are picked from the current flange type on each recompute. X1 watches
        // inputs 1 and 2, X2 watches 4 and 5, and any other value leaves both at 0.
        fun pickPorts() {
            port1 = 0
            port2 = 0
            when (flangeTypeItem.value) {
                WorkcellIoFlangeType.X1 -> {
                    port1 = 1
                    port2 = 2
                }
                WorkcellIoFlangeType.X2 -> {
                    port1 = 4
                    port2 = 5
                }
                else -> Unit
            }
        }

        // Any change in the flange type, deviceExtend, or any digital or flange input recomputes
        // the text. Each time, ports are picked first and then read by changeState.
        inputSignalBinding1 =
            Bindings.createStringBinding(
                { pickPorts(); changeState(port1, port2) },
                flangeTypeItem, robotInfo.deviceExtend, *(robotInfo.digitalInputs + robotInfo.flangeInputs).toTypedArray()
            )

        // Bound here so the circles follow the inputs from construction, before the first dock.
        fxSignalCircleProperty.bind(inputSignalBinding1)

    }

}
