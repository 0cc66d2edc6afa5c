package dra.drcf.client.packet

/**
 * Codes rise with progress: ENTER 0, RUNNING 1, COMPLETE 2.
 */
enum class SafetySubState(val packetCode: Short) {
	ENTER(0),		// 해당 종류의 안전 모드로 진입함
	RUNNING(1),		// 해당 종류의 안전 모드 처리가 진행 중임
	COMPLETE(2);	// 해당 종류의 안전 모드 처리가 완료됨
}
