/*
 * Returns the result of GetIPstatic when it is a String, and otherwise an empty string.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

object IpAddressSource: () -> String {

    override fun invoke(): String = Ervs.go(ERVS_JNI::GetIPstatic) as? String ?: ""
}
