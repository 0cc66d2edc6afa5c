package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import dra.common.andThen

import org.funktionale.either.Either

// Removes the job's tools, then its object DB list entries, then its DB record; yields the job id.
suspend infix fun Ervs.deleteJob(id: Int): Either<ErvsException, Int> =
        c {
            successOnZero(
                    response { (go(ERVS_JNI::ERVS_DeleteToolsOfJob, id)).toInt() }
            ).andThen {
                deleteFileObjectDBList(id)
            }.andThen {
                // The Int from deleteFileObjectDBList is dropped; the chain ends with the job id.
                deleteDbById(id)
            }.andThen { Either.right(id) }
        }
