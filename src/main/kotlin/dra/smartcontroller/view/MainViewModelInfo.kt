package dra.smartcontroller.view

import dra.engine.communicator.ClientManager

/** Asks the controller again for its versions (kept in ClientManager) and gives the robot model it names; null with no answer. */
internal suspend fun MainView.callRequestModelInfo(): String? =
    if (io.engine.client.refreshFwExVersionInfo()) ClientManager.fwVersionRes.value?.robotModel else null
