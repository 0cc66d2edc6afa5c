/*
 * Calls ERVS_GetIdInfos for one id, which fills five single-string arrays. On success it returns
 * those arrays in a Quintuple, in the order mode, job name, tool name, tool type and state.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.common.Quintuple
import org.funktionale.either.Either
import org.funktionale.either.map

data class IdInfos(private val id: Int) {

    fun run(): Either<ErvsException, Quintuple<Array<String>, Array<String>, Array<String>, Array<String>, Array<String>>> {
        // Each array starts as one empty string. The Quintuple holds the arrays themselves, not
        // their elements, so callers read index 0.
        val mode = arrayOf("")
        val jobName = arrayOf("")
        val toolName = arrayOf("")
        val toolType = arrayOf("")
        val toolState = arrayOf("")

        // the native call writes its results into the single-element arrays
        return Ervs.successOnZero(Ervs.response { Ervs.go(ERVS_JNI::ERVS_GetIdInfos, id, mode, jobName, toolName, toolType, toolState).toInt() })
            .map { Quintuple(mode, jobName, toolName, toolType, toolState) }
    }
}
