/*
 * Selects a job: the non-negative result of ERVS_SetObject must equal the requested id before
 * getJob fetches that job.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import dra.common.andThen

import org.funktionale.either.Either

/**
 * 选择作业
 * 中文名：设置物体
 */
suspend fun Ervs.setCurrentJob(
        id: Int,
) = c {
    Ervs.successOnGreaterThanOrEqualZero(
            Ervs.response {
                Ervs.go(ERVS_JNI::ERVS_SetObject, id)
            }
    )
            .andThen { jobId ->
                // 返回的当前作业号必须与请求的一致
                if (jobId >= 0 && jobId == id) {
                    Ervs.getJob(jobId)
                } else {
                    // A mismatch fails here, e.g. requesting id 3 but getting back 2 gives
                    // ErvsInvalidValueException.
                    Either.left(ErvsInvalidValueException())
                }
            }
}
