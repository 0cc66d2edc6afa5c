package dra.node.motion

/**
 * 대상 모션의 Blending Mode
 */
enum class BlendingMode(val code: String) {
	/**
	 * Each mode keeps a fixed code string, separate from its enum name.
	 */
	DUPLICATE("DR_MV_RA_DUPLICATE"),        /* duplicate */
	OVERRIDE("DR_MV_RA_OVERRIDE")           /* replace */
}
