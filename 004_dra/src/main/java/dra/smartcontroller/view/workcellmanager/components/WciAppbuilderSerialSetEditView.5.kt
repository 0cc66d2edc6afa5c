package dra.smartcontroller.view.workcellmanager.components

import dra.common.joinToFirstError
import dra.common.mapError
import dra.common.template
import dra.dsl.workcell.GeneralSignalType
import dra.dsl.workcell.HasModBusRtu
import dra.dsl.workcell.ModbusSignalType
import dra.dsl.workcell.PortMetaInfo
import dra.furcation.Furcation
import dra.fx.bind
import dra.fx.createObjectBinding
import dra.fx.fx
import dra.fx.set
import dra.fx.view.BaseView
import java.util.UUID
import org.funktionale.either.Disjunction
import tornadofx.addChildIfPossible
import tornadofx.find
import tornadofx.get
import tornadofx.toObservable

class WciAppbuilderSerialSetEditView : BaseView(), AppbuilderWciProperty {
    /** 詳細設定のポート編集コンポーネントの追加する */
    suspend fun addPortFragment(isWrite: Boolean = false) {
        // 信号数が上限(100)に達している場合はエラーを表示して追加しない
        if (isModBusType.value) {
            var signalNo = 0
            portEditFragments.forEach {
                when (it.signalTypeProperty.value) {
                    ModbusSignalType.WRITE_MULTIPLE_COILS,
                    ModbusSignalType.WRITE_MULTIPLE_REGISTERS -> {
                        // Multiple-write signals count one per non-empty comma-separated value, so
                        // "1,2,,3" adds 3 toward the limit.
                        signalNo += it.byteData.value.split(",").filter { it.isNotEmpty() }.size
                    }
                    else -> {
                        signalNo += 1
                    }
                }
            }
            // In Modbus mode the limit of 100 counts signals, not fragments, so a single
            // multiple-write row can use up most of it.
            if(signalNo >= 100) {
                popupView.errorMessage(messages["W_TP_01150_01"])
                return
            }
        } else {
            // In general mode each fragment counts as one signal.
            if(portEditFragments.size == 100) {
                popupView.errorMessage(messages["W_TP_01150_01"])
                return
            }
        }
        // コンポーネント挿入条件:SCの最後の位置
        val position = fxComponent.children.lastIndex + 1
        when (isModBusType.value) {
            true -> {
                val component =
                    find<WciAppbuilderCommonPortEditView>(WciAppbuilderCommonPortEditView::parameter.set(WciAppbuilderCommonPortEditView.Param(
                        PortMetaInfo.ModbusPortMetaData(
                            UUID.randomUUID(), "", ModbusSignalType.DEFAULT, 0, "0", isWrite, false
                        ), position, isEnable = parameter.item.enable, isModbus = isModBusType,
                        addPortFragment = { isModBus ->
                            if(isModBus) addPortFragment() else addPortFragment(true) },
                        deleteFragment = { deleteFragmentEvent(it) },
                        isLoaded = false
                    )))
                fxComponent.addChildIfPossible(component.root, position)
                portEditFragments.add(component)
            }
            false -> {
                val component =
                    find<WciAppbuilderCommonPortEditView>(WciAppbuilderCommonPortEditView::parameter.set(WciAppbuilderCommonPortEditView.Param(
                        PortMetaInfo.GeneralPortMetaData(
                            UUID.randomUUID(), "", GeneralSignalType.DEFAULT, 0, "0", isWrite, false
                        ), position, isEnable = parameter.item.enable, isModbus = isModBusType,
                        addPortFragment = { isModBus ->
                            if(isModBus) addPortFragment() else addPortFragment(true) },
                        deleteFragment = { deleteFragmentEvent(it) },
                        isFlangeSerial = isFlangeSerial,
                        isLoaded = false
                    )))
                fxComponent.addChildIfPossible(component.root, position)
                portEditFragments.add(component)
            }
        }

        // コンポーネントごとの設定値を結合したオブジェクト
        newItem3.unbind()
        // The combined binding covers only the fragments present when it is built, so it has to be
        // rebuilt whenever a fragment is added or removed.
        newItem3.bind(createObjectBinding(portEditFragments.map { it.newItem }) {
            it.joinToFirstError()
        })
    }
    /** コンポーネントをコンポーネント一覧から削除する */
    fun deleteFragmentEvent(index: Int) {
        portEditFragments.removeIf { it.index == index }
        newItem3.unbind()
        newItem3.bind(createObjectBinding(portEditFragments.map { it.newItem }) {
            // Nested errors are flattened: a Left error becomes its value, and a Right becomes
            // null.
            it.joinToFirstError().mapError {
                    when(it){
                        is Disjunction.Left -> it.value
                        is Disjunction.Right -> null
                    }
                }.let {
                when(it){
                    is Disjunction.Left -> it
                    is Disjunction.Right -> {
                        val tmpSignalNameList = ArrayList<String>()
                        val tmpSignalAddrList = ArrayList<Pair<Any,Int>>()
                        it.value.forEach {
                            tmpSignalNameList.add(it.name)
                            if(isModBusType.value) {
                                // In Modbus mode every item is expected to be Modbus port data;
                                // any other type fails this cast.
                                val data = (it as PortMetaInfo.ModbusPortMetaData)
                                tmpSignalAddrList.add(Pair(data.signalType,data.signalAddr))
                            }
                        }
                        when {
                            // Comparing with distinct() finds repeated names, e.g. ["a","b","a"]
                            // differs from ["a","b"], and the whole set is rejected.
                            tmpSignalNameList.isNotEmpty() && tmpSignalNameList != tmpSignalNameList.distinct() -> {
                                Disjunction.left(template.get("MSG_COM_VAL_038"))
                            }
                            isModBusType.value -> {
                                when {
                                    // Modbus duplicates are judged by the (signal type, address)
                                    // pair, so one address used under two different signal types
                                    // is allowed.
                                    tmpSignalAddrList.isNotEmpty() && tmpSignalAddrList != tmpSignalAddrList.distinct() -> {
                                        Disjunction.left(messages["W_TP_02114_01"])
                                    }
                                    else -> it
                                }
                            }
                            else ->  it
                        }
                    }
                }
            }
        })
    }
    /** シリアルポート一覧を取得してデバイス一覧に反映する */
    fun searchDevice() {
        fx {
            portList.clear()
            // For flange serial the device list is left empty and no ports are requested.
            if(isFlangeSerial.value) return@fx
            if(Furcation.isRobotModelA()){
                portList.add("Flange")
            }
            // Ports with empty names are skipped. A null response clears the port type.
            io.engine.client.sendRequestSerialPorts()?.data?.forEach {
                if (it.portName.isNotEmpty()) portList.add(it.portName)
            }?.apply { serialDeviceList.bind((portList).toObservable()) }
                ?: portType.set("")
        }
    }
    /**
     * デバイスステータスの更新ボタンに対しての有効制御
     * @param cmdName [String] 現在の選択されたコマンド名
     */
    fun btnStatusCheck(cmdName:String) {
        if(wciAction.isNotEmpty() && parameter.item is HasModBusRtu){
            // An action named cmdName must exist, because first() throws NoSuchElementException
            // when nothing matches.
            val signalInfo = wciAction.filter { it.name == cmdName }.first().signalInfo
            if(signalInfo.isNotEmpty()) {
                signalInfo.forEach {
                    val portFragment = portEditFragments.filter { frag ->
                        frag.portNameProperty.value == it.first
                    }.firstOrNull()
                    // The first signal whose fragment has a false result turns the button status
                    // on and ends the check.
                    if (portFragment != null && !portFragment.result.value) {
                        btnActionStatus.set(true)
                        return@btnStatusCheck
                    }
                    // This is reset on every pass, so the status stays false only if no signal's
                    // fragment has a false result.
                    btnActionStatus.set(false)
                }
            } else {
                btnActionStatus.set(false)
            }
        } else {
            btnActionStatus.set(false)
        }
    }

}
