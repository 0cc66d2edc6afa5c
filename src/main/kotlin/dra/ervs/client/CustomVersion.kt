/*
 * Each call to invoke asks ERVS_GetCustomVersion for the version string and returns an empty
 * string when null comes back.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

internal object CustomVersion : Function0<String> by {
    Ervs.go(ERVS_JNI::ERVS_GetCustomVersion) ?: ""
}
