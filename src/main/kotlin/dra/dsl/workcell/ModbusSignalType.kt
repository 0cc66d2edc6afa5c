/*
 * Lists Modbus read and write commands as PortSignalType constants, each carrying its display text
 * in value, with DEFAULT standing for no command. toString returns a literal for each constant
 * that matches its value, so both must be kept in step when a constant is added or renamed.
 */
package dra.dsl.workcell

/**
 * Modbus 통신 명령어 종류
 */
enum class ModbusSignalType(
    val value: String
) : PortSignalType {
    /**
     * 단일코일 쓰기
     */
    WRITE_COIL(value = "Write Coil"),
    /**
     * 다중코일 쓰기
     */
    WRITE_MULTIPLE_COILS(value = "Write Multiple Coils"),
    /**
     * 단일레지스터 쓰기
     */
    WRITE_REGISTER(value = "Write Register"),
    /**
     * 다중레지스터 쓰기
     */
    WRITE_MULTIPLE_REGISTERS(value = "Write Multiple Registers"),
    /**
     * 단일코일 읽기
     */
    READ_COIL(value = "Read Coil"),
    /**
     * 단일레지스터 읽기
     */
    READ_REGISTER(value = "Read Register"),
    /**
     * 다중코일 읽기
     */
    READ_MULTIPLE_COLIS(value = "Read Multiple Coils"),
    /**
     * 다중 레지스터 읽기
     */
    READ_MULTIPLE_REGISTERS(value = "Read Multiple Registers"),
    /**
     * 기본값 (명령어 없음)
     */
    DEFAULT(value = "");

    /**
     * The when covers all nine constants without an else branch, so adding a constant fails to
     * compile until it gets a branch here.
     */
    override fun toString(): String {
        return when (this) {
            WRITE_COIL -> "Write Coil"
            WRITE_MULTIPLE_COILS -> "Write Multiple Coils"
            WRITE_REGISTER -> "Write Register"
            WRITE_MULTIPLE_REGISTERS -> "Write Multiple Registers"
            READ_COIL -> "Read Coil"
            READ_REGISTER -> "Read Register"
            READ_MULTIPLE_COLIS -> "Read Multiple Coils"
            READ_MULTIPLE_REGISTERS -> "Read Multiple Registers"
            DEFAULT -> ""
        }
    }
}
