/*
 * Loads the last played task's stored file id into the home controller, doing nothing when none is
 * stored.
 */
package dra.smartcontroller.view

import dra.engine.repository.TaskPlayerRepository
import dra.smartcontroller.view.home.HomeController

suspend fun loadLastPlayedTask(homeController: HomeController) {
    TaskPlayerRepository.get().lastPlayedTaskFileId?.apply {
        homeController.loadDefinition(this)
    }
}
