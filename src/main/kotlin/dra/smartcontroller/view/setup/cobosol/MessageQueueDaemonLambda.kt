/*
 * Polls the shared message queue every 100 ms until interrupted, forwarding each message to the
 * network controller on the FX thread unless paused.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.fx.fx
import dra.logger.Tag
import dra.logger.getLogger

class MessageQueueDaemonLambda(private val controller: CobosolController) {
	operator fun invoke() {
		try {
			while (!Thread.interrupted()) {
				if (!CobosolController.isPausing.value) {
					CobosolController.messageQueue.poll()?.apply { fx { controller.networkController.call(name, info) } }
				}
				Thread.sleep(100)
			}
		} catch (ie: InterruptedException) {
			getLogger().debug(Tag.TASK.Status, "message queue is dead")
		}
		
		// Runs once interruption stops polling.
		controller.clearTaskInfos()
	}
}
