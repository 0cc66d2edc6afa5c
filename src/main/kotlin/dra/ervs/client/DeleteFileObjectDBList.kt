/*
 * Calls ERVS_FileDeleteObjectDBList with "./ERVS_DB" and id; the Int result goes to
 * successOnGreaterThanOrEqualZero, and deleteJob runs this after removing the job's tools.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import org.funktionale.either.Either

suspend fun Ervs.deleteFileObjectDBList(id: Int): Either<ErvsException, Int> =
        c {
            successOnGreaterThanOrEqualZero(
                    response { (go(ERVS_JNI::ERVS_FileDeleteObjectDBList, "./ERVS_DB", id)).toInt() }
            )
        }
