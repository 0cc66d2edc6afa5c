/*
 * Shows the network settings of one workcell communication item: four IP address fields, a port,
 * an optional Modbus slave id and one sub-view per port entry. Controls are bound to properties
 * once in init. Each onDock copies the docked Param into those properties and resets which parts
 * are visible. It then picks the title and visible parts by the item's interface and rebuilds the
 * port sub-views.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.view.fxml2
import dra.dsl.workcell.CommunicationData.IpTypeData
import dra.dsl.workcell.HasFocas
import dra.dsl.workcell.HasModBusTcp
import dra.dsl.workcell.HasTcpClient
import dra.dsl.workcell.HasTcpServer
import dra.dsl.workcell.WorkcellItem
import dra.fx.set
import dra.fx.toggleWhen
import dra.fx.view.BaseView
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.layout.GridPane
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import tornadofx.bind
import tornadofx.find
import tornadofx.get
import tornadofx.getChildList
import tornadofx.toProperty

class WciAppbuilderIpSetView : BaseView() {
    override val root by fxml2<Parent>("/fxml/common/skillComponent/comp_comm_tcp.fxml")

    /**
     * Must be passed in the scope parameters when this view is found, because onDock reads it on
     * every dock.
     */
    val parameter by param<Param>()

    private val fxName by fxid<Label>()

    private val fxipAClass by fxid<TextField>()
    private val fxipBClass by fxid<TextField>()
    private val fxipCClass by fxid<TextField>()
    private val fxipDClass by fxid<TextField>()
    private val fxPort by fxid<TextField>()
    private val fxSlaveId by fxid<HBox>()
    private val fxSlaveIdTxt by fxid<TextField>()
    private val fxComponent by fxid<VBox>()
    private val fxInfo by fxid<Button>()
    private val name = SimpleStringProperty()

    private val ipAClass = SimpleStringProperty()
    private val ipBClass = SimpleStringProperty()
    private val ipCClass = SimpleStringProperty()
    private val ipDClass = SimpleStringProperty()
    private val port = SimpleStringProperty()
    private val slaveId = SimpleIntegerProperty()

    private val fxSignalList by fxid<GridPane>()
    private val fxFocasConnStatus by fxid<Circle>()

    /**
     * Set only by the TCP and Modbus branches of onDock, so a FOCAS item keeps whatever value was
     * set before.
     */
    val isModBusType = SimpleBooleanProperty()
    private val fxImage by fxid<ImageView>()
    private val isConnect = SimpleBooleanProperty(false)

    data class Param(
        val item: WorkcellItem,
        val info: IpTypeData,
        val image: Image?
    )

    init {
        fxInfo.visibleProperty().set(false)
        fxName.bind(name)
        fxipAClass.bind(ipAClass)
        fxipBClass.bind(ipBClass)
        fxipCClass.bind(ipCClass)
        fxipDClass.bind(ipDClass)
        fxPort.bind(port)
        fxSlaveIdTxt.bind(slaveId)
    }

    override fun onDock() {
        super.onDock()
        fxImage.image = parameter.image
        // Clearing first keeps re-docking from stacking a second copy of the port views appended
        // at the end.
        fxComponent.getChildList()?.clear()
        // Octets map in order, index 0 to field A through index 3 to field D; an ip with fewer
        // than four elements throws here.
        ipAClass.value = parameter.info.ip[0]
        ipBClass.value = parameter.info.ip[1]
        ipCClass.value = parameter.info.ip[2]
        ipDClass.value = parameter.info.ip[3]
        port.value = parameter.info.port.toString()
        // Defaults for every dock: signal list shown, slave id hidden; the branches below override
        // them.
        fxSignalList.visibleProperty().set(true)
        fxSlaveId.toggleWhen(false.toProperty())

        // Branch order decides items implementing several interfaces, with TCP first; an item
        // matching none keeps the defaults and the previous name.
        when (parameter.item) {
            is HasTcpClient, is HasTcpServer -> {
                fxFocasConnStatus.toggleWhen(false.toProperty())
                isModBusType.set(false)
                name.value = if(parameter.item is HasTcpClient) messages["W_TP_02299_01"] else messages["W_TP_02300_01"]
            }

            is HasModBusTcp -> {
                fxFocasConnStatus.toggleWhen(false.toProperty())
                isModBusType.set(true)
                // Only Modbus copies the slave id; other types keep the last value.
                slaveId.value = parameter.info.slaveId
                name.value = messages["W_TP_01812_01"]
                fxSlaveId.toggleWhen(true.toProperty())
            }

            is HasFocas -> {
                name.value = "FOCAS"
                fxSignalList.visibleProperty().set(false)
                fxFocasConnStatus.toggleWhen(true.toProperty())
                // setAll drops any style classes the circle had before.
                fxFocasConnStatus.styleClass.setAll("status-circle")
            }
        }

        // One port view per portData entry, created in this view's scope and appended in list
        // order.
        parameter.info.portData.forEach {
            val view = find(WciAppbuilderCommonPortView::class, scope, mapOf(WciAppbuilderCommonPortView::parameter set WciAppbuilderCommonPortView.Param(it)))
            fxComponent.add(view)
        }
    }
}
