/*
 * Shows one safety-signal row whose status circle lights up when the robot digital inputs chosen
 * for that row are on. updatePort picks either a single port or a fixed pair of ports, depending
 * on inputType. addControllInputEvent or addSafetyInputEvent then binds fxSignalCircleProperty to
 * a string that is recomputed whenever deviceExtend or any digital or flange input property
 * changes. A non-empty string styles the circle and sets the label, and onUndock releases the
 * binding.
 */
package controller

import dra.common.view.fxml2
import dra.engine.communicator.RobotInfoController
import dra.fx.view.BaseFragment
import dra.wci.model.model.SafetySignalRowDataModel
import javafx.beans.binding.Bindings
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.shape.Circle
import tornadofx.onChange

open class SafetyEditViewRow : BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmItemEditInterfaceSickSafetyLSEditRowViewInput1.fxml")


    val robotInfo : RobotInfoController by inject()

    var signalPort = 0
    var signalPort1 = 0
    var signalPort2 = 0

    val changeCheck by param<SimpleBooleanProperty>()
    val safetySignalRowData by param<SafetySignalRowDataModel>()
    var inputType : InputSafetyType = InputSafetyType.INPUT_SAFETY_CONTROLL


    val fxSignalCircle by fxid<Circle>()
    val fxSignalAction by fxid<Label>()

    val fxSignalCircleProperty = SimpleStringProperty("")


    init {
        // A non-empty value adds the "g" style class and copies the text to the label. An empty
        // value restores only the base "status-circle" class.
        fxSignalCircleProperty.onChange {
            if (it != null) {
                if (it != "") {
                    fxSignalCircle.styleClass.setAll("status-circle", "g")
                    fxSignalAction.textProperty().set(it)
                }else{
                    fxSignalCircle.styleClass.setAll("status-circle")
                }
            }
        }

    }

    fun addControllInputEvent(){
        // The lambda reads the signalPort field each time it runs. Changing the port alone does
        // not trigger a recompute: the binding only updates when one of the listed robot
        // properties fires.
        val inputSignalBinding1 = Bindings.createStringBinding(
            { changeState(signalPort) },
            robotInfo.deviceExtend, *(robotInfo.digitalInputs + robotInfo.flangeInputs).toTypedArray())

        fxSignalCircleProperty.bind(inputSignalBinding1)
    }

    fun addSafetyInputEvent(){
        val inputSignalBinding1 = Bindings.createStringBinding(
            { changeState2() },
            robotInfo.deviceExtend, *(robotInfo.digitalInputs + robotInfo.flangeInputs).toTypedArray())

        fxSignalCircleProperty.bind(inputSignalBinding1)
    }

    /**
     * Ports are 1-based, so port 3 reads digitalInputs[2]. Port 0, or a port past the end of the
     * list, makes getOrNull return null, which counts as off and gives "". Only digitalInputs is
     * read here, even though flange inputs are binding dependencies.
     */
    fun changeState(signalPort: Int): String {
        var result = ""

        val booleanValue: Boolean = robotInfo.digitalInputs.getOrNull(signalPort-1)?.value ?: false

        if (booleanValue) {
            result = "Checked"
        }

        return result
    }

    /**
     * Both ports of the pair must be on. For example, ports 5 and 6 read indices 4 and 5; if
     * either one is off or missing, the result is "".
     */
    fun changeState2() : String{
        var result = ""

        val booleanValue: Boolean = robotInfo.digitalInputs.getOrNull(signalPort1-1)?.value ?: false

        if (booleanValue) {
            val booleanValue: Boolean = robotInfo.digitalInputs.getOrNull(signalPort2-1)?.value?:false
            if (booleanValue) {
                result = "Checked"
            }
        }

        return result
    }



    override fun onUndock() {
        // Unbinding first stops the robot input bindings from driving this row after it leaves the
        // view.
        fxSignalCircleProperty.unbind()
        super.onUndock()
    }

    open fun updatePort(value : String){
        // In control mode, value must be exactly "1" to "16"; any other text falls back to port 1.
        // An inputType matching neither branch leaves the ports unchanged.
        if(inputType == InputSafetyType.INPUT_SAFETY_CONTROLL){
            // 只能選一個
            when (value) {
                "1" -> setPort(1)
                "2" -> setPort(2)
                "3" -> setPort(3)
                "4" -> setPort(4)
                "5" -> setPort(5)
                "6" -> setPort(6)
                "7" -> setPort(7)
                "8" -> setPort(8)
                "9" -> setPort(9)
                "10" -> setPort(10)
                "11" -> setPort(11)
                "12" -> setPort(12)
                "13" -> setPort(13)
                "14" -> setPort(14)
                "15" -> setPort(15)
                "16" -> setPort(16)
                else -> setPort(1)
            }

        }else if(inputType == InputSafetyType.INPUT_SAFETY_IO){
            // 只能選多個 對成編號是 1-2 3-4 5-6 7-8 9-10 11-12 13-14 15-16
            when {
                // Matching uses substrings and the first hit wins, so "Safety Port 9-10" selects 9
                // and 10. Text with no listed pair falls back to 1 and 2.
                value.contains("Port 1-2") -> setPorts(Pair(1, 2))
                value.contains("Port 3-4") -> setPorts(Pair(3, 4))
                value.contains("Port 5-6") -> setPorts(Pair(5, 6))
                value.contains("Port 7-8") -> setPorts(Pair(7, 8))
                value.contains("Port 9-10") -> setPorts(Pair(9, 10))
                value.contains("Port 11-12") -> setPorts(Pair(11, 12))
                value.contains("Port 13-14") -> setPorts(Pair(13, 14))
                value.contains("Port 15-16") -> setPorts(Pair(15, 16))
                else -> setPorts(Pair(1, 2))
            }

        }
    }


    fun setPort(value : Int){
        this.signalPort = value
    }


    // 只能選多個 對成編號是 1-2 3-4 5-6 7-8 9-10 11-12 13-14 15-16
    fun setPorts(value: Pair<Int, Int>) {
        this.signalPort1 = value.first
        this.signalPort2 = value.second
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    open fun setPane(value : Boolean){

    }


}
