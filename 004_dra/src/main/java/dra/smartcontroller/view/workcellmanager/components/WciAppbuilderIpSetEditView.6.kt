package dra.smartcontroller.view.workcellmanager.components

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyIpAddressField
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.fxml2
import dra.drcf.client.packet.ProgramExecStatus
import dra.dsl.workcell.ArgModel
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.CommunicationData.IpTypeData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.PortMetaInfo
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.applyPositiveIntegerOnlyFieldExtension
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.beans.value.ChangeListener
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import org.funktionale.either.Disjunction
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.toObservable
import tornadofx.visibleWhen
import java.util.UUID

class WciAppbuilderIpSetEditView : BaseView(), AppbuilderWciProperty {

  override val root: AnchorPane by fxml2("/fxml/common/skillComponent/comp_edit_comm_tcp.fxml")
  override val parameter: WciAppbuilderIpSetEditViewParam by param()

  private val fxSlaveId: Label by fxid()
  private val fxName: Label by fxid()

  private val fxAddWriteSignal: Button by fxid()
  private val fxAddReadSignal: Button by fxid()

  private val fxipAClass: TextField by fxid()
  private val fxipBClass: TextField by fxid()
  private val fxipCClass: TextField by fxid()
  private val fxipDClass: TextField by fxid()

  private val fxPort: TextField by fxid()
  private val fxSlaveIdTxt: TextField by fxid()
  private val fxInfo: Button by fxid()
  val fxComponent: VBox by fxid()

  val isModBusType = SimpleBooleanProperty()
  val protocolName: SimpleStringProperty = SimpleStringProperty()
  val port: SimpleStringProperty = SimpleStringProperty()
  private val slaveId = SimpleIntegerProperty()
  val ipAClass: SimpleStringProperty = SimpleStringProperty()
  val ipBClass: SimpleStringProperty = SimpleStringProperty()
  val ipCClass: SimpleStringProperty = SimpleStringProperty()
  val ipDClass: SimpleStringProperty = SimpleStringProperty()
  /**
   * The interface exposes the live text of the fields, not the ipAClass..ipDClass properties that
   * feed them, so readers see what is currently typed.
   */
  override val ipAClassProperty: StringProperty = fxipAClass.textProperty()
  override val ipBClassProperty: StringProperty = fxipBClass.textProperty()
  override val ipCClassProperty: StringProperty = fxipCClass.textProperty()
  override val ipDClassProperty: StringProperty = fxipDClass.textProperty()
  override val portProperty: StringProperty = fxPort.textProperty()
  override val slaveIdProperty: StringProperty = fxSlaveIdTxt.textProperty()
  // IO Edit View 에서 값을 가져오기 위해 해당 View 를 가진다.
  private val portEditFragments = mutableListOf<WciAppbuilderCommonPortEditView>()

  /**
   * The state starts as not connected.
   */
  private val connectState = SimpleBooleanProperty(false)
  private val io: IOEditViewParam by inject()

  // Modbus Server 모드 설정을 위한 변수
  private val ipStr = SimpleStringProperty()
  private val isServer = SimpleBooleanProperty(false)

  /**
   * Dlg UIComponent 변수
   */
  private val popupView: AppbuilderPopupParam by inject()

  private val fxImage: ImageView by fxid()
  /**
   * Looking the controller up in this view's scope shares one RobotInfoController with the other
   * components in that scope.
   */
  private val robotInfo = find(RobotInfoController::class, scope)

  private val fxSignalList: ListView<String> by fxid()
  private val fxFocasConnBtn: Button by fxid()
  private val fxFocasConnStatus: Label by fxid()
  private val fxConnect: Button by fxid()
  private val fxDisConnect: Button by fxid()

  private val modbusMultiData = SimpleStringProperty()

  private val fxActionList: ComboBox<String> by fxid()
  private val btnAction: Button by fxid()

