/*
 * Applies a static IP address, subnet mask and gateway through the native ERVS_SetIPstatic call.
 * The requested values are logged first. The native integer status is then handed to
 * Ervs.successOnZero, which turns it into the Either result.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI
import dra.logger.Tag
import dra.logger.logger
import org.funktionale.either.Either

internal class SetIPAddressCall(
    private val ip: String,
    private val subnetMask: String,
    private val gateWay: String
) {
    operator fun invoke(): Either<ErvsException, Boolean> {

        logger.info(Tag.SVM.Call, "setIPAddress 호출 (ip : $ip / subnetMask : $subnetMask / gateway : $gateWay)")

        return Ervs.successOnZero(Ervs.response {
            Ervs.go(ERVS_JNI::ERVS_SetIPstatic, ip.toNullTerminatedString(), subnetMask.toNullTerminatedString(), gateWay.toNullTerminatedString()).toInt()
        })
    }
}
