/*
 * Edits the I/O setup of a suction gripper's port set: init seeds port choices, radio buttons,
 * check boxes and port properties from the ioPortSet parameter, then derives a live grasp-sensing
 * state from the robot's digital or flange inputs. onDock wires the controls, sending actions to
 * top-level functions with the view or to action classes given an OnDockHandler that wraps it, and
 * finally hands the view to NewIoTypeBindingSetup. init has to run before onDock, because onDock
 * sets the check boxes from fxVentEnable and fxGraspEnable, which init fills from the stored
 * signals.
 */
package controller

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.common.combobox.applySidePopup
import dra.dsl.workcell.IoPortSet
import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellIoType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.click
import dra.fx.fx
import dra.fx.view.BaseFragment
import dra.wci.model.model.FxcbType
import java.util.concurrent.Callable
import javafx.beans.binding.Bindings
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.shape.Circle
import org.funktionale.either.Disjunction
import tornadofx.FX
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onChange

class SchmalzFXCBEditView : BaseFragment() {
    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemEditInterfaceSchmalzFXCBView.fxml")
    internal val loading: LoadingView by inject()
    internal val io: IoController by inject()
    internal val robotInfo: RobotInfoController by inject()

    internal val fxController: RadioButton by fxid()
    internal val fxFlange: RadioButton by fxid()
    internal val fxNormalOpen: RadioButton by fxid()
    internal val fxNormalClose: RadioButton by fxid()
    internal val fxSuctionOnOffPort: ComboBox<String> by fxid()
    /**
     * Backing list for the suction combo; init fills it with "1" to "16" and onDock binds it as
     * the combo's items.
     */
    internal val fxSuctionOnOffPortList = ArrayList<String>().asObservable()
    /**
     * Selected suction port; init binds it both ways to suctionOutputPort and onDock binds it to
     * the combo.
     */
    internal val fxSuctionOnOffPortItem = SimpleObjectProperty<String>()
    internal val fxSuctionOnButton: Button by fxid()
    internal val fxSuctionCloseButton: Button by fxid()
    internal val fxVentOnOffCheck: CheckBox by fxid()
    internal val fxVentOnOffPort: ComboBox<String> by fxid()
    internal val fxVentOnOffPortPortList = ArrayList<String>().asObservable()
    internal val fxVentOnOffPortPortItem = SimpleObjectProperty<String>()
    internal val fxVentOnButton: Button by fxid()
    internal val fxVentOffButton: Button by fxid()
    /**
     * Starts true; init overwrites it with the "Vent On/Off" signal's enable flag, and onDock uses
     * it to gate the vent combo and both vent buttons.
     */
    internal val fxVentEnable = SimpleBooleanProperty(true)
    internal val fxGraspSensingCheck: CheckBox by fxid()
    internal val fxGraspSensingPort: ComboBox<String> by fxid()
    internal val fxGraspSensingPortList = ArrayList<String>().asObservable()
    internal val fxGraspSensingPortItem = SimpleObjectProperty<String>()
    /**
     * Starts true; init overwrites it with the "Grasp Sensing" signal's enable flag, and onDock
     * gates the grasp combo, circle and circle area with it.
     */
    internal val fxGraspEnable = SimpleBooleanProperty(true)
    internal val fxGraspSensingCircleArea: AnchorPane by fxid()
    internal val fxGraspSensingCircleText: Label by fxid()

    /**
     * Port values as stored in the signals; for flange grasp sensing graspInputPort holds "X1" or
     * "X2" rather than a number.
     */
    internal val suctionOutputPort = SimpleStringProperty()
    internal val ventOutputPort = SimpleStringProperty()
    internal val graspInputPort = SimpleStringProperty()

    internal val isController = SimpleBooleanProperty(true)
    internal val isNormalOpen = SimpleBooleanProperty(true)

