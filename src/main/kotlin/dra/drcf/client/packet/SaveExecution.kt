package dra.drcf.client.packet

/**
 * 저장 및 실행 유무 활용 열거형
 */
enum class SaveExecution(val code: Short) {
	/**
	 * Code 0 only executes, and code 1 saves and then executes.
	 */
	DEFAULT(0),				// 실행만
	SAVE_AND_EXECUTE(1)		// 저장 및 실행
}
