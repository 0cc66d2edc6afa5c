/*
 * Edits a SafetyLaserData object passed in as a view parameter, using an FXML layout. Three rows
 * each pair an fxid anchor pane with one of the object's safety input lists, and all three are
 * drawn when the view docks. newDataObj starts as a right holding the passed object, and is later
 * bound so that bindDataAction recomputes it from changeCheck and modeTypeStr.
 */
package controller

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.fx.fx
import dra.wci.model.model.SafetyLaserData
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import org.funktionale.either.Disjunction
import tornadofx.nonNullObjectBinding

class sickSafetyLSEditView : SafetyDevice() {

    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemEditInterfaceSickSafetyLaserScannerView.fxml")

    internal val loading: LoadingView by inject()
    internal val popupView: PopupView by inject()

    val dataObj: SafetyLaserData by param()
    /**
     * Lazy, so the param is read only on first access and not while the class is being
     * constructed.
     */
    val newDataObj: SimpleObjectProperty<Disjunction<String, SafetyLaserData>> by lazy { SimpleObjectProperty(Disjunction.right(dataObj)) }


    /****************************************** Safety input rows ***********************************************/
    val subInputArea1: AnchorPane by fxid()
    val row1 = SickLSEditRow(subInputArea1, dataObj.safetyInputs1)
    val subInputArea2: AnchorPane by fxid()
    val row2 = SickLSEditRow(subInputArea2, dataObj.safetyInputs2)
    val subInputArea3: AnchorPane by fxid()
    val row3 = SickLSEditRow(subInputArea3, dataObj.safetyInputs3)
    /**********************ModeType*************************/
    var modeTypeStr = SimpleBooleanProperty()

    /************************************ DATA BINDING  **************************************/
    init {
        fx { bindData() }
    }

    override fun onDock() { //called when the view is docked
        super.onDock()
        row1.drawEditRowInput(this@sickSafetyLSEditView, WCISafetyDeviceRowType.WCI_SAEFETY_DEVICE_ROW1)
        row2.drawEditRowInput(this@sickSafetyLSEditView, WCISafetyDeviceRowType.WCI_SAEFETY_DEVICE_ROW2)
        row3.drawEditRowInput(this@sickSafetyLSEditView, WCISafetyDeviceRowType.WCI_SAEFETY_DEVICE_ROW3)
        // The loading action starts only after all three rows have been drawn.
        fx { loading.invoke(onDockAction()) }
    }

    fun setPane() {
        // Does nothing when row2 is empty, and touches only row2's first entry; rows 1 and 3 are
        // not changed.
        if ((row2.item as Collection<*>).size > 0) ((row2.item)[0] as SafetyEditViewRow).setPane(modeTypeStr.value)
    }

    fun bindData() {
        // Recomputes whenever changeCheck or modeTypeStr changes. Once bound, newDataObj cannot be
        // set directly.
        newDataObj.bind(nonNullObjectBinding(changeCheck, *arrayOf(modeTypeStr), op = bindDataAction(this)))
    }
}
