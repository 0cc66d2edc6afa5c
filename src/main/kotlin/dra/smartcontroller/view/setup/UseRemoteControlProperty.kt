/*
 * Exposes an unbound reflective handle for reading and writing RemoteControlData's
 * useRemoteControl flag.
 */
package dra.smartcontroller.view.setup

import kotlin.reflect.KMutableProperty1

/**
 * Callers pass the RemoteControlData instance to get or set the flag.
 */
internal val UseRemoteControlProperty: KMutableProperty1<RemoteControlData, Boolean>
    get() = RemoteControlData::useRemoteControl
