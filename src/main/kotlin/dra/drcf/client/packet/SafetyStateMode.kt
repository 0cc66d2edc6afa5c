package dra.drcf.client.packet

/**
 * packetCode is the value carried in packets. Here it runs 0 to 18 in declaration order, but it is
 * set explicitly, so new states must take unused codes rather than rely on position.
 */
enum class SafetyStateMode(val packetCode: Short) {
	BOOT_UP(0),							// 부팅 상태
	INITIAL(1),							// 서비스 진입으로 제어기 준비 대기 중인 상태
	SAFETY_STO(2),						// 긴급 정지, 안전 정지를 작업을 위해 복귀하기 위해 STO로 복귀한 상태
    SAFETY_SOS(3),						// 긴급 정지, 안전 정지를 작업을 위해 해제하여 감속 정지 중인 상태
    JOG_HOMMING_SOS(4),					// 조그 호밍 상태
    JOG_HOMMING_MOVE(5),				// 호밍을 위해 조그 이동 상태
    HAND_GUIDE_MOVE(6),					// 핸드가이드 상태
    RECOVERY_SOS(7),					// 회수 시작을 위해 구동 OFF후 회수 준비 중인 상태
    RECOVERY_MOVE(8),					// 로봇 동작 회수 이동 상태
    RECOVERY_BACK_DRIVE(9),				// 백드라이브 상태
    RECOVERY_HAND_GUIDE_MOVE(10),		// 회수 작업 중 핸드가이드 상태
    STANDARD_WORKSPACE_SOS(11),			// SOS 감속 정지
    STANDARD_WORKSPACE_MOVE(12),		// SOS 재진입 해제
    COLLABORATIVE_WORKSPACE_SOS(13),	// 협동 영역 감지 SOS
    COLLABORATIVE_WORKSPACE_MOVE(14),	// 협동 영역 해제
    COLLISION_OFF_RUN(15),				// 충돌 OFF 동작 중 상태
    AUTO_MEASURE_RUN(16),				// 조그호밍 측정 동작 중
    AUTO_JOG_HOMMING_SOS(17),			// 조그 서보 온 진입
    AUTO_JOG_HOMMING_MOVE(18),			// 조그 호밍 중 동작
}
