/*
 * Passes id to ERVS_DB_Del_ID through go and checks the Int result with successOnZero; deleteJob
 * runs this as its last deletion step.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import org.funktionale.either.Either

suspend fun Ervs.deleteDbById(id: Int): Either<ErvsException, Boolean> =
        c {
            successOnZero(
                    response {
                        (go(ERVS_JNI::ERVS_DB_Del_ID, id)).toInt()
                    }
            )
        }
