/*
 * Loads the Modbus signals stored for a configuration, reads the master signal names reported by
 * the robot, and fills a JavaFX parent with one row view per signal. Any row whose name is missing
 * from the master list is flagged. initSignalViewList runs the steps in order: it shows a loading
 * popup, loads the signal view models and the master names in parallel and waits for both, then
 * builds the views and applies the flags. The view model list and the master name set are shared
 * by these steps. The popup stays open until setSignalViewList sets initResult.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.view.ModbusStyles
import dra.common.view.PopupView
import dra.drcf.client.packet.ModbusIoNoType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.launchDefault
import dra.fx.launchFx
import dra.logger.Tag
import dra.logger.getLogger
import dra.smartcontroller.view.loadingPopup
import dra.smartcontroller.view.status.ModbusTestSignalRow
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import tornadofx.addChildIfPossible
import tornadofx.find
import tornadofx.getChildList
import tornadofx.toProperty
import java.util.UUID

/**
 * Returns the top-level rows in the order getSignalList gives them; multiple-output signals carry
 * their child rows in multipleSignalViewModelList rather than in the returned list.
 */
fun getSignalViewModelList(configId: UUID): List<ModbusSignalViewModel> {
    val modbusController = ModbusController()
    val viewModelList = arrayListOf<ModbusSignalViewModel>()
    val signalList = modbusController.getSignalList(configId)
    signalList.forEach {
        val isMultiple = when (it.type) {
            ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT,
            ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT -> true
            else -> false
        }
        // The parent row is always built with isNew = false; only the child rows below are
        // flagged with isMultipleItem.
        val viewModel = ModbusSignalViewModel(
            ModbusSignalModel(
                it.id, it.modbusConfigId, it.name, it.alias,
                it.type, it.address, it.output, it.slaveId,
                isNew = false
            )
        )
        viewModelList.add(viewModel)
        if (isMultiple) {
            // Child signals are looked up by passing the parent signal's id where a config id is
            // normally passed.
            val multiSignals = modbusController.getSignalList(it.id)
            viewModel.multipleSignalViewModelList.addAll(multiSignals.map { signal ->
                ModbusSignalViewModel(
                    ModbusSignalModel(
                        signal.id, signal.modbusConfigId, signal.name, signal.alias,
                        signal.type, signal.address, signal.output, signal.slaveId,
                        isNew = false, isMultipleItem = true
                    )
                )
            })
        }
    }
    return viewModelList
}

/**
 * Adds the master names to the given set and returns that same set; if the loading popup reports
 * failure, the set comes back unchanged.
 */
suspend fun getMasterSignalList(masterSignalList: MutableSet<String>): MutableSet<String> {
    val robotInfo = find(RobotInfoController::class)
    val io = find(IoController::class)
    val popupView = find(PopupView::class)
    val temp = ByteArray(1) { 0x00 }
    val tcpSignalName = ByteArray(32)
    val rtuSignalName = ByteArray(32)
    // Clears the TCP list before the request so the loaded data comes from this request's reply;
    // the RTU list is not cleared here.
    robotInfo.modbusTcpList.setValue(null)
    io.engine.client.sendRequestModbusList()
    // Blocks until modbusListSetResult settles; names are decoded only when the popup returns
    // true.
    if (popupView.loadingPopup(robotInfo.modbusListSetResult)) {
        withContext(Dispatchers.Default) {
            // Names arrive as fixed 32-byte buffers; NUL padding is stripped
            robotInfo.modbusTcpList.value.forEach {
                (0..31).forEach { index ->
                    tcpSignalName[index] = (it.objectData[index] as Number)
                        .toShort()
                        .toByte()
                }
                // The 32-byte buffer is reused for each entry, and each entry overwrites all 32
                // bytes. The bytes are decoded with the platform default charset, then every NUL
                // character is removed.
                masterSignalList.add(
                    String(tcpSignalName).replace(String(temp), "")
                )
            }
            robotInfo.modbusRtuList.value.forEach {
                (0..31).forEach { index ->
                    rtuSignalName[index] = (it.objectData[index] as Number)
                        .toShort()
                        .toByte()
                }
                masterSignalList.add(
                    String(rtuSignalName).replace(String(temp), "")
                )
            }
        }
    }
    getLogger().info(Tag.PACKET.Received, "[Modbus Master Signal List] ${masterSignalList.sorted()}")
    return masterSignalList
}