    internal val flangeCb: ComboBox<WorkcellIoFlangeType> by fxid()
    internal val flangeTypeList = ArrayList<WorkcellIoFlangeType>().asObservable()
    /**
     * Defaults to X1; onDock selects the stored flange type and only then adds
     * FlangeTypeChangeHandler as a listener.
     */
    internal val flangeTypeItem = SimpleObjectProperty(WorkcellIoFlangeType.X1)

    internal val fxGraspSensingCircle: Circle by fxid()
    /**
     * Bound to the grasp-sensing binding at the end of init; the listener added first in init
     * restyles the circle on each change.
     */
    internal val fxInputSignalProperty = SimpleBooleanProperty(false)


    /**
     * Supplied when the fragment is created; init reads it straight away.
     */
    val ioPortSet: IoPortSet by param()

    /**
     * Lazy, so ioPortSet is first read on access; it starts as Right(ioPortSet), and the Left side
     * carries a String.
     */
    val newIoType: SimpleObjectProperty<Disjunction<String, IoPortSet>> by lazy {
        SimpleObjectProperty<Disjunction<String, IoPortSet>>(Disjunction.right(ioPortSet))
    }

    init {
        // Checks true and false separately, so a null value changes nothing; true sets the style
        // classes "status-circle" and "g", false leaves only "status-circle".
        fxInputSignalProperty.onChange {
            if (it == true) {
                fxGraspSensingCircle.styleClass.setAll("status-circle", "g")
                fxGraspSensingCircleText.textProperty().set(messages["W_TP_00113_01"])
            } else if (it == false) {
                fxGraspSensingCircle.styleClass.setAll("status-circle")
                fxGraspSensingCircleText.textProperty().set(messages["W_TP_00491_01"])
            }
        }

        // Cleared before filling so each port number appears once in each list.
        fxSuctionOnOffPortList.clear()
        fxVentOnOffPortPortList.clear()
        fxGraspSensingPortList.clear()

        flangeTypeList.add(WorkcellIoFlangeType.X1)
        flangeTypeList.add(WorkcellIoFlangeType.X2)

        // Choices are the strings "1" to "16", so index i holds port i + 1.
        for (portNum in 1..16) {
            fxSuctionOnOffPortList.add(portNum.toString())
            fxVentOnOffPortPortList.add(portNum.toString())
            fxGraspSensingPortList.add(portNum.toString())
        }

        // Flange mode enables the flange combo and hides the three port combos; controller mode
        // only sets the radio buttons and flag; any other type keeps the defaults.
        when (ioPortSet.ioPortType) {
            WorkcellIoType.Flange -> {
                fxFlange.setSelected(true)
                fxController.setSelected(false)
                isController.set(false)
                flangeCb.disableProperty().set(false)
                fxSuctionOnOffPort.visibleProperty().set(false)
                fxVentOnOffPort.visibleProperty().set(false)
                fxGraspSensingPort.visibleProperty().set(false)
            }
            WorkcellIoType.Controller -> {
                fxFlange.setSelected(false)
                fxController.setSelected(true)
                isController.set(true)
            }
            else -> {
            }
        }

        when (ioPortSet.fxcbType) {
            FxcbType.NORMAL_OPEN -> {
                isNormalOpen.set(true)
                fxNormalOpen.setSelected(true)
                fxNormalClose.setSelected(false)
            }
            FxcbType.NORMAL_CLOSE -> {
                isNormalOpen.set(false)
                fxNormalOpen.setSelected(false)
                fxNormalClose.setSelected(true)
            }
            else -> {
            }
        }

        // Only the names "Suction On/Off" and "Vent On/Off" are matched; a later signal with the
        // same name overwrites an earlier one.
        if (ioPortSet.ioSignals.outputSignals.isNotEmpty()) {
            for (signal in ioPortSet.ioSignals.outputSignals) {
                when (signal.name) {
                    "Suction On/Off" -> {
                        // Selects by item value, so a stored port "3" selects the item "3".
                        fxSuctionOnOffPort.selectionModel.select(signal.portNumber)
                        suctionOutputPort.value = signal.portNumber
                    }
                    "Vent On/Off" -> {
                        fxVentOnOffPort.selectionModel.select(signal.portNumber)
                        ventOutputPort.value = signal.portNumber
                        fxVentEnable.set(signal.enable)
                    }
                }
            }
        }

        if (ioPortSet.ioSignals.inputSignals.isNotEmpty()) {
            for (signal in ioPortSet.ioSignals.inputSignals) {
                when (signal.name) {
                    "Grasp Sensing" -> {
                        // For a flange, grasp sensing uses the other flange: flange X1 selects
                        // index 1 (item "2") and stores "X2", and flange X2 selects index 0 (item
                        // "1") and stores "X1".
                        when (ioPortSet.ioPortType) {
                            WorkcellIoType.Flange -> {
                                when (ioPortSet.flangeType) {
                                    WorkcellIoFlangeType.X1 -> {
                                        fxGraspSensingPort.selectionModel.select(1)
                                        graspInputPort.value = "X2"
                                    }
                                    WorkcellIoFlangeType.X2 -> {
                                        fxGraspSensingPort.selectionModel.select(0)
                                        graspInputPort.value = "X1"
                                    }
                                    else -> {
                                    }
                                }
                                fxGraspEnable.set(signal.enable)
                            }
                            WorkcellIoType.Controller -> {
                                fxGraspSensingPort.selectionModel.select(signal.portNumber)
                                graspInputPort.value = signal.portNumber
                                fxGraspEnable.set(signal.enable)
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        // A disabled signal clicks the check box so it changes state; this runs before onDock
        // attaches any action handlers.
        if (!fxVentEnable.get())
            fxVentOnOffCheck.click()
        if (!fxGraspEnable.get())
            fxGraspSensingCheck.click()

        // Bound after seeding, so each bindBidirectional first copies the seeded port value into
        // the item property.
        fxSuctionOnOffPortItem.bindBidirectional(suctionOutputPort)
        fxVentOnOffPortPortItem.bindBidirectional(ventOutputPort)
        fxGraspSensingPortItem.bindBidirectional(graspInputPort)

        // Current state of the grasp-sensing input, re-evaluated whenever a robot input or the selection changes
        val inputSignal = Bindings.createObjectBinding<Boolean>(Callable {
            // Reports false when no port is chosen, the grasp check box is cleared or grasp
            // sensing is disabled.
            if (fxGraspSensingPortItem.value.isNullOrEmpty() || !fxGraspSensingCheck.selectedProperty().value || !fxGraspEnable.value) {
                return@Callable false
            } else {
                when {
                    fxController.selectedProperty().value -> {
                        // Controller mode reads the port string as a 1-based index, so "3" reads
                        // digitalInputs[2]; a port past the list's end yields false.
                        return@Callable robotInfo.digitalInputs.getOrNull(fxGraspSensingPortItem.value.toInt() - 1)?.get()
                                ?: false
                    }
                    // Flange X1 reads flangeInputs[0] and any other flange reads flangeInputs[3];
                    // a missing entry yields false.
                    flangeTypeItem.value == WorkcellIoFlangeType.X1 -> {
                        return@Callable robotInfo.flangeInputs.getOrNull(0)?.get() ?: false
                    }
                    else -> {
                        return@Callable robotInfo.flangeInputs.getOrNull(3)?.get() ?: false
                    }
                }
            }
        }, fxController.selectedProperty(), fxGraspSensingPortItem, robotInfo.deviceExtend,
                fxGraspEnable, *(robotInfo.digitalInputs + robotInfo.flangeInputs).toTypedArray())

        // One-way bind, so after this fxInputSignalProperty follows only the derived binding.
        fxInputSignalProperty.bind(inputSignal)
    }

    override fun onDock() {
        super.onDock()


        fx {
            fxController.actionFx { enableControllerMode(this@SchmalzFXCBEditView, it) }
            fxFlange.actionFx { enableFlangeMode(this@SchmalzFXCBEditView, it) }
            fxNormalOpen.actionFx { selectNormalOpen(this@SchmalzFXCBEditView, it) }
            fxNormalClose.actionFx { selectNormalClose(this@SchmalzFXCBEditView, it) }
            // Check boxes are synced to the enable flags before their handlers are attached, so
            // this sync fires no handler.
            fxVentOnOffCheck.isSelected = fxVentEnable.get()
            fxVentOnOffCheck.actionFx { toggleVentEnable(this@SchmalzFXCBEditView, it) }
            fxGraspSensingCheck.isSelected = fxGraspEnable.get()
            // The grasp check box goes through GraspToggleAction with an OnDockHandler, while the
            // radio buttons and vent check box call top-level functions with the view.
            fxGraspSensingCheck.actionFx(GraspToggleAction(OnDockHandler(this@SchmalzFXCBEditView))::invoke)
            // Each port combo shows its list as items, binds its value to the matching item
            // property and shows a side popup titled by a message key.
            fxSuctionOnOffPort.apply {
                items.bind(fxSuctionOnOffPortList)
                bind(fxSuctionOnOffPortItem)
                applySidePopup(messages["W_TP_00716_01"])
            }
            // The vent combo accepts input only while fxVentEnable is true.
            fxVentOnOffPort.apply {
                enableWhen(fxVentEnable)
                items.bind(fxVentOnOffPortPortList)
                bind(fxVentOnOffPortPortItem)
                applySidePopup(messages["W_TP_00716_01"])
            }

            fxGraspSensingPort.apply {
                enableWhen(fxGraspEnable)
                items.bind(fxGraspSensingPortList)
                bind(fxGraspSensingPortItem)
                applySidePopup(messages["W_TP_00716_01"])
            }
            flangeCb.apply {
                items.bind(flangeTypeList)
                bind(flangeTypeItem)
            }
            // Indexes follow flangeTypeList, where X1 is at 0 and X2 at 1; other flange types
            // leave the selection as it is.
            when(ioPortSet.flangeType) {
                WorkcellIoFlangeType.X1 -> flangeCb.selectionModel.select(0)
                WorkcellIoFlangeType.X2 -> flangeCb.selectionModel.select(1)
                else -> {/*Empty*/}
            }
            flangeCb.applySidePopup(FX.messages["W_TP_01858_01"])
            // Added after the initial selection, so that selection does not reach the handler.
            flangeTypeItem.onChange(FlangeTypeChangeHandler(this@SchmalzFXCBEditView))

            // The suction buttons have no enable gate, unlike the vent buttons.
            fxSuctionOnButton.actionFx(SuctionOnAction(OnDockHandler(this@SchmalzFXCBEditView))::invoke)
            fxSuctionCloseButton.actionFx(SuctionOffAction(OnDockHandler(this@SchmalzFXCBEditView))::invoke)
            fxVentOnButton.apply {
                enableWhen(fxVentEnable)
                actionFx(VentOnAction(OnDockHandler(this@SchmalzFXCBEditView))::invoke)
            }
            fxVentOffButton.apply {
                enableWhen(fxVentEnable)
                // Vent off calls sendOutputs directly, while vent on goes through VentOnAction.
                actionFx { sendOutputs(this@SchmalzFXCBEditView, it) }
            }
            // Circle, circle area and grasp combo follow fxGraspEnable; the combo was already
            // gated above.
            fxGraspSensingCircle.enableWhen(fxGraspEnable)
            fxGraspSensingPort.enableWhen(fxGraspEnable)
            fxGraspSensingCircleArea.enableWhen(fxGraspEnable)
            // Runs last, after every control is bound.
            NewIoTypeBindingSetup(this@SchmalzFXCBEditView).bind()
        }

    }
}

/** The onDock context the button actions read the view from. */
class OnDockHandler(val view: SchmalzFXCBEditView)
