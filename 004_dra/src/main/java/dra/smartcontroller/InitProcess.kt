package dra.smartcontroller

import dra.drcf.client.Client
import dra.drcf.client.packet.RobotControlPermissionType2
import dra.dsl.workcell.WorkcellItem
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.enums.RobotModel
import dra.extenstion.isGranted
import dra.furcation.Furcation
import dra.license.LicenseManager
import dra.logger.Tag
import dra.logger.logger
import kotlinx.coroutines.delay

object InitProcess {

    suspend fun beforeInitPacket() {
        initWorkcellItemsBeforeConnect(robotInfo.initWorkcellItems)

        Client.isNotConnected.value = false

        if (ClientManager.robotModel.value == RobotModel.DEFAULT) {
            logger.warn(Tag.BOOT.Initialize, "하위제어기와 연결되었으나, 모델정보를 찾을 수 없습니다.")
        }
        if (LicenseManager.isDummyLicense(ClientManager.robotSerial.value)) {
            logger.warn(Tag.BOOT.Initialize, "하위제어기와 연결되었으나, 모델 시리얼 번호를 찾을 수 없습니다.")
        }

        // With safety reset set, the authority request and sequence reset are skipped. Only the
        // booting time is shown.
        if (ClientManager.safetyResetProperty.get()) {
            SmartControllerCommandLine.showBootingTime("하위제어기와 연결")
            return
        }

        if (Furcation.isWindows()) {
            logger.debug(Tag.SYSTEM.Info, "윈도우 TP 제어권 요청 시작")
            // Up to 8 attempts 500 ms apart, so about 4 seconds at most. If authority is never
            // granted, the loop simply ends and the sequence reset below still runs.
            for (i in 1..8) {
                // Checked before sending, so no request goes out once authority is already
                // granted.
                if (robotInfo.authority.isGranted()) {
                    // 획득하면 반복 정지
                    logger.debug(Tag.SYSTEM.Info, "윈도우 TP 제어권 획득 완료")
                    break
                }
                io.engine.client.sendRequestRobotControlAuthority(RobotControlPermissionType2.RETRIEVE)
                logger.debug(Tag.PACKET.Received, "robotInfo.robotStatus : ${robotInfo.robotStatus}")
                logger.debug(Tag.PACKET.Received, "robotInfo.robotControlPermissionType : ${robotInfo.robotControlPermissionType}")
                delay(500)
            }
        }
        logger.debug(Tag.SYSTEM.Info, "시리얼 넘버 초기화 시작")
        io.engine.client.resetSequence()
        logger.debug(Tag.SYSTEM.Info, "시리얼 넘버 초기화 완료")
        SmartControllerCommandLine.showBootingTime("하위제어기와 연결")
    }

    /**
     * 중복된 Unique WorkcellItem 제거
     * 첫번째 항목을 제외하고 모두 삭제
     */
    suspend fun checkDuplicatedUniqWorkcellItem(items: List<WorkcellItem>) {
        // Keeps the item at index 0 and removes every later one. An empty or single-item list
        // removes nothing.
        items.forEachIndexed { index, item ->
            if (index != 0) {
                logger.info(Tag.DATABASE.Delete, "Remove Workcell Item ${item.name}")
                io.engine.workCellManager.remove(item)
            }
        }
    }
}
