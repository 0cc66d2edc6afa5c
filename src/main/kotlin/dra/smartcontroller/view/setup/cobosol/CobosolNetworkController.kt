/*
 * Dispatches incoming network data by name to functions of CobosolNetworkFunctions carrying a
 * Cobosol annotation, and opens FOCAS connections through the injected IoController. The
 * name-to-function table is built once during init.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.drcf.client.packet.FocasConnectResponse
import dra.engine.IoController
import dra.logger.Tag.PACKET
import dra.logger.logger
import kotlin.reflect.KFunction
import kotlin.reflect.full.declaredFunctions
import org.funktionale.either.Either
import tornadofx.Controller

class CobosolNetworkController : Controller(){
    private val controller : CobosolController by inject()
    private val ioController : IoController by inject()
    private val clazz = CobosolNetworkFunctions(ioController)
    private val functions = mutableMapOf<String,KFunction<*>>()

    init {
        // Functions without a Cobosol annotation keep a blank key and are skipped; a repeated name
        // overwrites the earlier entry.
        clazz::class.declaredFunctions.forEach{
            var key = ""
            it.annotations.forEach{ ano ->
                if (ano is Cobosol){
                    key = ano.name
                }
            }
            if (key.isNotBlank()){
                functions[key] = it
            }
        }
    }

    fun call(name: String, info: NetworkData) {
        val function = functions[name]

        if (function != null){
            function.parameters.forEach {
                logger.debug(PACKET.Received, it.toString())
            }
        }

        // An unknown name does nothing; a found function receives clazz as receiver and info as
        // its only argument.
        functions[name]?.call(clazz, info)
    }


    /**
     * Returns the client's Either, with Left carrying any Throwable.
     */
    suspend fun focasConnect(ipInfo: FocasConnectAddr): Either<Throwable, FocasConnectResponse> = ioController.engine.client.connectFocas(0,ipInfo.ipAddr.ip(),ipInfo.port,-1, 3.0f)
}
