/*
 * Inserts one test Modbus TCP slave config, then 100 register-output signals that point to it
 * through slaveModel.id, so the config insert must run before the signals.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.ModbusIoNoType
import dra.engine.database.jooq.tables.pojos.ModbusConfig
import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.engine.repository.ModbusRepository
import dra.engine.repository.ModbusTcpRepository

import java.util.UUID

import javafx.event.ActionEvent

/** 테스트용 Modbus TCP 슬레이브 설정과 신호 100개를 추가하는 이벤트 */
internal class AddModbusSlaveAction {
    suspend operator fun invoke(event: ActionEvent) {
        // apply runs the insert but still returns the config itself, so slaveModel holds that
        // object.
        val slaveModel = ModbusConfig(
            1,
            UUID.randomUUID(),
            "192.168.137.50",
            502,
            false,
            true,
            true
        ).apply { ModbusTcpRepository.insertModbusConfig(this) }

        // count runs from 0 to 99, giving the names test0 through test99 and filling the last two
        // arguments with the same value.
        repeat(100) { count ->
            ModbusRepository.insertModbusConfigSignal(
                ModbusConfigSignal(
                    UUID.randomUUID(),
                    slaveModel.id,
                    "test$count",
                    "",
                    255L,
                    ModbusIoNoType.REGISTER_OUTPUT,
                    count,
                    count
                )
            )
        }
    }
}
