package dra.drcf.client.packet

/**
 * 만족 유무 활용 열거형
 */
enum class Satisfaction(val code: Short) {
	/**
	 * There are only two codes: 0 for not satisfied and 1 for satisfied.
	 */
	UNSATISFYIED(0),		// 만족하지 않음
	SATISFIED(1)			// 만족함
}
