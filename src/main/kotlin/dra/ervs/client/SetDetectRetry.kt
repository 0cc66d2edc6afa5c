package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

/**
 * 视觉主检测重试次数
 * 中文名：设置主作业检测重试
 *
 * @param jobId 作业号
 * @param count 重试次数
 */
suspend fun Ervs.setDetectRetry(
        jobId: Int,
        count: Int
) = c {
    // Only a zero native return counts as success; other codes mean failure.
    Ervs.successOnZero(
            Ervs.response {
                Ervs.go(ERVS_JNI::ERVS_SetMainJobDetectRetry, jobId, count)
            }
    )
}