  /**
   * This allows only digits and commas, and the star also accepts an empty string.
   */
  private val regex = """^[0-9,]*""".toRegex()
  private val argInitList = mutableListOf<Pair<String, String>>()
  private val mainFuncArgList = mutableListOf<String>()
  private val globalFunctionDef = mutableListOf<String>()
  private val argModelList = mutableListOf<Pair<UUID, List<ArgModel>>>()
  val wciAction = mutableListOf<DRLModel>()
  private val actionList = mutableListOf<String>().toObservable()

  val actionName = SimpleStringProperty()
  val btnActionStatus = SimpleBooleanProperty(true)

  /**
   * These start as a left value rather than null, so a reader gets an error message until real
   * data is set.
   */
  val newItem: SimpleObjectProperty<Disjunction<String, CommunicationData>> = SimpleObjectProperty(Disjunction.left("Not Initialize"))
  val newItem2: SimpleObjectProperty<Disjunction<String, IpTypeData>> = SimpleObjectProperty(Disjunction.left("Not Initialize"))
  val newItem3: SimpleObjectProperty<Disjunction<String, List<PortMetaInfo>>> = SimpleObjectProperty(Disjunction.left("Not Initialize"))

  /**
   * This listener does nothing when the execution status changes.
   */
  val popupListener = ChangeListener<ProgramExecStatus> { _, _, _ -> }

  init {
    fxInfo.visibleProperty().set(false)

    fxPort.bind(port)
    // The port is limited to 0..65535, the range of a 16-bit TCP port number.
    fxPort.applyPositiveIntegerOnlyFieldExtension(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(65535.0))

    fxSlaveIdTxt.bind(slaveId)
    // The slave ID is limited to 0..255 because a Modbus unit identifier is one byte.
    fxSlaveIdTxt.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(255.0))

    // Modbus TCP/IP Server 모드 설정을 위한 부분이다.
    // Server 모드에서는 IP 를 설정할 수 없다.
    fxipAClass.bind(ipAClass)
    // Each IP field gets its own negated binding, so all four lock together while isServer is true
    // and unlock when it turns false.
    fxipAClass.enableWhen(booleanBinding(isServer) { !value })
    fxipAClass.applyIpAddressField()

    fxipBClass.bind(ipBClass)
    fxipBClass.enableWhen(booleanBinding(isServer) { !value })
    fxipBClass.applyIpAddressField()

    fxipCClass.bind(ipCClass)
    fxipCClass.enableWhen(booleanBinding(isServer) { !value })
    fxipCClass.applyIpAddressField()

    fxipDClass.bind(ipDClass)
    fxipDClass.enableWhen(booleanBinding(isServer) { !value })
    fxipDClass.applyIpAddressField()

    // Write IO (Modbus = Coil/Holding Read/Write, TCP/IP Read/Write)
    fxAddWriteSignal.actionFx {
      addWriteSignalHandler(this)
    }
    // Read IO (Modbus = Discrete Input(Read Only)/Input Reisters(Read Only))
    fxAddReadSignal.visibleWhen(isModBusType)
    fxAddReadSignal.actionFx {
      addReadSignalHandler(this)
    }
    // Protocol Name
    fxName.bind(protocolName)
    // Connect
    fxConnect.visibleWhen(isModBusType)
    fxConnect.actionFx {
      connectHandler(this)
    }
    // Disconnect
    fxDisConnect.visibleWhen(isModBusType)
    fxDisConnect.actionFx {
      disconnectHandler(this)
    }
    // Action List
    fxActionList.items = actionList
    // The selected action is kept in step with actionName.
    fxActionList.bind(actionName)
    fxActionList.applySidePopup(messages["W_TP_01069_01"])
    // Action Button
    btnAction.disableWhen(btnActionStatus.or(robotInfo.isServoOn.not()))
    btnAction.touchArm()          // 원터치 버튼으로 설정
    btnAction.actionFx {
      btnActionHandler(this)
    }
  }
}
