package dra.smartcontroller.view.setup.cobosol

import dra.dsl.workcell.FocasAddressType

/**
 * 각 머신들의 주소별 실제 데이터 타입 명세
 */
@Suppress("unused")
enum class CobosolMachineState(
    val machine: CobosolMachineType,
    val type: FocasAddressType,
    val addr: Int,
    val offset: Short
) {

    ////////////////////////
    // TC.R3000.00 : 로봇시스템 준비완료 신호 (ON:정상가동 OFF:로봇시스템 알람 및 전원오프)
    TC_ROBOT_ONLINE(
        machine = CobosolMachineType.TC,
        type = FocasAddressType.R,
        addr = 3000,
        offset = 0
    ),
    // TC.R3500.00 : 자동, 수동 모드 여부 (ON:자동 OFF:수동)
    TC_READY(
        machine = CobosolMachineType.TC,
        type = FocasAddressType.R,
        addr = 3500,
        offset = 0
    ),
    // TC.R3500.03 : Auto 가동 정상 모드 (ON:가동중 OFF:미가동)
    TC_RUN(
        machine = CobosolMachineType.TC,
        type = FocasAddressType.R,
        addr = 3500,
        offset = 3
    ),
    // TC.R3501.02 : Auto 가동 정지 모드 (ON:정지 OFF:미정지)
    TC_STOP(
        machine = CobosolMachineType.TC,
        type = FocasAddressType.R,
        addr = 3501,
        offset = 2
    ),
    // TC.R3500.02 : Auto 가동 알람 모드 (ON:알람 OFF:미알람)
    TC_ALARM(
        machine = CobosolMachineType.TC,
        type = FocasAddressType.R,
        addr = 3500,
        offset = 2
    ),
    //////////////////////////
    ////////////////////////
    // MC.R3100.00 : 로봇시스템 준비완료 신호 (ON:정상가동 OFF:로봇시스템 알람 및 전원오프)
    MC_ROBOT_ONLINE(
        machine = CobosolMachineType.MC,
        type = FocasAddressType.R,
        addr = 3100,
        offset = 0
    ),
    // MC.R3300.00 : 자동, 수동 모드 여부 (ON:자동 OFF:수동)
    MC_READY(
        machine = CobosolMachineType.MC,
        type = FocasAddressType.R,
        addr = 3300,
        offset = 0
    ),
    // MC.R3300.03 : Auto 가동 정상 모드 (ON:가동중 OFF:미가동)
    MC_RUN(
        machine = CobosolMachineType.MC,
        type = FocasAddressType.R,
        addr = 3300,
        offset = 3
    ),
    // MC.R3301.02 : Auto 가동 정지 모드 (ON:정지 OFF:미정지)
    MC_STOP(
        machine = CobosolMachineType.MC,
        type = FocasAddressType.R,
        addr = 3301,
        offset = 2
    ),
    // MC.R3300.02 : Auto 가동 알람 모드 (ON:알람 OFF:미알람)
    @Suppress("SpellCheckingInspection")
    MC_ALARM(
        machine = CobosolMachineType.MC,
        type = FocasAddressType.R,
        addr = 3300,
        offset = 2
    );
    //////////////////////////

    fun isMatch(machine: CobosolMachineType?, type: String, addr: Int, offset: Short): Boolean {
        // The type is matched by enum name, so the string must be exact, e.g. "R". A null machine
        // never matches. READY, RUN and ALARM share one word, e.g. R3500, and differ only by
        // offset, so the offset must match too.
        return this.machine == machine
                && this.type.name == type
                && this.addr == addr
                && this.offset == offset
    }

    /**
     * Each of these predicates accepts both the TC and the MC entry of its kind.
     */
    fun isMatchReady(): Boolean {
        return when (this) {
            TC_READY -> true
            MC_READY -> true
            else -> false
        }
    }

    fun isMatchRun(): Boolean {
        return when (this) {
            TC_RUN -> true
            MC_RUN -> true
            else -> false
        }
    }

    fun isMatchStop(): Boolean {
        return when (this) {
            TC_STOP -> true
            MC_STOP -> true
            else -> false
        }
    }

    fun isMatchAlarm(): Boolean {
        return when (this) {
            TC_ALARM -> true
            MC_ALARM -> true
            else -> false
        }
    }

    /**
     * This checks the two alarm entries, not the receiver, so every entry gives the same result.
     */
    @Suppress("SameParameterValue")
    fun isMatchAlarm(machine: CobosolMachineType?, type: String, addr: Int, offset: Short): Boolean {
        if (TC_ALARM.machine == machine
            && TC_ALARM.type.name == type
            && TC_ALARM.addr == addr
            && TC_ALARM.offset == offset) {
            return true
        }
        if (MC_ALARM.machine == machine
            && MC_ALARM.type.name == type
            && MC_ALARM.addr == addr
            && MC_ALARM.offset == offset) {
            return true
        }
        return false
    }

    /**
     * This also ignores the receiver. A null machine, or any type other than TC or MC, returns
     * false.
     */
    fun checkRobotOnline(machine: CobosolMachineType?, type: String, addr: Int, offset: Short): Boolean {
        return when (machine) {
            CobosolMachineType.TC -> TC_ROBOT_ONLINE.machine == machine
                    && TC_ROBOT_ONLINE.type.name == type
                    && TC_ROBOT_ONLINE.addr == addr
                    && TC_ROBOT_ONLINE.offset == offset
            CobosolMachineType.MC -> MC_ROBOT_ONLINE.machine == machine
                    && MC_ROBOT_ONLINE.type.name == type
                    && MC_ROBOT_ONLINE.addr == addr
                    && MC_ROBOT_ONLINE.offset == offset
            else -> false
        }
    }
}