/**
 * In MODBUS_SETTING mode with a non-predefined type, modbusDetailViewModel must be non-null, or an
 * UnsupportedOperationException is thrown partway through and the rows already added stay in
 * place.
 */
fun setSignalViewList(
    viewType: ViewType,
    modbusType: ModbusType,
    viewModelList: List<ModbusSignalViewModel>,
    parent: Parent,
    modbusDetailViewModel: ModbusDetailViewModel? = null,
    advancedOption: Property<Boolean> = true.toProperty(),
    initResult: SimpleBooleanProperty = SimpleBooleanProperty(false)
) {
    viewModelList.forEach { viewModel ->
        val view = when (viewType) {
            ViewType.MODBUS_SETTING -> {
                if (modbusType.isPredefinedModbus())
                    ModbusPredefinedSignalView(viewModel)
                else ModbusSignalView(
                    modbusDetailViewModel
                        ?: throw UnsupportedOperationException("Undefined View Model Condition"),
                    viewModel, advancedOption
                )
            }
            ViewType.MODBUS_TEST -> ModbusTestSignalRow(modbusType, viewModel)
        }
        parent.addChildIfPossible(view.root)
        // Child rows are added straight after their parent row, whatever the viewType, so they
        // appear nested under it in the parent's child order.
        if (viewModel.isMultipleType.value) {
            viewModel.multipleSignalViewModelList.forEach { multiViewModel ->
                val multiView = ModbusMultiSignalView(modbusDetailViewModel, multiViewModel)
                parent.addChildIfPossible(multiView.root)
            }
        }
    }
    // initResult is the property passed to loadingPopup, so it is set only after every row has
    // been added.
    initResult.value = true
}

/**
 * Marks each parent and child view model as existing or not by checking its name against the
 * master names.
 */
fun setSignalViewListStyle(
    masterSignalList: Set<String>,
    viewModelList: List<ModbusSignalViewModel>
) {
    val setStyle = { viewModel: ModbusSignalViewModel ->
        val name = when (viewModel.isMultipleType.value) {
            // Multiple-type rows are matched as name_address; for example, signal "DO" at address
            // 5 is looked up as "DO_5".
            true -> "${viewModel.signalName.value}_${viewModel.signalAddress.value}"
            false -> viewModel.signalName.value
        }
        if (masterSignalList.contains(name).not()) {
            viewModel.isExist.value = false
            viewModel.backgroundStyle.value = ModbusStyles.warning
        } else {
            viewModel.isExist.value = true
            viewModel.backgroundStyle.value = null
        }

    }

    viewModelList.forEach {
        setStyle(it)
        if (it.multipleSignalViewModelList.isNotEmpty()) {
            it.multipleSignalViewModelList.forEach(setStyle)
        }
    }
}

/**
 * viewModelList defaults to a new list; a caller can pass its own list to keep the loaded view
 * models.
 */
suspend fun initSignalViewList(
    configId: UUID,
    viewType: ViewType,
    modbusType: ModbusType,
    parent: Parent,
    modbusDetailViewModel: ModbusDetailViewModel? = null,
    advancedOption: Property<Boolean> = true.toProperty(),
    viewModelList: MutableList<ModbusSignalViewModel> = arrayListOf()
) {
    val popupView = find(PopupView::class)
    val masterSignalList = mutableSetOf<String>()
    val initResult = SimpleBooleanProperty(false)

    if (modbusDetailViewModel != null)
        // The old rows are cleared only when a detail view model is given; otherwise new rows are
        // added after the existing children.
        parent.getChildList()?.clear()

    launchFx {
        popupView.loadingPopup(initResult)
    }

    val signalInit = launchDefault {
        viewModelList.addAll(getSignalViewModelList(configId))
    }

    // Runs on the FX launcher because getMasterSignalList opens its own loading popup.
    val masterSignalInit = launchFx {
        masterSignalList.addAll(getMasterSignalList(masterSignalList))
    }

    // Views and flags need both the signal rows and the master names, so both loads must finish
    // first.
    joinAll(signalInit, masterSignalInit)

    val signalViewInit = launchFx {
        setSignalViewList(
            viewType, modbusType, viewModelList,
            parent, modbusDetailViewModel,
            advancedOption, initResult
        )
    }

    // Runs at the same time as the view build; both read the same viewModelList.
    val signalStyleInit = launchDefault {
        setSignalViewListStyle(masterSignalList, viewModelList)
    }

    joinAll(
        signalViewInit,
        signalStyleInit
    )
}
