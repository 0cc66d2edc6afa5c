/*
 * Holds a machine connection's handle and state, mirroring the state into an observable property.
 * The property's listener logs changes and requests a reconnect when a connection with a set
 * handle drops.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.logger.Tag
import dra.logger.logger
import javafx.beans.property.SimpleBooleanProperty

data class ConnectionInfo (var handle : Int =-1, private var isConnected : Boolean=false){

    val isConnectedProperty = SimpleBooleanProperty(isConnected)

    init {
        isConnectedProperty.addListener { _, old, b ->
            logger.info(Tag.PACKET.Connection,"$handle machine connect state : $old > $b")
            // A known connection that dropped is re-established
            if(handle != -1 && old == true &&b==false) {
                CobosolController().reconnect(handle)
            }
        }

    }
    fun isConnected():Boolean {

        return isConnected
    }

    /**
     * The handle is reset before the property falls to false, so clearing never triggers a
     * reconnect.
     */
    fun clear(){
        handle = -1
        isConnected = false
        isConnectedProperty.setValue(false)
    }

    fun setConnected( isConnected : Boolean){
        this.isConnected = isConnected
        isConnectedProperty.setValue(isConnected)
    }

    /**
     * The handle is set first, so a drop reported here reconnects using the new handle.
     */
    fun set(handle: Int ,isConnected: Boolean){
        this.handle = handle
        this.isConnected = isConnected
        isConnectedProperty.setValue(isConnected)
    }

    fun disconnect(){
        setConnected(false)
    }
}
