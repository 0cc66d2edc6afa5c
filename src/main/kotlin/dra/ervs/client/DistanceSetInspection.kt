package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

/** 두 폴리곤 객체 외곽선 사이 거리 검사 사용 여부 설정 메서드 (0 반환 시 성공)
 *
 * @sample
 * public int ERVS_SetObjectTwoLineDistanceInspection(int m_nToolID, boolean isUseSet)
 */
suspend fun Ervs.distanceSetInspection(toolId: Int, isCalc: Boolean) = withErvs {
    // isCalc goes to native isUseSet; return code 0 means success.
    successOnZero(response { go(ERVS_JNI::ERVS_SetObjectTwoLineDistanceInspection, toolId, isCalc) })
}
