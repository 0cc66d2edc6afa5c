package dra.smartcontroller.view.test

import dra.ervs.client.Ervs

internal suspend fun printNetworkInfo() {
	val response =
			Ervs.getIPAddress()
					.right().get() as String
	// The response holds ip, gateway and subnet in consecutive 15-character fields.
	val ip = response.substring(0, 15).replace("/", "")
	val gateway = response.substring(15, 30).replace("/", "")
	// A response shorter than 45 characters makes substring throw, and slashes are removed from
	// each field.
	val subnet = response.substring(30, 45).replace("/", "")
	println("ip : $ip")
	println("gateway : $gateway")
	println("subnet : $subnet")
}
