package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

/** 두 폴리곤 객체 외곽선 사이 거리 검사 설정값 반환 메서드
 *
 * @sample
 * public int ERVS_GetObjectTwoLineDistanceInspection(int m_nToolID)
 */
suspend fun Ervs.distanceGetInspection(toolId: Int) = withErvs {
    // Raw native response is returned, without the setter's zero-success mapping.
    response { go(ERVS_JNI::ERVS_GetObjectTwoLineDistanceInspection, toolId) }
}
