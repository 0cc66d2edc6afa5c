package dra.smartcontroller

import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.engine.repository.EthernetIpSizeTable
import dra.engine.repository.SafetyChecksumRepository
import dra.logger.Tag.BOOT
import dra.logger.logger
import dra.smartcontroller.view.Permission
import dra.smartcontroller.view.setup.modbus.DeviceModel
import dra.smartcontroller.view.setup.modbus.ModbusController

object InitProcess {

    private val io: IoController = IoController()

    //Modbus 신호 정보를 로봇에 전송
    private suspend fun initModbusSignals(
        deviceModel: DeviceModel,
        signals:List<ModbusConfigSignal>,
        signalConfigs:List<ModbusConfigSignal>? = null,
    ): List<String>{
        val controller = ModbusController()
        val sendFailedList = arrayListOf<String>()
        //ADD SIGNAL
        for(signal in signals){
            // Without signalConfigs each signal is sent alone; with them, as a multi-signal.
            val result:Boolean = if(signalConfigs == null){
                 controller.sendAdd(
                    deviceModel = deviceModel,
                    modbusConfigSignal = signal
                )
            }					else{
                // Counts config entries whose modbusConfigId matches this signal's id; toShort
                // wraps values above 32767.
                val count:Short = signalConfigs.filter {it.modbusConfigId == signal.id}.size.toShort()
                 controller.sendAddMulti(
                    deviceModel = deviceModel,
                    modbusConfigSignal = signal,
                    multiSignalSize = count
                )
            }

            if(!result) {
                sendFailedList.add(signal.name)
                // Stops at the first failed send, so later signals are not sent and the returned
                // list holds at most one name.
                break
            }
        }
        // Empty signals give an empty list, which means every send succeeded.
        return sendFailedList
    }
    //산업용 이더넷 설정을 로봇에 전송
    private suspend fun initIndustrialEtherNetIP(){
        val data = EthernetIpSizeTable.selectEthernetIpSize()
        // toShort keeps only the low 16 bits of the stored value.
        val setValue: Short = data.run { value.toInt().toShort() }
        io.engine.client.sendSetIndustrialEthernetIp(
            runMode = setValue,
            etherNetIPAddress = data.ethernetipaddr ?: "192.168.137.100",
            profiNetIPAddress= data.profinetipaddr ?:"",
            profiNetDeviceName = data.profinetdevicename?: "",
            profiNetIPSubmask = data.profinetsubnetmask?: "",
            profiNetIPGateway = data.profinetgateway?: ""
        )
    }

    //작업환경에 대한 체크섬을 초기화
    private suspend fun initWorkspaceChecksum() {
        logger.info(BOOT.Initialize, "initWorkspaceChecksum() start")
        val history = io.engine.workCellManager.workspaceItemHistory()
        // History is seeded only when empty, so existing entries are kept across boots.
        if(history.isEmpty())
            io.engine.workCellManager.initWorkspaceItemHistory(Permission.SUPERVISOR.name)
        logger.info(BOOT.Initialize, "initWorkspaceChecksum() end")
    }
    //안전관련 설정들에 대한 체크섬을 초기화
    private suspend fun initSafetyChecksumHistory() {
        logger.info(BOOT.Initialize, "initSafetyChecksumHistory() start")
        // The model is read once and shared by the model-dependent histories.
        val robotModel =   ClientManager.robotModel.value
        SafetyChecksumRepository.initSafetyGeneralHistory(robotModel = robotModel, permission = Permission.SUPERVISOR.name)
        SafetyChecksumRepository.initSafetyPositionHistory(robotModel = robotModel, permission = Permission.SUPERVISOR.name)
        SafetyChecksumRepository.initSafetySpeedHistory(robotModel = robotModel, permission = Permission.SUPERVISOR.name)
        SafetyChecksumRepository.initSafetyStopHistory(permission = Permission.SUPERVISOR.name)
        SafetyChecksumRepository.initSafetyIoHistory(permission = Permission.SUPERVISOR.name)
        SafetyChecksumRepository.initSafetyWorkcellItemHistory(permission = Permission.SUPERVISOR.name)
        SafetyChecksumRepository.safetyStopHistory().forEach {cfg ->
            logger.info(BOOT.Initialize, "safetyStopHistory it.seq:${cfg.seq}")
        }
        logger.info(BOOT.Initialize, "initSafetyChecksumHistory() end")

    }

}
