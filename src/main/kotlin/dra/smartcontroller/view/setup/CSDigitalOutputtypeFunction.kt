package dra.smartcontroller.view.setup

/**
 * Codes run 0x0000 to 0x0015 without gaps across every group, so each code maps to exactly one
 * option. Reordering entries does not change packetCode.
 */
enum class CSDigitalOutputtypeFunction(val packetCode: Short) {
    // 디지털 출력 타입
    DigitalOuttypePNP(0x0000),
    DigitalOuttypeNPN(0x0001),
    // 디지털 출력 기능선택 (아날로그, 485)
    SelectFunctionAnalog(0x0002),
    SelectFunctionRS485(0x0003),
    // 485 보조전원 기능선택. (0:사용안함, 12v, 24v)
    SupplyVoltageZero(0x0004),
    SupplyVoltate12v(0x0005),
    SupplyVoltate24v(0x0006),
    // RS485 BaudRate
    Baudrate_19200(0x0007),
    Baudrate_38400(0x0008),
    Baudrate_57600(0x0009),
    Baudrate_115200(0x000A),
    Baudrate_1000000(0x000B),
    // RS485 DataBit
    Databit_5(0x000C),
    Databit_6(0x000D),
    Databit_7(0x000E),
    Databit_8(0x000F),
    Databit_9(0x0010),
    // Parity
    Parity_None(0x0011),
    Parity_Odd(0x0012),
    Parity_Even(0x0013),
    // Stop Bit
    Stop_1(0x0014),
    Stop_2(0x0015)
}
