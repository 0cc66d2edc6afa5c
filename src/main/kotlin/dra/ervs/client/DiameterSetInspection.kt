package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

/** 원 객체 지름 검사 사용 여부 설정 메서드 (0 반환 시 성공)
 *
 * @sample
 * public int ERVS_SetObjectCircleDiameterInspection(int m_nToolID, boolean isUseSet)
 */
suspend fun Ervs.diameterSetInspection(toolId: Int, isCalc: Boolean) = withErvs {
    // Native return code 0 is treated as success, per successOnZero.
    successOnZero(response { go(ERVS_JNI::ERVS_SetObjectCircleDiameterInspection, toolId, isCalc) })
}
