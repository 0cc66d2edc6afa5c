/*
 * Callable object returning the ERVS_DB_Get_Count result converted to Int.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

internal object JobObjectCount : () -> Int {
    override fun invoke(): Int {
        return (Ervs.go(ERVS_JNI::ERVS_DB_Get_Count) as Number).toInt()
    }
}
