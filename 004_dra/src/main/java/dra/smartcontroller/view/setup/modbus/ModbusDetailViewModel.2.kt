package dra.smartcontroller.view.setup.modbus

import dra.common.template
import dra.common.view.PopupView
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.fx.launchDefault
import dra.fx.launchFx
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.view.duplicatedSignalPopup
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.ObservableList
import javafx.scene.Parent
import kotlinx.coroutines.joinAll
import tornadofx.FX
import tornadofx.ViewModel
import tornadofx.get
import tornadofx.observable
import tornadofx.removeFromParent

class ModbusDetailViewModel : ViewModel() {

    private val popupView: PopupView by inject()

    private val modbusController: ModbusController by inject()

    // 신호 설정 등록을 위한 ViewModel
    private val modbusItemViewModel = ModbusItemViewModel()

    // 각 신호 설정별 ViewModel
    val viewModelList: ObservableList<ModbusSignalViewModel> = mutableListOf<ModbusSignalViewModel>().observable()

    // 삭제가 진행 될 Modbus 설정 리스트
    private val deleteList = mutableSetOf<Pair<String, Boolean?>>()
    /**
     * Multiple-type signals are kept apart because they are deleted with deleteMultipleSignal.
     */
    private val deleteMultiList = mutableSetOf<Pair<String, Boolean?>>()

    fun deleteSignal(id: UUID, parent: Parent) {
        // 삭제 대상
        viewModelList.removeIf {
            // Only signals that already exist are queued for deletion from the DB. New ones are
            // simply dropped from the list.
            if (!it.isNew.value && it.id.value == id) {
                // 신규가 아닌 경우에만 삭제 목록에 추가
                it.unbind()
                when (it.isMultipleType.value) {
                    true -> deleteMultiList.add(it.signalName.value to it.isExist.value)
                    false -> deleteList.add(it.signalName.value to it.isExist.value)
                }
            }
            // The match is returned separately, so new entries with this id are removed from the
            // list too.
            it.id.value == id
        }

        parent.removeFromParent()
    }

    /**
     * MODBUS 설정 삭제 + DB Data 삭제
     */
    suspend fun deleteModbus(): Boolean {
        val message = template["MSG_COM_CFM_003"]
        if (!popupView.confirmationOk(message)) {
            return false
        }
        logger.info(
            Tag.PACKET.Send,
            "[Delete Signal(View Name, Item Name, Exist)] ${viewModelList.map { Triple(it.signalName.value, (it.item as ModbusSignalModel).signalName, it.isExist.value) }}"
        )
        val isFinish = SimpleBooleanProperty(false)
        // These local lists hold only the deletions that succeeded. The fields of the same name
        // are read through this@ModbusDetailViewModel.
        val deleteList = mutableListOf<Pair<String, Boolean?>>()
        val deleteMultiList = mutableListOf<Pair<String, Boolean?>>()
        val rejectedDelNames = mutableListOf<String>()

        val loadingJob = launchFx {
            popupView.loadingPopup(isFinish)
        }
        // 삭제된 항목은 로컬 목록에, 실패한 이름은 rejectedDelNames 에 모은 뒤 완료 표시
        val deleteJob = launchDefault {
            this@ModbusDetailViewModel.deleteMultiList.forEach { target ->
                if (modbusController.deleteMultipleSignal(target.first, target.second)) deleteMultiList.add(target)
                else rejectedDelNames.add(target.first)
            }
            this@ModbusDetailViewModel.deleteList.forEach { target ->
                if (modbusController.deleteSignal(target.first, target.second)) deleteList.add(target)
                else rejectedDelNames.add(target.first)
            }
            // The flag given to the loading popup is set only after both loops have run.
            isFinish.set(true)
        }
        joinAll(loadingJob, deleteJob)

        // Subtracting rejectedDelNames drops every copy of a failed name, even if the same name
        // succeeded in the other list.
        checkWorkcellItem((deleteList + deleteMultiList).map { it.first } - rejectedDelNames)

        return if (rejectedDelNames.isEmpty()) true
        else {
            val message = FX.messages["W_TP_01947_01"] + ": " + rejectedDelNames.joinToString()
            popupView.errorMessage(message)
            false
        }
    }

    private suspend fun checkFailedPopup(
        title: String,
        content: String,
        popupType: String,
        nameList: List<String> = emptyList(),
        typeList: List<String> = emptyList(),
        addressList: List<String> = emptyList()
    ): Boolean {
        // Returns true only when there are failures to show. An empty nameList shows no popup.
        if (nameList.isNotEmpty()) {
            duplicatedSignalPopup(popupView, title, content, popupType, nameList, typeList, addressList)
            return true
        }
        return false
    }

    /**
     * save 실행 전 실행되는 Validation
     *
     * @return 문제없는 경우 true, 문제가 있는 경우 false
     */
    suspend fun validation(): Boolean {
        // The address check runs only if the names are valid.
        if (!validateSignalName()) return false
        if (!validateAddressWithType()) return false

        return true
    }

    // Multi Slave Signal을 제외한 나머지 Signal을 가져오는 함수
    private fun getOtherSignalList(id: UUID? = null): MutableList<ModbusConfigSignal> {
        // Signals of the current slave's multiple list are excluded along with the slave's own
        // signals.
        val crnSlaveMultiSignalIdList =
            modbusController.getMultipleSignalList(modbusItemViewModel.id.value).map { it.first }.map { it.id }

        val otherSignalList =
            modbusController.getSignalList()
                .filterNot { it.modbusConfigId == modbusItemViewModel.id.value || it.modbusConfigId == id }
                .filterNot { it.type.isMultipleModbus() }.filterNot { it.modbusConfigId in crnSlaveMultiSignalIdList }

        return otherSignalList.toMutableList()

    }

    private fun getSignalViewModelList(id: UUID? = null): List<ModbusSignalViewModel> {
        // With the default null, only entries whose id is null are dropped.
        return viewModelList.filterNot { it.id.value == id }
    }
}
