/*
 * Shows the Modbus setup screen with a user-defined section and a predefined section, each with
 * buttons that add a TCP or RTU slave. All four buttons pass a ModbusType to one shared
 * ModbusViewModel, which is built from the two list containers taken from the FXML. The init block
 * ties each section's visibility to a flag on the view model, and onDock calls initModbusList
 * inside fx each time the fragment docks.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.view.PopupView
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Button
import tornadofx.visibleWhen

class SetUpModbusView : BaseFragment() {
    override val root: Parent by fxml("/fxml/setup/SetupModbusView.fxml")
    private val popupView: PopupView by inject(scope)


    private val fxBtnAddTcpSlave: Button by fxid()
    private val fxBtnAddRtuSlave: Button by fxid()

    private val fxBtnAddPreTcpSlave: Button by fxid()
    private val fxBtnAddPreRtuSlave: Button by fxid()

    private val fxUserDefinedMdobus: Parent by fxid()
    private val fxPreDefinedMdobus: Parent by fxid()

    private val fxUserModBusListView: Parent by fxid()
    private val fxPreModBusListView: Parent by fxid()

    /**
     * This is declared after root and the fxid fields, so they are already set up when this
     * initializer reads them.
     */
    private val modbusViewModel = ModbusViewModel(fxUserModBusListView, fxPreModBusListView)

    override fun onDock() {
        super.onDock()

        fx {
            modbusViewModel.initModbusList()
        }
    }

    init {
        val parent = with(fxUserDefinedMdobus) {
            // The user-defined section shows only while userModbusIsExist is true.
            visibleWhen(modbusViewModel.userModbusIsExist)

        }



        with(fxBtnAddTcpSlave) {
            touchArm()
            actionFx {
                modbusViewModel.addModbus(ModbusType.TCP)
            }

        }
        with(fxBtnAddRtuSlave) {
            touchArm()
            actionFx {
                modbusViewModel.addModbus(ModbusType.RTU)
            }

        }


        // The predefined buttons below use the PREDEFINED_ ModbusType values and follow the same
        // pattern as the user buttons.
        val parent1 = with(fxPreDefinedMdobus) {
            visibleWhen(modbusViewModel.preModbusIsExist)

        }
        with(fxBtnAddPreTcpSlave) {
            touchArm()
            actionFx {
                modbusViewModel.addModbus(ModbusType.PREDEFINED_TCP)
            }
        }
        with(fxBtnAddPreRtuSlave) {
            touchArm()
            actionFx {
                modbusViewModel.addModbus(ModbusType.PREDEFINED_RTU)
            }

        }


    }
}
