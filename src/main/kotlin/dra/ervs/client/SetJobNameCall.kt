/*
 * Renames a job natively with ERVS_SetJobName, checked by Ervs.successOnZero, then chains
 * Ervs.setToolName for the same id and name through andThen.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.andThen
import org.funktionale.either.Either

internal class SetJobNameCall(
    private val id: Int,
    private val name: String
) {
    suspend operator fun invoke(): Either<ErvsException, String> {
        return Ervs.successOnZero(Ervs.response {
            Ervs.go(ERVS_JNI::ERVS_SetJobName, id, name).toInt()
        }).andThen {
            Ervs.setToolName(id, name)
        }
    }
}
