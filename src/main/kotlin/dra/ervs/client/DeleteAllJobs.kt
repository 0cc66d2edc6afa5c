/*
 * Calls ERVS_DeleteAllDB with the fixed path "./ERVS_DB", converts the result to Int and checks it
 * with successOnZero inside c.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import org.funktionale.either.Either

suspend fun Ervs.deleteAllJobs(): Either<ErvsException, Boolean> =
        c {
            successOnZero(
                    response {
                        (go(ERVS_JNI::ERVS_DeleteAllDB, "./ERVS_DB")).toInt()
                    }
            )
        }
