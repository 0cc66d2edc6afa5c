/*
 * Turns the robot's safety mode, robot state and safety state into a pair of strings: a first
 * string of "manual", "auto", "backdrive" or empty, and a message code. The one method reads two
 * configuration flags and picks one of two lookup tables. The looser table, used in develop or
 * simulator mode, is keyed on mode and state; the stricter one is keyed on all three values. Each
 * table is a when over sets of enum values, so the order inside setOf does not matter and the
 * first matching branch wins. Combinations a table does not list fall to its else branch, and the
 * two else branches return different results.
 */
package dra.smartcontroller.view.common

import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetyStateMode
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import dra.logger.logger

/**
 * Holds no state, so it needs no setup; the result depends only on the three arguments and the two
 * configuration flags, which are read on every call.
 */
object RobotStatus {

	/**
	 * Set equality compares members. The three parameters are of three different enum types, so a
	 * built set always holds two or three distinct elements. It equals a branch set only when that
	 * set holds exactly the same values.
	 */
	fun robotStatusStyleAndMessageCode(safetyMode: SafetyModeType, state: RobotState, safetyState: SafetyStateMode): Pair<String, String> {
		// 현재 로봇 설정
		val isDevelopMode = configuration[SmartController.developMode]!!
		// The !! makes a missing configuration entry throw a NullPointerException, so no lookup
		// table is reached.
		val isSimulatorMode = configuration[SmartController.simulatorMode]!!
		// Either flag alone selects the two-value table; the safety state has to match only when
		// both flags are false.
		return if (isDevelopMode || isSimulatorMode) {
			// 개발 또는 시뮬레이터 모드: 안전 상태 없이 판단
			when (setOf(state, safetyMode)) {
				setOf(SafetyModeType.MANUAL, RobotState.SAFE_OFF) -> {
					"manual" to "MSG_COM_STATUS_004"
				}

				setOf(SafetyModeType.MANUAL, RobotState.SAFE_OFF_CRITICAL) -> {
					"manual" to "MSG_COM_STATUS_004"
				}

				setOf(SafetyModeType.MANUAL, RobotState.EMERGENCY_STOP) -> {
					"manual" to "MSG_COM_STATUS_007"
				}

				setOf(SafetyModeType.MANUAL, RobotState.SAFETY_STOP) -> {
					"manual" to "MSG_COM_STATUS_030"
				}

				setOf(SafetyModeType.MANUAL, RobotState.SAFETY_STOP_CRITICAL) -> {
					"manual" to "MSG_COM_STATUS_030"
				}

				// RECOVERY mode rows still return "manual" as the first string, and they share the
				// MANUAL message codes for the stop states.
				setOf(SafetyModeType.RECOVERY, RobotState.RECOVERY) -> {
					"manual" to "MSG_COM_STATUS_015"
				}

				setOf(SafetyModeType.RECOVERY, RobotState.SAFE_OFF) -> {
					"manual" to "MSG_COM_STATUS_004"
				}

				setOf(SafetyModeType.RECOVERY, RobotState.SAFE_OFF_CRITICAL) -> {
					"manual" to "MSG_COM_STATUS_004"
				}

				setOf(SafetyModeType.RECOVERY, RobotState.EMERGENCY_STOP) -> {
					"manual" to "MSG_COM_STATUS_007"
				}

				setOf(SafetyModeType.RECOVERY, RobotState.SAFETY_STOP) -> {
					"manual" to "MSG_COM_STATUS_030"
				}

				setOf(SafetyModeType.RECOVERY, RobotState.SAFETY_STOP_CRITICAL) -> {
					"manual" to "MSG_COM_STATUS_030"
				}

				setOf(SafetyModeType.RECOVERY, RobotState.OPERATING) -> {
					"manual" to "MSG_COM_STATUS_016"
				}

				setOf(SafetyModeType.RECOVERY, RobotState.HOMMING) -> {
					"manual" to "MSG_COM_STATUS_016"
				}

				setOf(SafetyModeType.RECOVERY, RobotState.HAND_GUIDING) -> {
					"manual" to "MSG_COM_STATUS_017"
				}

				setOf(SafetyModeType.MANUAL, RobotState.READY) -> {
					"manual" to "MSG_COM_STATUS_018"
				}

				setOf(SafetyModeType.MANUAL, RobotState.OPERATING) -> {
					"manual" to "MSG_COM_STATUS_019"
				}

				setOf(SafetyModeType.MANUAL, RobotState.HOMMING) -> {
					"manual" to "MSG_COM_STATUS_019"
				}

				setOf(SafetyModeType.MANUAL, RobotState.HAND_GUIDING) -> {
					"manual" to "MSG_COM_STATUS_020"
				}

				setOf(SafetyModeType.AUTO, RobotState.SAFE_OFF) -> {
					"auto" to "MSG_COM_STATUS_004"
				}

				setOf(SafetyModeType.AUTO, RobotState.SAFE_OFF_CRITICAL) -> {
					"auto" to "MSG_COM_STATUS_004"
				}

				setOf(SafetyModeType.AUTO, RobotState.EMERGENCY_STOP) -> {
					"auto" to "MSG_COM_STATUS_007"
				}

				setOf(SafetyModeType.AUTO, RobotState.SAFETY_STOP) -> {
					"auto" to "MSG_COM_STATUS_030"
				}

				setOf(SafetyModeType.AUTO, RobotState.SAFETY_STOP_CRITICAL) -> {
					"auto" to "MSG_COM_STATUS_030"
				}

				// The only place this table reads safetyState: AUTO with READY gives
				// MSG_COM_STATUS_024 when the safety state is AUTO_JOG_HOMMING_SOS and
				// MSG_COM_STATUS_022 for any other safety state.
				setOf(SafetyModeType.AUTO, RobotState.READY) -> {
					if (safetyState == SafetyStateMode.AUTO_JOG_HOMMING_SOS) "auto" to "MSG_COM_STATUS_024"
					else "auto" to "MSG_COM_STATUS_022"
				}

				setOf(SafetyModeType.AUTO, RobotState.OPERATING) -> {
					"auto" to "MSG_COM_STATUS_023"
				}

				setOf(SafetyModeType.AUTO, RobotState.HOMMING) -> {
					"auto" to "MSG_COM_STATUS_023"
				}

				setOf(SafetyModeType.AUTO, RobotState.HAND_GUIDING) -> {
					"auto" to "MSG_COM_STATUS_025"
				}

				// MEASURING appears in this table only with OPERATING; MEASURING with a stop state
				// falls to the else branch, while the three-value table does list those
				// combinations.
				setOf(SafetyModeType.MEASURING, RobotState.OPERATING) -> {
					"auto" to "MSG_COM_STATUS_021"
				}

				// Here the initial state yields an empty first string, whereas the three-value
				// table returns "auto" for the same mode and state.
				setOf(SafetyModeType.INITIAL, RobotState.POWER_ON_STANDBY) -> {
					"" to "MSG_COM_STATUS_026"
				}

				// BACK_DRIVE rows are the only ones giving "backdrive"; here SAFE_OFF and
				// SAFE_OFF_CRITICAL map to MSG_COM_STATUS_027, where the other modes use
				// MSG_COM_STATUS_004.
				setOf(SafetyModeType.BACK_DRIVE, RobotState.SAFE_OFF) -> {
					"backdrive" to "MSG_COM_STATUS_027"
				}

				setOf(SafetyModeType.BACK_DRIVE, RobotState.SAFE_OFF_CRITICAL) -> {
					"backdrive" to "MSG_COM_STATUS_027"
				}

				setOf(SafetyModeType.BACK_DRIVE, RobotState.EMERGENCY_STOP) -> {
					"backdrive" to "MSG_COM_STATUS_007"
				}

				setOf(SafetyModeType.BACK_DRIVE, RobotState.RECOVERY) -> {
					"backdrive" to "MSG_COM_STATUS_028"
				}

				// Any pair not listed, such as BACK_DRIVE with SAFETY_STOP, reaches the following
				// else, which returns an empty first string with MSG_COM_STATUS_018 and logs
				// nothing.
				setOf(SafetyModeType.BACK_DRIVE, RobotState.HAND_GUIDING) -> {
					"backdrive" to "MSG_COM_STATUS_029"
				}

				else -> {
					"" to "MSG_COM_STATUS_018"
				}
			}

		} else {
			// Every branch names one value of each enum, so a combination matches only with the
			// exact safety state listed. For example AUTO with OPERATING matches only
			// STANDARD_WORKSPACE_SOS, STANDARD_WORKSPACE_MOVE, COLLABORATIVE_WORKSPACE_SOS,
			// COLLABORATIVE_WORKSPACE_MOVE or COLLISION_OFF_RUN; with any other safety state it
			// reaches the else branch.
			when (setOf(state, safetyMode, safetyState)) {
				// Each stop state pairs with one fixed safety state: SAFE_OFF, SAFE_OFF_CRITICAL
				// and EMERGENCY_STOP with SAFETY_STO, and SAFETY_STOP and SAFETY_STOP_CRITICAL
				// with SAFETY_SOS.
				setOf(SafetyModeType.MANUAL, RobotState.SAFE_OFF, SafetyStateMode.SAFETY_STO) -> {
					"manual" to "MSG_COM_STATUS_004"
				}

				setOf(SafetyModeType.MANUAL, RobotState.SAFE_OFF_CRITICAL, SafetyStateMode.SAFETY_STO) -> {
					"manual" to "MSG_COM_STATUS_004"
				}

				setOf(SafetyModeType.MANUAL, RobotState.EMERGENCY_STOP, SafetyStateMode.SAFETY_STO) -> {
					"manual" to "MSG_COM_STATUS_007"
				}

				setOf(SafetyModeType.MANUAL, RobotState.SAFETY_STOP, SafetyStateMode.SAFETY_SOS) -> {
					"manual" to "MSG_COM_STATUS_030"
				}

				setOf(SafetyModeType.MANUAL, RobotState.SAFETY_STOP_CRITICAL, SafetyStateMode.SAFETY_SOS) -> {
					"manual" to "MSG_COM_STATUS_030"
				}

				// Recovery rows split on the safety state: RECOVERY_SOS goes with
				// RobotState.RECOVERY, RECOVERY_MOVE with OPERATING or HOMMING, and
				// RECOVERY_HAND_GUIDE_MOVE with HAND_GUIDING.
				setOf(SafetyModeType.RECOVERY, RobotState.RECOVERY, SafetyStateMode.RECOVERY_SOS) -> {
					"manual" to "MSG_COM_STATUS_015"
				}

				setOf(SafetyModeType.RECOVERY, RobotState.SAFE_OFF, SafetyStateMode.SAFETY_STO) -> {
					"manual" to "MSG_COM_STATUS_004"
				}

				setOf(SafetyModeType.RECOVERY, RobotState.SAFE_OFF_CRITICAL, SafetyStateMode.SAFETY_STO) -> {
					"manual" to "MSG_COM_STATUS_004"
				}

				setOf(SafetyModeType.RECOVERY, RobotState.EMERGENCY_STOP, SafetyStateMode.SAFETY_STO) -> {
					"manual" to "MSG_COM_STATUS_007"
				}

				setOf(SafetyModeType.RECOVERY, RobotState.SAFETY_STOP, SafetyStateMode.SAFETY_SOS) -> {
					"manual" to "MSG_COM_STATUS_030"
				}

				setOf(SafetyModeType.RECOVERY, RobotState.SAFETY_STOP_CRITICAL, SafetyStateMode.SAFETY_SOS) -> {
					"manual" to "MSG_COM_STATUS_030"
				}

				setOf(SafetyModeType.RECOVERY, RobotState.OPERATING, SafetyStateMode.RECOVERY_MOVE) -> {
					"manual" to "MSG_COM_STATUS_016"
				}

				setOf(SafetyModeType.RECOVERY, RobotState.HOMMING, SafetyStateMode.RECOVERY_MOVE) -> {
					"manual" to "MSG_COM_STATUS_016"
				}

				setOf(SafetyModeType.RECOVERY, RobotState.HAND_GUIDING, SafetyStateMode.RECOVERY_HAND_GUIDE_MOVE) -> {
					"manual" to "MSG_COM_STATUS_017"
				}

				setOf(SafetyModeType.MANUAL, RobotState.READY, SafetyStateMode.JOG_HOMMING_SOS) -> {
					"manual" to "MSG_COM_STATUS_018"
				}

				setOf(SafetyModeType.MANUAL, RobotState.OPERATING, SafetyStateMode.JOG_HOMMING_MOVE) -> {
					"manual" to "MSG_COM_STATUS_019"
				}

				setOf(SafetyModeType.MANUAL, RobotState.HOMMING, SafetyStateMode.JOG_HOMMING_MOVE) -> {
					"manual" to "MSG_COM_STATUS_019"
				}

				setOf(SafetyModeType.MANUAL, RobotState.HAND_GUIDING, SafetyStateMode.HAND_GUIDE_MOVE) -> {
					"manual" to "MSG_COM_STATUS_020"
				}

				setOf(SafetyModeType.AUTO, RobotState.SAFE_OFF, SafetyStateMode.SAFETY_STO) -> {
					"auto" to "MSG_COM_STATUS_004"
				}

				setOf(SafetyModeType.AUTO, RobotState.SAFE_OFF_CRITICAL, SafetyStateMode.SAFETY_STO) -> {
					"auto" to "MSG_COM_STATUS_004"
				}

				// MEASURING stop states appear only in this table; they return the first string
				// "auto" with the same codes as AUTO.
				setOf(SafetyModeType.MEASURING, RobotState.SAFE_OFF, SafetyStateMode.SAFETY_STO) -> {
					"auto" to "MSG_COM_STATUS_004"
				}

				setOf(SafetyModeType.MEASURING, RobotState.SAFE_OFF_CRITICAL, SafetyStateMode.SAFETY_STO) -> {
					"auto" to "MSG_COM_STATUS_004"
				}

				// 비상 정지 -> AUTO, EMERGENCY_STOP
				setOf(SafetyModeType.AUTO, RobotState.EMERGENCY_STOP, SafetyStateMode.SAFETY_STO) -> {
					"auto" to "MSG_COM_STATUS_007"
				}

				setOf(SafetyModeType.MEASURING, RobotState.EMERGENCY_STOP, SafetyStateMode.SAFETY_STO) -> {
					"auto" to "MSG_COM_STATUS_007"
				}

				setOf(SafetyModeType.AUTO, RobotState.SAFETY_STOP, SafetyStateMode.SAFETY_SOS) -> {
					"auto" to "MSG_COM_STATUS_030"
				}

				setOf(SafetyModeType.AUTO, RobotState.SAFETY_STOP_CRITICAL, SafetyStateMode.SAFETY_SOS) -> {
					"auto" to "MSG_COM_STATUS_030"
				}

				setOf(SafetyModeType.MEASURING, RobotState.SAFETY_STOP, SafetyStateMode.SAFETY_SOS) -> {
					"auto" to "MSG_COM_STATUS_030"
				}

				setOf(SafetyModeType.MEASURING, RobotState.SAFETY_STOP_CRITICAL, SafetyStateMode.SAFETY_SOS) -> {
					"auto" to "MSG_COM_STATUS_030"
				}

				setOf(SafetyModeType.MEASURING, RobotState.OPERATING, SafetyStateMode.AUTO_MEASURE_RUN) -> {
					"auto" to "MSG_COM_STATUS_021"
				}

				// The workspace _SOS safety states give MSG_COM_STATUS_022 even when the robot
				// state is OPERATING or HOMMING, so the safety state, not the robot state, decides
				// the code; for example AUTO, HOMMING, COLLABORATIVE_WORKSPACE_SOS returns "auto"
				// to MSG_COM_STATUS_022.
				setOf(SafetyModeType.AUTO, RobotState.READY, SafetyStateMode.STANDARD_WORKSPACE_SOS) ->
					"auto" to "MSG_COM_STATUS_022"

				setOf(SafetyModeType.AUTO, RobotState.OPERATING, SafetyStateMode.STANDARD_WORKSPACE_SOS) ->
					"auto" to "MSG_COM_STATUS_022"

				setOf(SafetyModeType.AUTO, RobotState.HOMMING, SafetyStateMode.STANDARD_WORKSPACE_SOS) ->
					"auto" to "MSG_COM_STATUS_022"

				setOf(SafetyModeType.AUTO, RobotState.READY, SafetyStateMode.COLLABORATIVE_WORKSPACE_SOS) ->
					"auto" to "MSG_COM_STATUS_022"

				setOf(SafetyModeType.AUTO, RobotState.OPERATING, SafetyStateMode.COLLABORATIVE_WORKSPACE_SOS) ->
					"auto" to "MSG_COM_STATUS_022"

				setOf(SafetyModeType.AUTO, RobotState.HOMMING, SafetyStateMode.COLLABORATIVE_WORKSPACE_SOS) ->
					"auto" to "MSG_COM_STATUS_022"

				// The workspace _MOVE states and COLLISION_OFF_RUN give MSG_COM_STATUS_023 even
				// with READY, the reverse of the _SOS rows above; for example AUTO, READY,
				// STANDARD_WORKSPACE_MOVE returns "auto" to MSG_COM_STATUS_023.
				setOf(SafetyModeType.AUTO, RobotState.OPERATING, SafetyStateMode.STANDARD_WORKSPACE_MOVE) -> {
					"auto" to "MSG_COM_STATUS_023"
				}

				setOf(SafetyModeType.AUTO, RobotState.HOMMING, SafetyStateMode.STANDARD_WORKSPACE_MOVE) -> {
					"auto" to "MSG_COM_STATUS_023"
				}

				setOf(SafetyModeType.AUTO, RobotState.READY, SafetyStateMode.STANDARD_WORKSPACE_MOVE) -> {
					"auto" to "MSG_COM_STATUS_023"
				}

				setOf(SafetyModeType.AUTO, RobotState.OPERATING, SafetyStateMode.COLLABORATIVE_WORKSPACE_MOVE) -> {
					"auto" to "MSG_COM_STATUS_023"
				}

				setOf(SafetyModeType.AUTO, RobotState.HOMMING, SafetyStateMode.COLLABORATIVE_WORKSPACE_MOVE) -> {
					"auto" to "MSG_COM_STATUS_023"
				}

				setOf(SafetyModeType.AUTO, RobotState.READY, SafetyStateMode.COLLABORATIVE_WORKSPACE_MOVE) -> {
					"auto" to "MSG_COM_STATUS_023"
				}

				setOf(SafetyModeType.AUTO, RobotState.OPERATING, SafetyStateMode.COLLISION_OFF_RUN) -> {
					"auto" to "MSG_COM_STATUS_023"
				}

				setOf(SafetyModeType.AUTO, RobotState.HOMMING, SafetyStateMode.COLLISION_OFF_RUN) -> {
					"auto" to "MSG_COM_STATUS_023"
				}

				setOf(SafetyModeType.AUTO, RobotState.READY, SafetyStateMode.COLLISION_OFF_RUN) -> {
					"auto" to "MSG_COM_STATUS_023"
				}


				// Gives the same code as the two-value table does for AUTO, READY with this safety
				// state, so both tables agree on this combination.
				setOf(SafetyModeType.AUTO, RobotState.READY, SafetyStateMode.AUTO_JOG_HOMMING_SOS) -> {
					"auto" to "MSG_COM_STATUS_024"
				}

				// Auto Jog
				setOf(SafetyModeType.AUTO, RobotState.HAND_GUIDING, SafetyStateMode.AUTO_JOG_HOMMING_MOVE) -> {
					"auto" to "MSG_COM_STATUS_025"
				}

				// 초기상태 -> INITIAL, POWER_ON_STANDBY
				setOf(SafetyModeType.INITIAL, RobotState.POWER_ON_STANDBY, SafetyStateMode.BOOT_UP) ->
					"auto" to "MSG_COM_STATUS_026"

				// SafetyModeType.INITIAL and SafetyStateMode.INITIAL belong to different enums and
				// stay distinct set members, so this key has three elements; the BOOT_UP and
				// INITIAL safety states both give MSG_COM_STATUS_026.
				setOf(SafetyModeType.INITIAL, RobotState.POWER_ON_STANDBY, SafetyStateMode.INITIAL) ->
					"auto" to "MSG_COM_STATUS_026"

				setOf(SafetyModeType.BACK_DRIVE, RobotState.SAFE_OFF, SafetyStateMode.SAFETY_STO) -> {
					"backdrive" to "MSG_COM_STATUS_027"
				}

				setOf(SafetyModeType.BACK_DRIVE, RobotState.SAFE_OFF_CRITICAL, SafetyStateMode.SAFETY_STO) -> {
					"backdrive" to "MSG_COM_STATUS_027"
				}

				setOf(SafetyModeType.BACK_DRIVE, RobotState.EMERGENCY_STOP, SafetyStateMode.SAFETY_STO) -> {
					"backdrive" to "MSG_COM_STATUS_007"
				}

				// RECOVERY and HAND_GUIDING both use the RECOVERY_BACK_DRIVE safety state, so the
				// robot state alone decides between MSG_COM_STATUS_028 and MSG_COM_STATUS_029.
				setOf(SafetyModeType.BACK_DRIVE, RobotState.RECOVERY, SafetyStateMode.RECOVERY_BACK_DRIVE) -> {
					"backdrive" to "MSG_COM_STATUS_028"
				}

				setOf(SafetyModeType.BACK_DRIVE, RobotState.HAND_GUIDING, SafetyStateMode.RECOVERY_BACK_DRIVE) -> {
					"backdrive" to "MSG_COM_STATUS_029"
				}

				else -> {
					// Unlike the two-value table, an unmatched combination is logged with all
					// three values and returns two empty strings, so the caller gets an empty
					// message code instead of a default one.
					logger.warn(Tag.UI.ScreenUpdate, "Not matched status [state $state, safetyMode $safetyMode, " +
							"safetyState $safetyState]")
					"" to ""
				}
			}
		}
	}

}
