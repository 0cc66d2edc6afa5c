/*
 * Lists every job in three steps: it fetches the job count, sizes an id array to that count and
 * has ERVS_GetAllJobs fill the array, then loads each positive id with getJob. A Left from either
 * of the first two steps is returned at once.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.cast
import dra.ervs.model.ErvsJob
import org.funktionale.either.Either

internal suspend fun Ervs.getJobObjectListResult(): Either<ErvsException, List<ErvsJob>> {
    val jobObjectCount = Ervs.getJobObjectCount()
    val count = when (jobObjectCount) {
        is Either.Left -> return jobObjectCount.cast()
        is Either.Right -> jobObjectCount.r
    }
    // Slots the native call leaves unwritten stay zero, so the positive-id filter below drops
    // them; for ids [4, 0, 7] only jobs 4 and 7 are loaded.
    val jobIds: IntArray = IntArray(count)
    (0 until count).forEach { jobIds[it] = 0 }
    val jobIdsResult: Either<ErvsException, Int> = Ervs.successOnGreaterThanOrEqualZero(Ervs.response {
        Ervs.go(ERVS_JNI::ERVS_GetAllJobs, jobIds)
    })
    val responseCount = when (jobIdsResult) {
        is Either.Left -> return jobIdsResult.cast()
        is Either.Right -> jobIdsResult.r
    }
    val jobList:MutableList<ErvsJob> = mutableListOf()
    // Only positive ids are real jobs; jobs that fail to load are skipped.
    jobIds.filter { it > 0 }.forEach {
        val job = Ervs.getJob(it)
        if(job is Either.Right){
            jobList.add(job.r)
        }
    }
    return Either.right(jobList.toList())
}
