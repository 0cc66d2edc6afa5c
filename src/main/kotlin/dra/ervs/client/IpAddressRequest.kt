/*
 * Passes IpAddressSource through Ervs.response and successOnNotBlank to get an address string.
 */
package dra.ervs.client

import org.funktionale.either.Either

data class IpAddressRequest(private val unit: Unit = Unit) {

    fun run(): Either<ErvsException, String> = Ervs.successOnNotBlank(Ervs.response(IpAddressSource))
}
