/*
 * Suspends to fetch the Ervs job object list, then logs its string form.
 */
package dra.smartcontroller.view.test

import dra.ervs.client.Ervs
import dra.logger.Tag
import dra.logger.getLogger

internal suspend fun printJobList() {
	getLogger().info(Tag.SVM.Status, Ervs.getJobObjectList().toString())
}
